/*
 * Drives the message screen. Each method builds a request, sends it through the model and applies
 * RxUtils.load with the view and this presenter. It subscribes with an ErrorHandleSubscriber, so
 * failures go to the injected RxErrorHandler and only success reaches one view callback. The
 * account id comes from stored data under "accountId", except in getMsg, which takes it as an
 * argument.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.km.mvp.MsgHomeE
import com.zenvevel.km.mvp.RDelMsg
import com.zenvevel.km.mvp.RUpdateMsg
import com.zenvevel.km.mvp.contract.MsgKmContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MsgKmPresenter @Inject constructor(model: MsgKmContract.Model, rootView: MsgKmContract.View)
    : BasePresenter<MsgKmContract.Model, MsgKmContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData() {
        // Requests per-module statistics with page -1 and two module names excluded. The
        // NetListExtFunc map turns the wrapped response into the plain list that onNext expects.
        mModel.queryMessageMsgRelationTypeStat(RQueryMsg(
                accountId = DataHelper.getIntergerSF(mApplication, "accountId"),
                page = -1,
                exclude_module_eng = "LoadometerWeight,ProcessConvergeBuild"))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<MsgHomeE>())
                .subscribe(object : ErrorHandleSubscriber<List<MsgHomeE>>(mErrorHandler) {
                    override fun onNext(t: List<MsgHomeE>) {
                        // Entries whose module_eng is null or blank are dropped: for modules
                        // [null, "", "A"] the view receives only "A".
                        mRootView.updateData(t.filter { !it.module_eng.isNullOrBlank() })
                    }
                })
    }

    fun getMsg(accountId: Int, page: Int, parentTag: String) {
        // The category depends only on whether parentTag is blank: "" gives category 2, and any
        // non-blank tag gives category 1.
        mModel.queryMessageMsg(RQueryMsg(
                accountId = accountId,
                page = page,
                module_eng = parentTag,
                category = if (parentTag.isBlank()) 2 else 1
        ))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<MsgE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<MsgE>) {
                        // The wrapped response is passed on as is, not unpacked.
                        mRootView.updateMsg(t)
                    }
                })
    }

    /**
     * Callers can set msg_id or the ids string. The position is never sent to the server; it is
     * only echoed to delSuccessful, so -1 arrives there when no row is given.
     */
    fun delMsg(id: Int = 0, position:Int = -1, ids: String = "") {
        mModel.delMessageMsg(RDelMsg(account_id_union = DataHelper.getIntergerSF(mApplication, "accountId"), msg_id = id, msg_ids = ids))
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.delSuccessful(position)
                    }
                })
    }

    fun readMsg(id: Int = 0, position: Int = -1) {
        // Sends msg_status 2 for the stored account. As in delMsg, position only travels back to
        // the view.
        mModel.updateMessageMsg(RUpdateMsg(account_id = DataHelper.getIntergerSF(mApplication, "accountId"), msg_id = id, msg_status = 2))
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.markReadSuccessful(position)
                    }
                })
    }

}
