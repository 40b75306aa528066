/*
 * Submits a monthly linkage report and searches project names page by page. Whether the report is
 * created or updated depends on pageType. Each request comes from the model as an observable and
 * passes through RxUtils.load with the view and this presenter. It is then subscribed with
 * ErrorHandleSubscriber, so only successful results reach the view and failures go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.engin.linkage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LinkageMonthReportAddPresenter @Inject constructor(
    model: LinkageMonthReportAddContract.Model,
    rootView: LinkageMonthReportAddContract.View
) :
    BasePresenter<LinkageMonthReportAddContract.Model, LinkageMonthReportAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // pageType 1 uploads a new report, any other value updates an existing one
    fun uploadProjectInfoProjectLinkage(r: RequestLinkage.RUploadLinkage, pageType: Int) {
        // Only the source observable differs between the branches. For example, pageType 2 and
        // pageType 0 both choose the update call, and both branches share one success callback.
        val mObservable = if (pageType == 1)
            mModel.uploadProjectInfoProjectLinkage(r)
        else
            mModel.updateProjectInfoProjectLinkage(r)

        mObservable
            .compose(RxUtils.load(mRootView, this, true))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.uploadSuccess()
                }
            })
    }

    /**
     * The three arguments are packed into RLinkageSearch. Unlike the upload, this call to load
     * passes no third argument.
     */
    fun queryProjectInfoProjectName(organNodes: String, keyword: String, page: Int) {
        mModel.queryProjectInfoProjectName(RequestLinkage.RLinkageSearch(organNodes, keyword, page))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<EntityLinkage.LinkageProjectE>>(mErrorHandler) {
                // The NetListExt page goes to the view whole, without unpacking its items here.
                override fun onNext(t: NetListExt<EntityLinkage.LinkageProjectE>) {
                    mRootView.updateProjectNameList(t)
                }
            })
    }
}
