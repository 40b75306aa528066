/*
 * Presenter for adding or editing a design change or visa record. One method uploads a prepared
 * RUploadChange request and signals success to the view. The other looks records up by id and
 * passes only the first one on. Both calls go through RxUtils.load with the view cast to BaseView,
 * and failures go to the injected RxErrorHandler rather than to the view.
 */
package com.zenvevel.engin.changemanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ChangeUpdateAddPresenter @Inject
constructor(model: ChangeUpdateAddContract.Model, rootView: ChangeUpdateAddContract.View) : BasePresenter<ChangeUpdateAddContract.Model, ChangeUpdateAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    //上传设变、签证
    fun uploadChangeParameterParameterInfo(r: RequestChange.RUploadChange) {
        // The request is sent unchanged.
        mModel.uploadChangeParameterParameterInfo(r)
                .compose(RxUtils.load(mRootView as BaseView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The response is typed as Any and never inspected, so uploadSuccess runs for
                    // each emitted value whatever it contains.
                    override fun onNext(t: Any) {
                        mRootView.uploadSuccess()
                    }
                })
    }

    //设变、签证查询
    fun queryChangeParameterParameterInfoList(id: Int) {
        // The id goes into the request as parameter_info_parameter_id_un.
        mModel.queryChangeParameterParameterInfoList(RequestChange.RChangeData(parameter_info_parameter_id_un = id))
                .compose(RxUtils.load(mRootView as BaseView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<EntityChange.ChangeUpdateE>>(mErrorHandler) {
                    override fun onNext(t: List<EntityChange.ChangeUpdateE>) {
                        // An empty list leaves the view untouched; if several records arrive, only
                        // the one at index 0 is used and the rest are dropped.
                        if (t.isNotEmpty()) {
                            mRootView.updateChangeData(t[0])
                        }
                    }
                })
    }

}
