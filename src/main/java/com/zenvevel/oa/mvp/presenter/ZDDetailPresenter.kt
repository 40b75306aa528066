/*
 * Runs a detail screen for one InstitutionE record: it loads the record, its comments and its file
 * download records, posts a new comment and counts a download. Each method builds one request from
 * its arguments and sends it through the model. RxUtils.load, tied to the view and this presenter,
 * wraps each call, and the result goes to a matching view callback. The methods share no state
 * beyond the injected fields, so callers may use them in any order. Most errors go to the injected
 * RxErrorHandler, but addFileRecord overrides onError, so a failed count reaches neither the
 * handler nor the view.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity.InstitutionCommentE
import com.zenvevel.oa.Entity.InstitutionE
import com.zenvevel.oa.Entity.InstitutionFileRecordE
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.ZDDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ZDDetailPresenter
@Inject
constructor(model: ZDDetailContract.Model, rootView: ZDDetailContract.View) : BasePresenter<ZDDetailContract.Model, ZDDetailContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // Only the id is set on the request; NetAnyFunc then turns the NetListExt<InstitutionE>
        // into a single InstitutionE before the view sees it.
        mModel.queryOASystemRelease(Request.InstitutionR(id = id))
            .compose(RxUtils.load<NetListExt<InstitutionE>>(mRootView, this))
            .map(NetAnyFunc<InstitutionE>())
            .subscribe(object : ErrorHandleSubscriber<InstitutionE>(mErrorHandler) {
                override fun onNext(t: InstitutionE) {
                    mRootView.updateDetail(t)
                }
            })
    }

    fun getComment(id: Int) {
        mModel.queryOASystemReleaseComment(Request.InstitutionCommentR(id))
            .compose(RxUtils.load<NetListExt<InstitutionCommentE>>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<InstitutionCommentE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<InstitutionCommentE>) {
                    mRootView.updateComment(t)
                }
            })
    }

    // The reply is typed Any and never read; its arrival alone triggers subCommentSuccessful.
    fun submitComment(r: Request.CommentAddR) {
        mModel.uploadOASystemReleaseComment(r)
            .compose(RxUtils.load<Any>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.subCommentSuccessful()
                }
            })
    }

    // page is sent as pageNum, so the caller keeps track of which page it is on.
    fun getFileRecord(id: Int, page: Int) {
        mModel.queryOASystemReleaseCount(Request.InstitutionFileR(recordId = id, pageNum = page))
            .compose(RxUtils.load<NetListExt<InstitutionFileRecordE>>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<InstitutionFileRecordE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<InstitutionFileRecordE>) {
                    mRootView.updateRecord(t)
                }
            })
    }

    fun addFileRecord(id: Int) {
        mModel.updateOASystemReleaseDownLoadCount(Request.InstitutionFileRecordAddR(recordId = id))
            .compose(RxUtils.load<Any>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    AppLog.e("文件下载次数统计成功")
                    // addRecordSuccessful is called only here, so the view hears nothing when
                    // counting fails.
                    mRootView.addRecordSuccessful()
                }

                override fun onError(t: Throwable) {
                    // Failures of the download counter are silently ignored
                }

            })
    }
}
