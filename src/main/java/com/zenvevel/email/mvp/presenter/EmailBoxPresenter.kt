/*
 * Fetches the read statistics for the mail box screen and passes them to the view. The model's
 * queryOaEmailReadStat request goes through RxUtils.load with this presenter, and NetListExtFunc
 * maps it into a list. The view is called only on success, and failures go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.email.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.email.entity.QueryEmailReadCountE
import com.zenvevel.email.mvp.contract.EmailBoxContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class EmailBoxPresenter @Inject constructor(model: EmailBoxContract.Model, rootView: EmailBoxContract.View)
    : BasePresenter<EmailBoxContract.Model, EmailBoxContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryOaEmailRead(){
        mModel.queryOaEmailReadStat()
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<QueryEmailReadCountE>>(mErrorHandler) {
                    // Runs only for a successful, mapped response, so a failed request never
                    // reaches updateOaEmailReadSuc.
                    override fun onNext(t: List<QueryEmailReadCountE>) {
                        mRootView.updateOaEmailReadSuc(t)
                    }
                })
    }
}
