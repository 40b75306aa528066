/*
 * Presenter for one money-approval record's detail screen, which loads the record, asks the server
 * whether payment is allowed and confirms payment. All three methods end in the view, and the
 * payment flag passed to updateFk is derived from can_pay, set to false after a confirmed payment
 * and set back to true if confirmation fails. A successful confirmation also posts an EventBus
 * event so other listeners can react.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.UseMoneyDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class UseMoneyDetailPresenter @Inject constructor(model: UseMoneyDetailContract.Model, rootView: UseMoneyDetailContract.View)
    : BasePresenter<UseMoneyDetailContract.Model, UseMoneyDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int, module_key: String) {
        // The id is sent as bankId and module_key as keyModule.
        mModel.queryOAMoneyApproval(Request.UseMoneyR(keyModule = module_key, bankId = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.UseMoneyE>(mErrorHandler) {
                    override fun onNext(t: Entity.UseMoneyE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    fun queryPayConfig() {
        mModel.queryOAMoneyApprovalCanPay()
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object:ErrorHandleSubscriber<Entity.MoneyPayE>(mErrorHandler){
                    override fun onNext(t: Entity.MoneyPayE) {
                        // Any can_pay above zero enables payment; for example 1 gives true, while
                        // 0 or a negative value gives false.
                        mRootView.updateFk(t.can_pay > 0)
                    }
                })
    }

    fun confirmPay(id: Int) {
        mModel.updateOAMoneyApprovalPayState(Request.MoneyPayR(id))
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object:ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        // Passing false tells the view this record is no longer payable.
                        mRootView.updateFk(false)
                        // Posts the integer 1 under the tag "use_money" to the default bus,
                        // reaching any subscriber registered for that tag.
                        EventBus.getDefault().post(1,"use_money")
                    }

                    override fun onError(t: Throwable) {
                        // The handler runs first, then the flag is restored to true so payment can
                        // be tried again.
                        super.onError(t)
                        mRootView.updateFk(true)
                    }
                })
    }
}
