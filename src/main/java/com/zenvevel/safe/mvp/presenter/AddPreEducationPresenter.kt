/*
 * Backs the add-pre-education screen. It loads the organ list for the user's stored node id into
 * the view. It also uploads a new education record after compressing its videos and resolving
 * media file names. Both flows report failures through mErrorHandler, not to the view directly.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.mvp.contract.AddPreEducationContract
import com.zenvevel.safe.request.ROrgan
import com.zenvevel.safe.request.RUploadPreEducation
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddPreEducationPresenter @Inject constructor(model: AddPreEducationContract.Model, rootView: AddPreEducationContract.View) :
        BasePresenter<AddPreEducationContract.Model, AddPreEducationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryOrgan() {
        // The organ id comes from the stored preference "permission_node_id", not from the caller.
        // It is read again on each call.
        val userOrganId = DataHelper.getIntergerSF(mApplication, "permission_node_id")
        mModel.queryOrgan(ROrgan(organ_id = userOrganId))
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<OrganE>>(mErrorHandler) {
                    override fun onNext(t: List<OrganE>) {
                        // Passed on even when empty, unlike the sub-unit queries of the
                        // daily-inspection presenter, which show a toast instead.
                        mRootView.setOrganList(t)
                    }
                })
    }

    fun uploadSafeEducation(videoList: List<FileE>, picList: List<String>, r: RUploadPreEducation) {
        // Same pipeline as the daily-inspection upload: compressed video paths first, then picture
        // paths, in one list.
        RxUtils.videoCompression(mApplication, videoList).flatMap {
            val uploadList = ArrayList<String>().apply {
                addAll(it)
                addAll(picList)
            }
            RxUtils.getFileName(mApplication, uploadList, "")
        }.flatMap { body ->
            RxUtils.getFileName(body).let {
                // Index 0 becomes education_video and index 1 education_pic, written onto r before
                // it is sent.
                r.education_video = it[0]
                r.education_pic = it[1]
                mModel.uploadSafeEducation(r)
            }
        }.compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            // Runs only once the upload emits, after compression and name lookup have both
            // succeeded.
            override fun onNext(t: Any) {
                mRootView.uploadSuccessful()
            }
        })
    }
}
