/*
 * Handles the settings screen's four server actions: avatar upload, logout, sending a push message
 * and counting this month's attendance. Each builds an Rx chain from the model, composes it with
 * RxUtils.load, and subscribes with an ErrorHandleSubscriber so that errors go to mErrorHandler.
 * Each success is passed to the view, except the push result, which only shows a toast.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.RAttend
import com.zenvevel.common.view.mvp.contract.SettingContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SettingPresenter @Inject constructor(model: SettingContract.Model, rootView: SettingContract.View) :
        BasePresenter<SettingContract.Model, SettingContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun updatePic(picPath: String) {
        // headUrl is declared outside the chain so that the value set inside flatMap can be read
        // later in onNext; it stays null if flatMap never runs.
        var headUrl: String? = null
        // Because of the safe calls, a null result from getFileName means nothing is uploaded and
        // the view is never notified.
        RxUtils.getFileName(mApplication, picPath)
                ?.flatMap {
                    headUrl = it.second
                    // Only the pair's first element goes to the model, while the second is kept
                    // for the view.
                    mModel.updatePic(it.first)
                }
                ?.compose(RxUtils.load(mRootView, this))
                ?.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.updatePicSuccessful(headUrl)
                    }

                })
    }

    fun loginOut(){
        mModel.logout()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.loginOutSuccessful()
                    }
                })
    }

    fun pushMsg(){
        mModel.pushMsg()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        ToastUtil.show(mApplication,"推送消息发送成功")
                    }
                })
    }

    fun getAttendDays(accountId: Int) {
        // The month comes from today's date in year-month form, so the query covers only the
        // current calendar month.
        val month = TimeUtil.getToday("yyyy-MM")
        mModel.queryAccountMonthAttend(RAttend(accountId, month))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map { it.result.size.toFloat() }
                .subscribe(object : ErrorHandleSubscriber<Float>(mErrorHandler) {
                    override fun onNext(t: Float) {
                        mRootView.updateAttendDays(t)
                    }
                })
    }
}
