/*
 * Loads dropdown options, a ranking list and default selections for a fragment view, and passes
 * each result to a view callback. Most calls go through RxUtils.load with the view and this
 * presenter. The response is then unwrapped with NetAnyFunc or NetListExtFunc, and entities are
 * flattened into a pair of parallel lists: display names and integer ids. getDefault either
 * fetches one sub-unit or zips two requests into a Quadruple with hand-built threading, disposal,
 * error and lifecycle handling. The lateinit fields must be injected before any method runs,
 * because two of the requests read "permission_node_id" through mApplication.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.mvp.contract.LenRankContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class LenRankPresenter
@Inject
constructor(model: LenRankContract.Model, rootView: LenRankContract.View) : BasePresenter<LenRankContract.Model, LenRankContract.View>(model, rootView) {
    // Filled by member injection after the constructor; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /** 工序配置下拉框 */
    fun getProcessConfig() {
        mModel!!.queryProcessConvergeSet(Request.ProcessR())
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map { it.process_list }
                .map {
                    // Both lists are filled in the same loop, so index i of names and index i of
                    // codes describe the same process.
                    val names = mutableListOf<String>()
                    val codes = mutableListOf<Int>()
                    it.forEach { p ->
                        names.add(p.procedure.defaultValue(""))
                        codes.add(p.set_prd_id_un)
                    }
                    Pair(names, codes)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<MutableList<String>, MutableList<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<MutableList<String>, MutableList<Int>>) {
                    }
                })
    }

    /** 请求列表数据 */
    fun getData(r: Request.LenRankR) {
        // The request is passed through unchanged, and the whole NetListExt goes to the view
        // without being unwrapped.
        mModel!!.queryProcessConvergeCycleStat(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.RankLenE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.RankLenE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    /** 查询标段名称下拉框 */
    fun getUnitProject() {
        // The organ id for this query is the integer stored under "permission_node_id", read
        // through DataHelper using the application context.
        mModel!!.queryProcessConvergeCycleProject(Request.UnitProjectR(DataHelper.getIntergerSF(mApplication, "permission_node_id")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val names = mutableListOf<String>()
                    val codes = mutableListOf<Int>()
                    // Each organ adds one name and one organ_id at the same position, so the view
                    // can map a selected name back to its id.
                    it.forEach { p ->
                        names.add(p.organ.defaultValue(""))
                        codes.add(p.organ_id)
                    }
                    Pair(names, codes)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<MutableList<String>, MutableList<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<MutableList<String>, MutableList<Int>>) {
                        mRootView.updateUnitProject(t.first, t.second)
                    }
                })
    }

    /** 查询企业标段下拉框 */
    fun getTunnelSubUnit(id: Int) {
        mModel!!.queryTunnelSubUnit(Request.TunnelSubUnitR(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val names = mutableListOf<String>()
                    val codes = mutableListOf<Int>()
                    // A leading "全部" entry with code 0 comes first, so a response of three
                    // sub-units yields four entries and every real sub-unit sits one index higher.
                    names.add("全部")
                    codes.add(0)
                    it.forEach { p ->
                        names.add(p.sub_unit_name.defaultValue(""))
                        codes.add(p.sub_unit_id)
                    }
                    Pair(names, codes)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<MutableList<String>, MutableList<Int>>>(mErrorHandler) {
                    override fun onNext(t: Pair<MutableList<String>, MutableList<Int>>) {
                        mRootView.updateSubUnitProject(t.first, t.second)
                    }
                })
    }

    /** 联网获取默认值 */
    fun getDefault(isProject: Boolean, organId: Int) {
        // When true, one sub-unit request runs through RxUtils.load. Otherwise two requests are
        // combined, and that chain is assembled by hand.
        if (isProject) {
            mModel!!.queryTunnelSubUnit(Request.TunnelSubUnitR(organId))
                    .compose(RxUtils.load(mRootView, this))
                    .map(NetAnyFunc())
                    .subscribe(object : ErrorHandleSubscriber<Entity.TunnelSubUnitE>(mErrorHandler) {
                        override fun onNext(t: Entity.TunnelSubUnitE) {
                            mRootView.updateDefaultProject(Pair(t.sub_unit_name, t.sub_unit_id))
                        }
                    })
        } else {
            // These two sources skip RxUtils.load and are unwrapped twice, first with
            // NetResponseFunc and then with NetAnyFunc, before being zipped.
            val unitProject = mModel!!.queryProcessConvergeCycleProject(Request.UnitProjectR(DataHelper.getIntergerSF(mApplication, "permission_node_id")))
                    .map(NetResponseFunc())
                    .map(NetAnyFunc())
            val subUnit = mModel!!.queryTunnelSubUnit(Request.TunnelSubUnitR(organId))
                    .map(NetResponseFunc())
                    .map(NetAnyFunc())
            // zip emits once both sources have emitted and pairs their first items. The result
            // holds organ name, sub-unit name, organ id and sub-unit id, in that order. An error
            // from either source fails the combined stream.
            Observable.zip(unitProject, subUnit, BiFunction { t1, t2 -> Quadruple(t1.organ, t2.sub_unit_name, t1.organ_id, t2.sub_unit_id) })
                    .compose(RxUtils.io_main())
                    .doOnSubscribe { disposable -> addDispose(disposable) }
                    .doOnError { mRootView.loadListError() }
                    .compose(RxLifecycleUtils.bindToLifecycle<Quadruple<String, String, Int, Int>>(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<Quadruple<String, String, Int, Int>>(mErrorHandler) {
                        override fun onNext(t: Quadruple<String, String, Int, Int>) {
                            mRootView.updateDefaultEnterprise(t)
                        }
                    })
        }
    }
}
