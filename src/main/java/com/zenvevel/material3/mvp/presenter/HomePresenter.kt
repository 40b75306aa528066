/*
 * Drives the home screen's three summary loads. Each public method subscribes to the matching
 * HomeModel query, composes RxUtils.load with the view and this presenter, and maps the result to
 * a List with NetListExtFunc. On success it calls exactly one View callback. The methods share no
 * state and can be called in any order, and each result reaches only its own callback.
 */
package com.zenvevel.material3.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material3.entity.BookDepartE
import com.zenvevel.material3.entity.BookTotalE
import com.zenvevel.material3.entity.BookTotalMoneyE
import com.zenvevel.material3.mvp.contract.HomeContract
import com.zenvevel.material3.request.RBookDepart
import com.zenvevel.material3.request.RBookTotal
import com.zenvevel.material3.request.RBookTotalMoney
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HomePresenter
@Inject
constructor(model: HomeContract.Model, rootView: HomeContract.View
) : BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    // Passed to every ErrorHandleSubscriber, so failures in any of the three loads go to this
    // handler rather than to a View callback.
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    fun queryGatherBookTotal(r: RBookTotal) {
        // The subscriber's List type shows that NetListExtFunc reduces the result to the plain
        // List the View expects. Only onNext is overridden, so no View callback here runs on
        // failure.
        mModel.queryMaterialStandingBookTotal(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<BookTotalE>>(mErrorHandler) {
                override fun onNext(t: List<BookTotalE>) {
                    mRootView.updateGatherSuc(t)
                }
            })
    }

    fun queryUseDepart(r: RBookDepart) {
        mModel.queryMaterialMoneyStandingBookDepart(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<BookDepartE>>(mErrorHandler) {
                override fun onNext(t: List<BookDepartE>) {
                    mRootView.updateUseDepart(t)
                }
            })
    }

    fun queryUseBookTotalMoney(r: RBookTotalMoney) {
        mModel.queryMaterialMoneyStandingBookTotalMoney(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<BookTotalMoneyE>>(mErrorHandler) {
                override fun onNext(t: List<BookTotalMoneyE>) {
                    mRootView.updateUseSuc(t)
                }
            })
    }
}
