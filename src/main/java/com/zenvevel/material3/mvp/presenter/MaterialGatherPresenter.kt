/*
 * Loads the material standing-book list: queryBookTotalList subscribes to the model query through
 * RxUtils.load and hands each emitted NetListExt straight to the view. Unlike HomePresenter, there
 * is no NetListExtFunc step, so the view gets the whole wrapper rather than a bare List.
 */
package com.zenvevel.material3.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material3.entity.BookTotalListE
import com.zenvevel.material3.mvp.contract.MaterialGatherContract
import com.zenvevel.material3.request.RBookTotalList
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MaterialGatherPresenter
@Inject
constructor(model: MaterialGatherContract.Model, rootView: MaterialGatherContract.View
) : BasePresenter<MaterialGatherContract.Model, MaterialGatherContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    fun queryBookTotalList(r: RBookTotalList) {
        // The subscriber expects a NetListExt, so the composed load step is what strips the
        // NetResponse layer. Failures go to mErrorHandler, and no View callback runs.
        mModel.queryMaterialStandingBookList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<BookTotalListE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<BookTotalListE>) {
                    mRootView.updateBookTotalListSuc(t)
                }
            })
    }
}
