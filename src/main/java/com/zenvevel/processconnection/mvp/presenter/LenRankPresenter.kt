/*
 * Loads the filter options and ranking statistics for a fragment and pushes each result to
 * LenRankContract.View. Each public method sends one model request, or two joined with zip, and
 * reduces the reply to a single entity or to a pair of name and id lists. The two lists in a pair
 * are built together, so index i in each one describes the same item and the view can map a chosen
 * name back to its id. Both methods that query projects take the department id from the value
 * stored under "permission_node_id".
 */
package com.zenvevel.processconnection.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.mvp.contract.LenRankContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Work starts only when the view calls a public method, and results come back only through view
 * callbacks. Failures go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
@FragmentScope
class LenRankPresenter @Inject
constructor(model: LenRankContract.Model, rootView: LenRankContract.View)
    : BasePresenter<LenRankContract.Model, LenRankContract.View>(model, rootView) {

    // This is field-injected after construction, so it cannot be used from the constructor. Every
    // subscriber in this class receives it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    // Serves as the context for reading the stored permission node id.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getProcessConfig() { // 工序配置
        mModel.queryProcessConvergeSet(Request.ProcessR())
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map { it.process_list }
                .map(fun(it: List<Entity.ProcessPartE>): Pair<List<String>, List<Int>> {
                    // Both lists are filled in one pass so they stay index-aligned. A missing
                    // procedure name falls back through defaultValue instead of being skipped,
                    // which would shift the names against their ids.
                    val processList = ArrayList<String>()
                    val idList = ArrayList<Int>()
                    it.forEach {
                        processList.add(defaultValue(it.procedure, ""))
                        idList.add(it.set_prd_id_un)
                    }
                    return Pair(processList, idList)
                })
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                    }
                })
    }

    fun getData(r: Request.LenRankR) {
        // The response wrapper is not unwrapped with NetListExtFunc here, so the view receives the
        // whole NetListExt of RankLenE.
        mModel.queryProcessConvergeCycleStat(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.RankLenE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.RankLenE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    // 标段列表
    fun getUnitProject() {
        // getDefault repeats this read so that both methods query the same project list.
        val departmentId = DataHelper.getIntergerSF(mApplication, "permission_node_id")
        mModel.queryProcessConvergeCycleProject(Request.UnitProjectR(departmentId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    // For projects A (id 3) and B (id 8), this yields (["A", "B"], [3, 8]).
                    val unitList = ArrayList<String>()
                    val idList = ArrayList<Int>()
                    it.forEach {
                        unitList.add(defaultValue(it.organ, ""))
                        idList.add(it.organ_id)
                    }
                    Pair(unitList, idList)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                        mRootView.updateUnitProject(t.first, t.second)
                    }
                })
    }

    fun getTunnelSubUnit(id: Int) { // 根据标段获取分部工程
        mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    // A leading entry labelled "全部" with id 0 comes before the real sub-units. For
                    // sub-units X (5) and Y (7), the result is (["全部", "X", "Y"], [0, 5, 7]), so a
                    // real sub-unit's index is one greater than its index in the response.
                    val projectList = ArrayList<String>().apply { add("全部") }
                    val idList = ArrayList<Int>().apply { add(0) }
                    it.forEach {
                        projectList.add(defaultValue(it.sub_unit_name, ""))
                        idList.add(it.sub_unit_id)
                    }
                    Pair(projectList, idList)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<List<String>, List<Int>>) {
                        mRootView.updateSubUnitProject(t.first, t.second)
                    }
                })
    }

    fun getDefault(isProject: Boolean, organId: Int) {
        // With isProject true, only the sub-unit for organId is fetched. Otherwise the project and
        // the sub-unit are fetched together and reported as one default.
        if (isProject) {
            mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(organId))
                    .compose(RxUtils.load(mRootView, this))
                    .map(NetAnyFunc())
                    .subscribe(object : ErrorHandleSubscriber<Entity.TunnelSubUnitE>(mErrorHandler) {
                        override fun onNext(t: Entity.TunnelSubUnitE) {
                            mRootView.updateDefaultProject(Pair(t.sub_unit_name, t.sub_unit_id))
                        }
                    })
        } else {
            val departmentId = DataHelper.getIntergerSF(mApplication, "permission_node_id")
            // zip emits only after both requests have emitted, pairing their first results. An
            // error in either request fails the whole stream.
            Observable.zip(
                    mModel.queryProcessConvergeCycleProject(Request.UnitProjectR(departmentId))
                            .map(NetResponseFunc())
                            .map(NetAnyFunc()),
                    mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(organId))
                            .map(NetResponseFunc())
                            .map(NetAnyFunc()),
                    BiFunction<Entity.UnitProjectE, Entity.TunnelSubUnitE, Quadruple<String, String, Int, Int>>
                    { t1, t2 ->
                        Quadruple(t1.organ, t2.sub_unit_name, t1.organ_id, t2.sub_unit_id)
                    })
                    .compose(RxUtils.io_main())
                    .doOnSubscribe(Consumer { addDispose(it) })
                    .doOnError(Consumer { mRootView.loadListError() })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<Quadruple<String, String, Int, Int>>(mErrorHandler) {
                        override fun onNext(t: Quadruple<String, String, Int, Int>) {
                            // The Quadruple holds, in order, the project name, the sub-unit name,
                            // the project id and the sub-unit id.
                            mRootView.updateDefaultEnterprise(t)
                        }
                    })
        }
    }
}
