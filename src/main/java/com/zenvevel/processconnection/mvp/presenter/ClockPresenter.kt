/*
 * Presenter for a screen that records one work cycle. It loads the cycle, works out which
 * processes can be added next, and passes each server result to the view. getData loads the cycle
 * and falls back to getProcessConfig when there is no cycle or the cycle has no built list. Both
 * methods fill processCache, and getProcessName reads it, so getProcessName returns null until one
 * of those loads has succeeded. Each other method sends one request through RxUtils.load and hands
 * its single result to a view callback. Errors go to mErrorHandler.
 */
package com.zenvevel.processconnection.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.ServerStatus
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.mvp.contract.ClockContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ClockPresenter @Inject constructor(model: ClockContract.Model, rootView: ClockContract.View) :
        BasePresenter<ClockContract.Model, ClockContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Holds every process of the current cycle or configuration, in server order. It is replaced
     * on each successful load and is null before the first one.
     */
    private var processCache: MutableList<Request.LoopProcessAddR>? = null

    /**
     * When isOld is true, only the pile end is refreshed and no process list is derived. An empty
     * result then does nothing.
     */
    fun getData(r: Request.LoopDR, isOld: Boolean = false) {
        mModel.queryProcessConvergeCycle(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.LoopDE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.LoopDE>) {
                        if (t.result.isNullOrEmpty()) {
                            if (!isOld) {
                                mRootView.updateData(null)
                                // There is no cycle yet, so the configured process list is offered
                                // instead.
                                getProcessConfig(r.set_sub_proj_id_un)
                            }
                        } else {
                            if (isOld) {
                                mRootView.updatePile(t.result[0].cycle_pile_end)
                            } else {
                                mRootView.updateData(t.result[0])
                                if (t.result[0].build_list.isNullOrEmpty()) {
                                    getProcessConfig(r.set_sub_proj_id_un)
                                } else {
                                    val list = mutableListOf<Request.LoopProcessAddR>()
                                    val listUp = mutableListOf<Request.LoopProcessAddR>()
                                    // After the loop, posUp is the index of the last entry with a
                                    // nonzero build_id. It stays 0 when no entry has one, so
                                    // listUp.isNotEmpty() is the real test for "something is
                                    // built".
                                    var pos = 0
                                    var posUp = 0
                                    t.result[0].build_list!!.forEach {
                                        // A nonzero build_id marks an entry as already built.
                                        if (it.build_id != 0) posUp = pos
                                        val p = Request.LoopProcessAddR(it.procedure.defaultValue(), it.build_bak.defaultValue(), it.build_factor.defaultValue(), it.build_persons, it.set_prd_id_un, it.build_seconds, it.build_time_end.defaultValue(), it.build_time_start.defaultValue(), it.machine_list)
                                        list.add(p)
                                        if (it.build_id != 0) listUp.add(p)
                                        pos++
                                    }
                                    // The process following the last built one starts where that one ended
                                    if (listUp.isNotEmpty() && posUp + 1 < list.size) {
                                        // Example with build_ids [5,7,0,0]: posUp is 1, and 2 is
                                        // less than 4. Entry 2 takes its start time from entry 1's
                                        // end, and listUp becomes [p0,p1,p2]. The same object also
                                        // sits in list, so processCache sees the changed start
                                        // time too.
                                        list[posUp + 1].build_time_start = list[posUp].build_time_end
                                        listUp.add(list[posUp + 1])
                                    } else {
                                        // Here none is built or the last built entry is the final
                                        // one. A larger list still means some entry has build_id 0.
                                        if (list.size > listUp.size) {
                                            // Otherwise offer the first process that has not been built yet
                                            for ((index, item) in t.result[0].build_list!!.withIndex()) {
                                                // Example with build_ids [4,0,9]: posUp is 2, which
                                                // is the last index. The list has 3 entries and
                                                // listUp has 2, so the loop adds entry 1. With
                                                // build_ids [0,0], listUp is empty and entry 0 is
                                                // added.
                                                if (item.build_id == 0) {
                                                    listUp.add(list[index])
                                                    break
                                                }
                                            }
                                        }
                                    }

                                    // The cache keeps all entries, built or not, which
                                    // getProcessName later filters.
                                    processCache = list
                                    mRootView.updateProcess(listUp)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Replaces processCache with the configured processes, each carrying only a procedure name and
     * build_prd_id_un.
     */
    fun getProcessConfig(projectId: Int) {
        mModel.queryProcessConvergeSet(Request.ProcessR(set_sub_proj_id_un = projectId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map { it.process_list }
                .subscribe(object : ErrorHandleSubscriber<List<Entity.ProcessPartE>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.ProcessPartE>) {
                        val list = mutableListOf<Request.LoopProcessAddR>()
                        t.forEach {
                            list.add(Request.LoopProcessAddR(it.procedure.defaultValue(), build_prd_id_un = it.set_prd_id_un))
                        }
                        processCache = list
                        // An empty configuration gives the view an empty list. Otherwise the view
                        // gets only the first process.
                        mRootView.updateProcess(list.subList(0, minOf(1, list.size)))
                    }
                })
    }

    /**
     * Sends a new cycle state. On success the view gets the requested state back, not anything
     * read from the response.
     */
    fun updateState(r: Request.LoopStateR) {
        mModel.updateProcessConvergeCycleState(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.updateStateSuccessful(r.cycle_state)
                    }
                })
    }

    /**
     * Uploads a build record and only notifies the view. It does not reload the cycle or refresh
     * processCache.
     */
    fun add(r: Request.LoopAddR) {
        mModel.uploadProcessConvergeBuild(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }

    /**
     * Returns the names of cached processes not yet in hasData, paired with fresh requests for
     * them. Example: with cache [A,B,C] and hasData [B], it returns (["A","C"], two requests). It
     * returns null if the cache is empty or every process is already present.
     */
    fun getProcessName(hasData: MutableList<Request.LoopProcessAddR>?): Pair<List<String>, List<Request.LoopProcessAddR>>? {
        if (processCache.isNullOrEmpty()) return null
        val list = mutableListOf<String>()
        val listUp = mutableListOf<Request.LoopProcessAddR>()
        if (hasData.isNullOrEmpty()) {
            processCache!!.forEach {
                listUp.add(Request.LoopProcessAddR(it.procedure.defaultValue(), build_prd_id_un = it.build_prd_id_un))
                list.add(it.procedure.defaultValue())
            }
        } else {
            processCache!!.forEach { it1 ->
                if (hasData.any { it2 -> it2.procedure == it1.procedure }) return@forEach
                listUp.add(Request.LoopProcessAddR(it1.procedure.defaultValue(), build_prd_id_un = it1.build_prd_id_un))
                list.add(it1.procedure.defaultValue())
            }
        }

        // list is never null here, so this only checks whether anything is left to offer.
        return if (list.isNullOrEmpty()) null else Pair(list, listUp)
    }

    /**
     * A queryType of 1 selects the rock field. Any other value selects lining_type. The map and
     * the callback branch on the same test, so each list reaches the matching view method.
     */
    fun getWyCq(queryType: Int, unitId: Int) {
        mModel.queryTunnelRockAndLining(Request.WycQ2R(query_type = queryType, unit_proj_id = unitId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val list = mutableListOf<String>()
                    it.forEach {
                        list.add(if (queryType == 1) it.rock else it.lining_type)
                    }
                    list
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        if (queryType == 1) {
                            mRootView.updateWyString(t)
                        } else {
                            mRootView.updateWCqString(t)
                        }
                    }

                })
    }

    /**
     * loopProcessAddR and pos pass through unchanged, so the view can tell which row the default
     * belongs to.
     */
    fun getDefault(r: Request.DefaultR, loopProcessAddR: Request.LoopProcessAddR, pos: Int) {
        mModel.queryProcessConvergeSpecifyMachine(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.DefaultE>(mErrorHandler) {
                    override fun onNext(t: Entity.DefaultE) {
                        mRootView.updateDefault(t, loopProcessAddR, pos)
                    }

                    override fun onError(t: Throwable) {
                        // A NO_SERVER status means there is no default. The view gets null instead
                        // of the error reaching mErrorHandler.
                        if (t is ServerException && t.serverStatus == ServerStatus.NO_SERVER) {
                            mRootView.updateDefault(null, loopProcessAddR, pos)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

    /**
     * Loads the stored rock and lining values for a daily record and hands them to updateWyCq.
     */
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
