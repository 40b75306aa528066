/*
 * Presenter for a paged list of information resources under one parent id, which can also record a
 * log entry for a single resource. Both methods build a request object and pass it to the injected
 * model. They apply RxUtils.load with the view and this presenter, then subscribe with an
 * ErrorHandleSubscriber so failures go to mErrorHandler. List pages reach the view through
 * updateInfoResources, while the log call reports nothing back.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.base.NetListExt
import com.zenvevel.oaapp.InfoResourcesE
import com.zenvevel.oaapp.RInfoResources
import com.zenvevel.oaapp.RInfoResourcesLog
import com.zenvevel.oaapp.mvp.contract.InformationResourceListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class InformationResourceListPresenter @Inject constructor(model: InformationResourceListContract.Model, rootView: InformationResourceListContract.View) :
        BasePresenter<InformationResourceListContract.Model, InformationResourceListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * resourcesId is sent as information_resources_pid together with page, so each call fetches
     * one page and hands the whole NetListExt to the view without merging it with earlier pages
     * here.
     */
    fun queryInformationResourcesList(resourcesId: Int, page: Int) {
        mModel.queryInformationResourcesList(RInfoResources(information_resources_pid = resourcesId, page = page))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<InfoResourcesE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<InfoResourcesE>) {
                        mRootView.updateInfoResources(t)
                    }
                })
    }

    fun uploadInformationResourcesLog(resourcesId: Int) {
        // The account id is the value stored under the key accountId, read through DataHelper, so
        // each log entry is tied to the stored account.
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        mModel.uploadInformationResourcesLog(RInfoResourcesLog(information_resources_id_un = resourcesId, resources_log_account_id_un = accountId))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The response body is ignored, and only failures are acted on, through
                    // mErrorHandler.
                    override fun onNext(t: Any) {
                    }
                })
    }
}
