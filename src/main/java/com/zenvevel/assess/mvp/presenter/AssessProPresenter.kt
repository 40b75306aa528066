/*
 * Loads two lists for the project assessment screen, the assessment years and the assessment
 * records, as separate requests with no link between them. Each response goes through
 * RxUtils.load, is mapped into a list by NetListExtFunc, and reaches its own view callback. On
 * error the RxErrorHandler handles it and that callback is skipped.
 */
package com.zenvevel.assess.mvp.presenter

import android.app.Application

import com.zenvevel.assess.entity.QueryProjectAssessment2E
import com.zenvevel.assess.entity.QueryProjectYearE
import com.zenvevel.assess.mvp.contract.AssessProContract
import com.zenvevel.assess.request.RQueryProjectAssessment2
import com.zenvevel.assess.request.RQueryProjectYear
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AssessProPresenter @Inject constructor(model: AssessProContract.Model, rootView: AssessProContract.View) :
        BasePresenter<AssessProContract.Model, AssessProContract.View>(model, rootView) {
    /**
     * Injected after construction; because they are lateinit, use before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Takes no part in the records query, so either list can be loaded without the other.
     */
    fun queryProjectAssessmentYear(r: RQueryProjectYear) {
        mModel.queryProjectAssessmentYear(r)
                .compose(RxUtils.load(mRootView, this)) //处理生命周期
                .map(NetListExtFunc()) //处理分页
                .subscribe(object : ErrorHandleSubscriber<List<QueryProjectYearE>>(mErrorHandler) {
                    // Receives the list produced by NetListExtFunc, not the raw response.
                    override fun onNext(t: List<QueryProjectYearE>) {
                        mRootView.updateQueryProjectYearSuc(t)
                    }
                })
    }

    /**
     * Same pipeline as the year query; only the request type, model call and view callback differ.
     */
    fun queryProjectAssessment2(r: RQueryProjectAssessment2) {
        mModel.queryProjectAssessment2(r)
                .compose(RxUtils.load(mRootView, this)) //处理生命周期
                .map(NetListExtFunc()) //处理分页
                .subscribe(object : ErrorHandleSubscriber<List<QueryProjectAssessment2E>>(mErrorHandler) {
                    // Holds no state here, so repeated results each go straight to the view.
                    override fun onNext(t: List<QueryProjectAssessment2E>) {
                        mRootView.updateQueryProjectAssessment2Suc(t)
                    }
                })
    }

}
