/*
 * Loads one labour detail record by numeric id and pushes it to the view. getDetail asks the model
 * for the record and moves the work between threads with RxUtils.io_main. It unwraps the RShell1
 * envelope into an ELabourDetail and shows the view's loading indicator while the request runs.
 * Errors go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.ServerStatus
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.entity.ELabourDetail
import com.zenvevel.oa.entity.RShell1
import com.zenvevel.oa.mvp.contract.LabourDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LabourDetailPresenter @Inject
constructor(model: LabourDetailContract.Model, rootView: LabourDetailContract.View)
    : BasePresenter<LabourDetailContract.Model, LabourDetailContract.View>(model, rootView) {
    // These lateinit fields are filled by field injection after the constructor runs, so reading
    // one before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // The model takes the id as a string, so 7 is sent as "7".
        mModel.getCompanyDetails(id.toString())
                .compose(RxUtils.io_main())
                .map { t: RShell1<ELabourDetail> ->
                    // Unwrap the server response, failing on an error state
                    if (!t.state) throw ServerException(ServerStatus.ERROR, if (t.message.isEmpty()) "server state\uff1aerror" else t.message)
                    // Only ext.data reaches onNext. A false state throws, which skips onNext and
                    // goes to the error handler, and an empty server message is replaced by a
                    // fixed text.
                    t.ext.data
                }
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    // Showing the indicator on subscribe and hiding it in doFinally clears it on
                    // success, error or disposal alike.
                    mRootView.showLoading()
                }
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<ELabourDetail>(mErrorHandler) {
                    override fun onNext(o: ELabourDetail) {
                        // Runs at most once, since only one payload is mapped from the single
                        // response.
                        mRootView.updateDetail(o)
                    }
                })
    }
}
