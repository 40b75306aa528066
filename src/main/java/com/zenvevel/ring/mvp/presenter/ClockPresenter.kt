/*
 * Loads one construction cycle and turns its build entries into step requests, then shows the view
 * the finished steps plus the next step to fill in. When there is no cycle, or the cycle has no
 * build entries, it loads the project's configured steps instead. Both paths store the full step
 * list in processCache. getProcessName reads that cache to offer steps not yet entered, so it
 * returns null until one of those loads has succeeded. The other methods each send one request and
 * pass the reply, or just its success, to the view.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.ServerStatus
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.mvp.contract.ClockContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ClockPresenter
@Inject
constructor(model: ClockContract.Model, rootView: ClockContract.View) :
    BasePresenter<ClockContract.Model, ClockContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Ordered list of every step from the last successful load, finished or not; it is null before
    // any load and is replaced whole on each load.
    private var processCache: List<Request.LoopProcessAddR>? = null

    // With isOld true, only the pile end of an existing cycle is shown, and nothing happens when
    // there is none. With isOld false, the view's cycle data and step list are replaced. Only the
    // first result entry is read.
    fun getData(r: Request.LoopDR, isOld: Boolean = false) {
        mModel.queryProcessConvergeCycle(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.LoopDE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.LoopDE>) {
                    // A null or empty result means no cycle exists. A new cycle then clears the
                    // view and shows the configured steps.
                    if (t.result.isNullOrEmpty()) {
                        if (!isOld) {
                            //新循环不存在
                            mRootView.updateData(null)
                            getProcessConfig(r.set_sub_proj_id_un)
                        }
                    } else if (isOld) {
                        mRootView.updatePile(t.result[0].cycle_pile_end)
                    } else {
                        mRootView.updateData(t.result[0])
                        if (t.result[0].build_list.isNullOrEmpty()) {
                            getProcessConfig(r.set_sub_proj_id_un)
                        } else {
                            val processList = mutableListOf<Request.LoopProcessAddR>()
                            val process = mutableListOf<Request.LoopProcessAddR>()

                            // After the loop, j is the index of the last entry whose build_id is
                            // non-zero, or 0 if none is. Example: build ids [5, 0, 7, 0] give j =
                            // 2, and process holds entries 0 and 2.
                            var i = 0
                            var j = 0
                            for (e in t.result[0].build_list!!) {
                                if (e.build_id != 0) {
                                    j = i  //已完成的施工
                                }
                                val r = Request.LoopProcessAddR(
                                    procedure = defaultValue(e.procedure, ""),
                                    build_time_start = defaultValue(e.build_time_start, ""),
                                    build_time_end = defaultValue(e.build_time_end, ""),
                                    build_persons = e.build_persons,
                                    set_seconds = e.build_seconds,
                                    build_prd_id_un = e.set_prd_id_un,
                                    build_factor = defaultValue(e.build_factor, ""),
                                    build_bak = defaultValue(e.build_bak, ""),
                                    machine_list = e.machine_list
                                )
                                processList.add(r)
                                if (e.build_id != 0) {
                                    process.add(r)  //显示的已有的施工
                                }
                                i++
                            }
                            //显示的施工添加下一施工
                            if (process.isNotEmpty() && j + 1 < processList.size) {
                                // The step after the last finished one starts when that one ended.
                                // This changes the same object kept in processCache. Example: ids
                                // [5, 7, 0] give j = 1, so entry 2 takes entry 1's end time and
                                // three steps are shown.
                                processList[j + 1].build_time_start = processList[j].build_time_end
                                process.add(processList[j + 1])
                            } else if (processList.size > process.size) {
                                // This runs when nothing is finished, or when the last entry is
                                // finished but an earlier one is not. It shows the first
                                // unfinished entry. Example: ids [0, 5] give j = 1, which is the
                                // last index, so entry 0 is added.
                                i = 0
                                for (e in t.result[0].build_list!!) {
                                    if (e.build_id == 0) {
                                        //显示的施工未完成，显示空
                                        process.add(processList[i])
                                        break
                                    }
                                    i++
                                }
                            }
                            // The cache keeps every step, including unfinished ones that are not
                            // shown, so getProcessName can offer them later.
                            processCache = processList
                            mRootView.updateProcess(process)
                        }
                    }

                }
            })
    }

    // The configured steps replace processCache, and only the first one is shown. An empty list
    // shows no step.
    fun getProcessConfig(projectId: Int) {
        mModel.queryProcessConvergeSet(Request.ProcessR(set_sub_proj_id_un = projectId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .map {
                it.process_list
            }
            .subscribe(object : ErrorHandleSubscriber<List<Entity.ProcessPartE>>(mErrorHandler) {
                override fun onNext(data: List<Entity.ProcessPartE>) {
                    val process = mutableListOf<Request.LoopProcessAddR>()
                    for (i in data.indices) {
                        process.add(
                            Request.LoopProcessAddR(
                                procedure = defaultValue(data[i].procedure, ""),
                                build_prd_id_un = data[i].set_prd_id_un
                            )
                        )
                    }
                    processCache = process
                    mRootView.updateProcess(process.subList(0, minOf(1, process.size)))
                }
            })
    }

    // On success the view gets the cycle_state that was sent in the request, not a value read from
    // the reply.
    fun updateState(r: Request.LoopStateR) {
        mModel.updateProcessConvergeCycleState(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.updateStateSuccessful(r.cycle_state)
                }
            })
    }

    // The reply body is ignored; only success is reported to the view.
    fun add(r: Request.LoopAddR) {
        mModel.uploadProcessConvergeBuild(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.addSuccessful()
                }
            })
    }

    // Returns the names and new requests for cached steps whose procedure matches none in hasData,
    // in cache order. It returns null when the cache is empty or every step is already present.
    // Example: cache [A, B, C] and hasData [B] give (["A", "C"], two requests). The copies carry
    // only procedure and build_prd_id_un, so times, persons and machines are not included.
    fun getProcessName(hasData: List<Request.LoopProcessAddR>?): Pair<List<String>, List<Request.LoopProcessAddR>>? {
        if (processCache.isNullOrEmpty()) {
            return null
        }
        val p = mutableListOf<Request.LoopProcessAddR>()
        val pName = mutableListOf<String>()
        if (hasData.isNullOrEmpty()) {
            processCache!!.forEach {
                p.add(
                    Request.LoopProcessAddR(
                        procedure = defaultValue(it.procedure, ""),
                        build_prd_id_un = it.build_prd_id_un
                    )
                )
                pName.add(defaultValue(it.procedure, ""))
            }
        } else {
            for (process in processCache!!) {
                var isContain = false
                for (data in hasData) {
                    // Matching uses procedure alone, so two steps with the same procedure count as
                    // one; a null procedure matches only another null.
                    if (data.procedure == process.procedure) {
                        isContain = true
                        break
                    }
                }
                if (!isContain) {
                    p.add(
                        Request.LoopProcessAddR(
                            procedure = defaultValue(process.procedure, ""),
                            build_prd_id_un = process.build_prd_id_un
                        )
                    )
                    pName.add(defaultValue(process.procedure, ""))
                }
            }
        }
        return if (pName.isEmpty()) null else Pair(pName, p)
    }

    // queryType 1 maps each entry to its rock value and fills the wy list. Any other value maps to
    // lining_type and fills the cq list. Order follows the reply.
    fun getWyCq(queryType: Int, unitId: Int) {
        mModel.queryTunnelRockAndLining(Request.WycQ2R(queryType, unitId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .map {
                val data = mutableListOf<String>()
                for (e in it) {
                    data.add(if (queryType == 1) e.rock else e.lining_type)
                }
                data
            }
            .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                override fun onNext(t: List<String>) {
                    if (queryType == 1)
                        mRootView.updateWyString(t)
                    else
                        mRootView.updateWCqString(t)
                }
            })
    }

    // loopProcessAddR and pos pass through unchanged, so the view can apply the reply to the step
    // and position that asked for it.
    fun getDefault(r: Request.DefaultR, loopProcessAddR: Request.LoopProcessAddR, pos: Int) {
        mModel.queryProcessConvergeSpecifyMachine(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.DefaultE>(mErrorHandler) {
                override fun onNext(t: Entity.DefaultE) {
                    mRootView.updateDefault(t, loopProcessAddR, pos)
                }

                override fun onError(t: Throwable) {
                    // A NO_SERVER status is treated as "no default" and gives the view null. Every
                    // other error goes to the shared error handler.
                    if (t is ServerException && t.serverStatus == ServerStatus.NO_SERVER) {
                        mRootView.updateDefault(null, loopProcessAddR, pos)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }

    fun getWyCqDefault(r: Request.WyCqR) {
        mModel.queryTunnelDailyRecordRockAndLining(r)
            .compose(RxUtils.load(mRootView, this, false))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.WyCqE>(mErrorHandler) {
                override fun onNext(t: Entity.WyCqE) {
                    mRootView.updateWyCq(t)
                }
            })
    }
}
