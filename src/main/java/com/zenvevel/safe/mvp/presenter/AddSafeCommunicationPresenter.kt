/*
 * Backs the add-communication screen: it loads the communication types and submits a new record
 * with its videos and pictures. Submission is one stream of four stages: compression, a single
 * upload of every file, filling the request with the returned names, and the final post. Each
 * stage begins only once the one before emits, and any failure ends the stream at mErrorHandler
 * without reaching setUploadSafeCommunicateSuc.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.safe.entity.SafeCommunicateTypeE
import com.zenvevel.safe.request.RAddSafeCommunicate
import com.zenvevel.safe.mvp.contract.AddSafeCommunicationContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddSafeCommunicationPresenter @Inject constructor(model: AddSafeCommunicationContract.Model, rootView: AddSafeCommunicationContract.View) :
    BasePresenter<AddSafeCommunicationContract.Model, AddSafeCommunicationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun querySafeCommunicateType() {
        // After RxUtils.load, NetListExtFunc turns the wrapped response into the bare list that
        // the subscriber expects.
        mModel.querySafeCommunicateType(Any())
            .compose(RxUtils.load(mRootView, this, false))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<SafeCommunicateTypeE>>(mErrorHandler) {
                override fun onNext(t: List<SafeCommunicateTypeE>) {
                    mRootView.setQuerySafeCommunicateTypeSuc(t)
                }
            })
    }

    fun uploadSafeCommunicate(videoList: List<FileE>, picList: List<String>, r: RAddSafeCommunicate) {
        // Compressed videos first, then pictures, then the record with both names lists.
        RxUtils.videoCompression(mApplication, videoList).flatMap {
            // For example, one compressed video and two pictures give three paths: the video at
            // index 0 and the pictures at 1 and 2. Videos must stay ahead of pictures.
            val uploadList = ArrayList<String>().apply {
                addAll(it)
                addAll(picList)
            }
            RxUtils.getFileName(mApplication, uploadList, "")
        }.flatMap { body ->
            RxUtils.getFileName(body).let {
                // communicate_video and communicate_pic are set on the caller's request object
                // itself, so that object is changed even if the final post fails.
                r.communicate_video = it[0]
                r.communicate_pic = it[1]
                mModel.uploadSafeCommunicate(r)
            }
        }.compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(t: Any) {
                mRootView.setUploadSafeCommunicateSuc()
            }
        })
    }
}
