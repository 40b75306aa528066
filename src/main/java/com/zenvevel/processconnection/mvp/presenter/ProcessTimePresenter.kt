/*
 * Loads the choices and results for a process time screen: unit projects, their sub units, ranked
 * time data and a default selection. Each method starts one model query and sends the result,
 * reshaped where needed, to a matching update method on the view. Every subscriber is an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. Unit project queries are keyed by
 * the permission_node_id value read through DataHelper, and sub unit queries by an id the caller
 * passes. The methods share no state beyond the injected fields.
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
import com.zenvevel.processconnection.mvp.contract.ProcessTimeContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ProcessTimePresenter @Inject
constructor(model: ProcessTimeContract.Model, rootView: ProcessTimeContract.View) :
    BasePresenter<ProcessTimeContract.Model, ProcessTimeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    // Used here only as the context for DataHelper when reading permission_node_id.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Fetches unit projects for the stored permission node and gives the view their names and ids
    // as two parallel lists.
    fun getUnitProject() {
        mModel.queryProcessConvergeCycleProject(Request.UnitProjectR(DataHelper.getIntergerSF(mApplication, "permission_node_id")))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .map {
                // Names and ids are filled in the same pass, so index i of each list refers to the
                // same entry; entries (A, 3) and (B, 7) give ([A, B], [3, 7]).
                val strs = mutableListOf<String>()
                val ids = mutableListOf<Int>()
                it.forEach {
                    // defaultValue gets an empty string as the fallback for organ, and the list is
                    // typed non-null, so every entry adds one name and one id.
                    strs.add(defaultValue(it.organ, ""))
                    ids.add(it.organ_id)
                }
                strs to ids
            }
            .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                override fun onNext(t: Pair<List<String>, List<Int>>) {
                    mRootView.updateUnitProject(t.first, t.second)
                }
            })
    }

    // Same reshaping as getUnitProject, but for the sub units under the given id, read from
    // sub_unit_name and sub_unit_id.
    fun getTunnelSubUnit(id: Int) {
        mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .map {
                val strs = mutableListOf<String>()
                val ids = mutableListOf<Int>()
                it.forEach {
                    strs.add(defaultValue(it.sub_unit_name, ""))
                    ids.add(it.sub_unit_id)
                }
                strs to ids
            }
            .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                override fun onNext(t: Pair<List<String>, List<Int>>) {
                    mRootView.updateSubUnitProject(t.first, t.second)
                }
            })
    }

    // The ranked time response reaches the view as is, without being unwrapped.
    fun getData(r: Request.RankTimeR) {
        mModel.queryProcessConvergeCycleTime(r).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.RankTimeE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.RankTimeE>) {
                    mRootView.updateData(t)
                }
            })
    }


    // If isProject is true, only the sub unit default for organId is loaded; otherwise the unit
    // project and sub unit defaults are loaded together.
    fun getDefault(isProject: Boolean, organId: Int) {
        if (isProject) {
            // Unlike getTunnelSubUnit, this branch maps the same query with NetAnyFunc to a single
            // entity and sends it as a name to id pair.
            mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(organId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.TunnelSubUnitE>(mErrorHandler) {
                    override fun onNext(t: Entity.TunnelSubUnitE) {
                        mRootView.updateDefaultProject(t.sub_unit_name to t.sub_unit_id)
                    }
                })
        } else {
            // Load the default unit project and sub unit together
            Observable.zip(
                    mModel.queryProcessConvergeCycleProject(Request.UnitProjectR(DataHelper.getIntergerSF(mApplication, "permission_node_id")))
                        .map(NetResponseFunc()).map(NetAnyFunc()),
                    mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(organId))
                        .map(NetResponseFunc()).map(NetAnyFunc()),
                    BiFunction { t1: Entity.UnitProjectE, t2: Entity.TunnelSubUnitE -> Quadruple(t1.organ, t2.sub_unit_name, t1.organ_id, t2.sub_unit_id) })
                    .compose(RxUtils.io_main())
                    .doOnSubscribe { addDispose(it) }
                    .doOnError { mRootView.loadListError() }
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<Quadruple<String, String, Int, Int>>(mErrorHandler) {
                        // zip emits only once both queries have answered, and if either fails the
                        // whole stream fails, so loadListError runs before the error handler. This
                        // branch sets up threading, disposal and lifecycle binding itself rather
                        // than using RxUtils.load. The Quadruple holds organ name, sub unit name,
                        // organ id and sub unit id, in that order.
                        override fun onNext(t: Quadruple<String, String, Int, Int>) {
                            mRootView.updateDefaultEnterprise(t)
                        }
                    })
        }
    }
}
