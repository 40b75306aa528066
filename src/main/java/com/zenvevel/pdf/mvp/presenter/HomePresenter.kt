/*
 * Runs the home screen's PDF search by building an RPdf from the keyword, organ nodes and
 * category, passing it to the model, and handing the unwrapped list to the view's setPdfList.
 * Failures are routed to the injected RxErrorHandler rather than to the view.
 */
package com.zenvevel.pdf.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.pdf.entity.PdfE
import com.zenvevel.pdf.mvp.contract.HomeContract
import com.zenvevel.pdf.request.RPdf
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) : BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getPdfData(keywords: String, organNodes: String, project_classify: Int) {
        unDispose()
        // The response goes through RxUtils.load with this view and presenter. NetListExtFunc then
        // turns NetResponse<NetListExt<PdfE>> into the List<PdfE> that the subscriber is typed
        // for.
        mModel.getPdfData(RPdf(organNodes = organNodes, keywords = keywords, project_classify = project_classify))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<PdfE>>(mErrorHandler) {
                override fun onNext(t: List<PdfE>) {
                    mRootView.setPdfList(t)
                }
            })
    }
}
