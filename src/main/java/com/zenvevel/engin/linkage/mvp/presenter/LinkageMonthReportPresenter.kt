/*
 * Loads linkage lists into a view and publishes chosen linkages. Before a list request starts, the
 * one still running is disposed through listDispose, so a stale response never reaches the view
 * after a newer request begins. A failed list load tells the view first, and then the shared error
 * handler reports it. Publishing is not tracked, so calls to it can overlap.
 */
package com.zenvevel.engin.linkage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.linkage.EntityLinkage.LinkageE
import com.zenvevel.engin.linkage.RequestLinkage.RLinkageList
import com.zenvevel.engin.linkage.RequestLinkage.RLinkagePublish
import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LinkageMonthReportPresenter @Inject constructor(model: LinkageMonthReportContract.Model, rootView: LinkageMonthReportContract.View)
    : BasePresenter<LinkageMonthReportContract.Model, LinkageMonthReportContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
    // Running list request, cancelled when a new one starts
    private var listDispose: Disposable? = null

    fun queryProjectInfoProjectLinkageList(r: RLinkageList) {
        // On the first call listDispose is null and nothing is disposed.
        listDispose?.dispose()
        mModel.queryProjectInfoProjectLinkageList(r)
                .map(NetResponseFunc())
                .compose(RxUtils.io_main())
                .doOnSubscribe {
                    // Kept so the next call can cancel it, and also added to the presenter's
                    // disposables so it is cleared together with the presenter.
                    listDispose = it
                    addDispose(it)
                }
                .doOnError {
                    // This runs before ErrorHandleSubscriber handles the same error, so the view
                    // learns the list failed.
                    mRootView.loadListError()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LinkageE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LinkageE>) {
                        mRootView.updateLinkageList(t)
                    }
                })

    }

    /**
     * linkageIds is passed unchanged as one string into RLinkagePublish, and RxUtils.load gets an
     * extra true argument that the detail request does not pass.
     */
    fun publishLinkage(linkageIds: String) {
        mModel.updateProjectInfoProjectLinkageState(RLinkagePublish(linkageIds))
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Any emitted value counts as success, and its content is never inspected.
                    override fun onNext(t: Any) {
                        mRootView.uploadSuccess()
                    }
                })
    }
}
