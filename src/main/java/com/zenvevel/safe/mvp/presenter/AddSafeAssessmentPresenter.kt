/*
 * Drives the add-assessment screen: it loads the assessment types and submits a new assessment
 * with its videos and pictures. Submission is one chained stream: compress, upload every file,
 * write the returned names into the request, then post the record. Each stage starts only after
 * the previous one emits, and an error at any stage skips the rest and goes to mErrorHandler, not
 * the view.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.safe.entity.SafeExamineTypeE
import com.zenvevel.safe.request.RAddSafeAssessment
import com.zenvevel.safe.mvp.contract.AddSafeAssessmentContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddSafeAssessmentPresenter @Inject constructor(model: AddSafeAssessmentContract.Model, rootView: AddSafeAssessmentContract.View) :
    BasePresenter<AddSafeAssessmentContract.Model, AddSafeAssessmentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun querySafeExamineType() {
        // NetListExtFunc reduces the wrapped response to a plain List after RxUtils.load, so the
        // view receives only the items.
        mModel.querySafeExamineType(Any())
            .compose(RxUtils.load(mRootView, this, false))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<SafeExamineTypeE>>(mErrorHandler) {
                override fun onNext(t: List<SafeExamineTypeE>) {
                    mRootView.setQuerySafeExamineTypeSuc(t)
                }
            })
    }

    fun uploadSafeExamine(videoList: List<FileE>, picList: List<String>, r: RAddSafeAssessment) {
        // Compressed videos first, then pictures, then the record with both names lists.
        RxUtils.videoCompression(mApplication, videoList).flatMap {
            // With two compressed videos and three pictures this list holds five paths: indices
            // 0-1 are the videos and 2-4 the pictures.
            val uploadList = ArrayList<String>().apply {
                addAll(it)
                addAll(picList)
            }
            RxUtils.getFileName(mApplication, uploadList, "")
        }.flatMap { body ->
            RxUtils.getFileName(body).let {
                // Index 0 of the parsed names goes to the video field and index 1 to the picture
                // field. The caller's r is changed in place before it is posted, so it stays
                // changed even if the post fails.
                r.examine_video = it[0]
                r.examine_pic = it[1]
                mModel.uploadSafeExamine(r)
            }
        }.compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(t: Any) {
                mRootView.setUploadSafeExamineSuc()
            }
        })
    }
}
