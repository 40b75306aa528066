/*
 * Feeds a process ranking screen with two filter option lists and the ranked results.
 * getProcessConfig and getUnitProject each build index-aligned label and id lists for the view.
 * Each list starts with an "all" entry whose id is 0. getData sends a ranking request built by the
 * caller and passes the list result straight to the view. Every chain applies the same
 * RxUtils.load transformer and sends errors to the injected RxErrorHandler. None of the three
 * calls needs to run before another.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.mvp.contract.ProcessRankContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ProcessRankPresenter
@Inject
constructor(model: ProcessRankContract.Model, rootView: ProcessRankContract.View)
    : BasePresenter<ProcessRankContract.Model, ProcessRankContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getProcessConfig() {
        // This presenter adds no parameters to the procedure request.
        mModel.queryProcessConvergeProcedure(Request.RProcessDefine())
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<Entity.ProcessDefineE>())
                .map { it ->
                    arrayListOf<String>().let { texts ->
                        arrayListOf<Int>().let { value ->
                            texts.add("全部工序")
                            // Id 0 pairs with the 全部工序 (all procedures) label, so both must stay
                            // at index 0 of their lists.
                            value.add(0)
                            // Procedures with id -1 are dropped before listing. For example, ids
                            // [3, -1, 7] give values [0, 3, 7] and three matching labels.
                            it.filter { it.procedure_id != -1 }.forEach {
                                texts.add(it.procedure.defaultValue(""))
                                value.add(it.procedure_id)
                            }
                            // Unlike getUnitProject, the whole pair goes to updateProcess unsplit.
                            texts to value
                        }

                    }
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                        mRootView.updateProcess(t)
                    }
                })
    }

    fun getUnitProject() {
        // Uses the same node id lookup and query as the unit list in ProcessLoopPresenter, but
        // prepends an "all" entry.
        mModel.queryProcessConvergeCycleProject(Request.UnitProjectR(DataHelper.getIntergerSF(mApplication, "permission_node_id")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<Entity.UnitProjectE>())
                .map { it ->
                    arrayListOf<String>().let { texts ->
                        texts.add("全部")
                        // The 全部 (all) label is added before the id list exists, and id 0 is then
                        // added to match it, keeping index 0 paired.
                        arrayListOf<Int>().let { value ->
                            value.add(0)
                            // No -1 filter applies here, so every returned project is listed. For
                            // example, organ_ids 5 and 9 give values [0, 5, 9].
                            it.forEach {
                                texts.add(it.organ.defaultValue(""))
                                value.add(it.organ_id)
                            }
                            texts to value
                        }

                    }
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                        mRootView.updateUnitProject(t.first, t.second)
                    }
                })
    }

    fun getData(r: Request.ProcessRankR) {
        // The caller-built request goes to the sort query, and its list result reaches update
        // without mapping.
        mModel.queryProcessConvergeCycleSort(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.RankProcessE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.RankProcessE>) {
                        mRootView.update(t)
                    }
                })
    }
}
