/*
 * Fetches sub-units and BIM unit projects for a view and passes the results back. querySubUnit
 * picks the request by showType, and the flags isDialog and sendCommand travel untouched to the
 * view callbacks that accept them. Each request runs through RxUtils.load and NetListExtFunc
 * before its onNext, and errors go to mErrorHandler.
 */
package com.zenvevel.bim.mvp.presenter

import android.app.Application
import com.zenvevel.bim.BridgeSubUnitE
import com.zenvevel.bim.RBridgeSubUnit
import com.zenvevel.bim.RTunnelSubUnit
import com.zenvevel.bim.TunnelSubUnitE
import com.zenvevel.bim.mvp.contract.UnityContract
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.Request
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class UnityPresenter @Inject constructor(model: UnityContract.Model, rootView: UnityContract.View) :
    BasePresenter<UnityContract.Model, UnityContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * A showType of 1 queries tunnel sub-units and 2 queries bridge sub-units; any other value
     * issues no request.
     */
    fun querySubUnit(id: Int, showType: Int, isDialog: Boolean = false, sendCommand: Boolean = false) {
        when (showType) {
            1 -> {
                mModel.queryTunnelSubUnit(RTunnelSubUnit(id))
                    .compose(RxUtils.load(mRootView, this))
                    .map(NetListExtFunc())
                    .subscribe(object : ErrorHandleSubscriber<List<TunnelSubUnitE>>(mErrorHandler) {
                        override fun onNext(t: List<TunnelSubUnitE>) {
                            mRootView.updateTunnelSubUnit(t,isDialog,sendCommand)
                        }
                    })
            }
            2 -> {
                mModel.queryBridgeSubUnit(RBridgeSubUnit(id))
                    .compose(RxUtils.load(mRootView, this))
                    .map(NetListExtFunc())
                    .subscribe(object : ErrorHandleSubscriber<List<BridgeSubUnitE>>(mErrorHandler) {
                        override fun onNext(t: List<BridgeSubUnitE>) {
                            // The bridge callback takes only the list, so isDialog and sendCommand
                            // have no effect when showType is 2.
                            mRootView.updateBridgeSubUnit(t)
                        }
                    })
            }
        }
    }

    /**
     * Only units with unit_project_is_bim equal to 1 are passed on, together with the unchanged
     * isDialog and sendCommand flags; for flags 1, 0, 1, two units reach updateUnit.
     */
    fun queryUnitProject(projectId: Int, isDialog: Boolean = false, sendCommand: Boolean = false) {
        CommonRequestUtils.queryUnitProject(
            mApplication,
            mRootView,
            Request.RUnitProject(organ_node = projectId)
        ) { list ->
            mRootView.updateUnit(list.filter { it.unit_project_is_bim == 1 },isDialog,sendCommand)
        }
    }
}
