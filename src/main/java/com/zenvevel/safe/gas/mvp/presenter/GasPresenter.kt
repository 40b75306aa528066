/*
 * Presenter for the gas overview: it loads an organ, the tunnel unit projects under that organ,
 * and the gas records of one unit project on one date. The last unit project answer is kept in
 * unitProjects so the view can list the names and map a picked position back to an id.
 * queryTunnelUnitProject must have answered before getUnitProjectId is used.
 */
package com.zenvevel.safe.gas.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.gas.GasE
import com.zenvevel.safe.gas.RGas
import com.zenvevel.safe.gas.mvp.contract.GasContract
import com.zenvevel.safe.request.ROrgan

@ActivityScope
class GasPresenter @Inject constructor(model: GasContract.Model, rootView: GasContract.View) :
    BasePresenter<GasContract.Model, GasContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Holds the latest unit project answer. Its order defines the positions used by the name and
     * id getters.
     */
    private val unitProjects = mutableListOf<TunnelUnitProjectE>()

    fun getUnitProjectNameList(): List<String> = unitProjects.map { it.unit_name }

    /**
     * Positions follow the same order as getUnitProjectNameList. A position outside the list
     * throws IndexOutOfBoundsException, including any position after clearUnitProjectNameList.
     */
    fun getUnitProjectId(position: Int): Int = unitProjects[position].unit_id

    fun clearUnitProjectNameList() = unitProjects.clear()

    fun queryOrgan(organId: Int) {
        mModel.queryOrgan(ROrgan(organ_id = organId))
            .compose(RxUtils.load(mRootView, this, false))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<OrganE>>(mErrorHandler) {
                override fun onNext(t: List<OrganE>) {
                    // Only the first organ is passed on. An empty answer leaves the view
                    // untouched.
                    if (t.isNotEmpty()) mRootView.updateOrgan(t[0])
                }
            })
    }

    fun queryTunnelUnitProject(organId: Int) {
        mModel.queryTunnelUnitProj(RTunnelUnitProject(organ_node = organId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TunnelUnitProjectE>>(mErrorHandler) {
                override fun onNext(t: List<TunnelUnitProjectE>) {
                    // The list is cleared before filling, so a repeated query replaces the list
                    // instead of appending to it. It is filled before the view is told, so the
                    // view's callback can already look up ids.
                    unitProjects.clear()
                    unitProjects.addAll(t)
                    mRootView.updateTunnelUnitProject(t)
                }
            })
    }

    fun queryGasDetectSensorRecord(unitProjectId: Int, date: String) {
        mModel.queryGasDetectSensorRecord(RGas(unitProjectId, date))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<GasE>>(mErrorHandler) {
                override fun onNext(t: List<GasE>) {
                    // Unlike the detail presenter, this passes the whole list to the view.
                    if (t.isEmpty()) mRootView.updateGasEmpty() else mRootView.updateGas(t)
                }
            })
    }
}
