/*
 * Loads one safety drill by its id and hands it to the drill detail view. getDetail wraps the id
 * in a Ryl and queries the model, composing RxUtils.load with the view and this presenter.
 * NetAnyFunc maps the reply into a YlE, which onNext passes to updateDetail. Failures go to the
 * injected RxErrorHandler rather than to onNext.
 */
package com.zenvevel.safe.production.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.production.Ryl
import com.zenvevel.safe.production.YlE
import com.zenvevel.safe.production.mvp.contract.SecurityDrillDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SecurityDrillDetailPresenter @Inject constructor(model: SecurityDrillDetailContract.Model, rootView: SecurityDrillDetailContract.View) :
    BasePresenter<SecurityDrillDetailContract.Model, SecurityDrillDetailContract.View>(model, rootView) {
    /**
     * Field-injected after construction. The subscriber in getDetail needs it, so getDetail must
     * not run before injection.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        mModel.querySafeDrill(Ryl(drill_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<YlE>(mErrorHandler) {
                override fun onNext(t: YlE) {
                    mRootView.updateDetail(t)
                }
            })
    }
}
