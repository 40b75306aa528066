/*
 * Backs the stamp approval form: getCompanies fills the company choices, and submit sends the
 * form. Submit first resolves the attached files through RxUtils.getFileResponse and writes both
 * parts of that result onto the request. Only then does it pick the update or create call, so the
 * model never gets the request before its picture fields are set. Both chains route failures to
 * the injected RxErrorHandler and call the view only on success.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.SealAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter


import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SealAddPresenter
@Inject
constructor(model: SealAddContract.Model, rootView: SealAddContract.View) :
    BasePresenter<SealAddContract.Model, SealAddContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    fun getCompanies(){
        // Each company record is reduced to its oa_company value through defaultValue, so the view
        // gets plain strings in the list's order.
        mModel.queryOAOACompanyList(Request.OaCompanyR(0, "OAStampApproval"))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .map{ list-> list.map { defaultValue(it.oa_company) } }
            .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler){
                override fun onNext(t: List<String>) {
                    mRootView.updateCompany(t)
                }
            })
    }

    fun submit(r: Request.SealAddR, files: Pair<List<String>, List<FileE>>, pageType: Int){
        // Because compose(RxUtils.load) comes after flatMap, it wraps the file step and the model
        // call as one operation.
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.OAStampApproval, files)
            .flatMap {
                r.run {
                    // The request is changed in place, so the caller's SealAddR object also holds
                    // these file values after submit runs.
                    stamp_approval_pic = it.first
                    stamp_approval_pic_json = it.second
                }
                // page type 2 edits an existing record, anything else creates a new one
                when(pageType) {
                    2 -> mModel.updateOAStampApproval(r)
                    else -> mModel.uploadOAStampApproval(r)
                }
            }
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                // The emitted value is ignored, and any non-error response counts as success.
                override fun onNext(t: Any) {
                    mRootView.submitSuccessful()
                }
            })
    }
}
