/*
 * Fetches a page of subsidy records for IllnessListFragment. getData passes on the fragment's
 * RSingTake, with its state, type, organisation and date filters, straight to the model. It wraps
 * the stream with RxUtils.load using the view and this presenter, then forwards the NetListExt to
 * updateData, which stores total_pages and shows result.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.IllnessListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.common.util.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class IllnessListPresenter @Inject constructor(model: IllnessListContract.Model, rootView: IllnessListContract.View) : BasePresenter<IllnessListContract.Model, IllnessListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(r: Request.RSingTake) {
        mModel.queryUnionPartySubsidyList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.SignTakeE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.SignTakeE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
