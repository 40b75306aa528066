/*
 * Drives the add and edit screen for program approval schemes. submit first turns the picture
 * selection into file results with RxUtils.getFileResponse and writes them into the request. It
 * then chains to the update or the upload model call and calls uploadSuccess when a result
 * arrives. queryOASchemeProjectType loads the project types and passes only their names to the
 * view. Both chains use RxUtils.load and report errors to mErrorHandler.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oaapp.ProgramPrjTypeE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.RProgramPrjType
import com.zenvevel.oaapp.RUploadProgramApproval
import com.zenvevel.oaapp.mvp.contract.ProgramApprovalAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import kotlin.Pair
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProgramApprovalAddPresenter @Inject
constructor(model: ProgramApprovalAddContract.Model, rootView: ProgramApprovalAddContract.View) :
    BasePresenter<ProgramApprovalAddContract.Model, ProgramApprovalAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // r is changed in place, so the caller's object keeps the new picture fields after this runs.
    fun submit(r: RUploadProgramApproval, picList: Pair<List<String>, List<FileE>>, pageType: Int) {
        RxUtils.getFileResponse(mApplication,
            PermissionOperateUtil.ModuleParentEng.OAScheme, picList)
            .flatMap {
                // The file step's first value goes into scheme_pic and its second into
                // scheme_pic_json. The request is only sent after both are set.
                r.scheme_pic = it.first
                r.scheme_pic_json = it.second

                // pageType 2 edits an existing scheme, anything else uploads a new one
                when (pageType) {
                    2 -> mModel.updateOAScheme(r)
                    else -> mModel.uploadOAScheme(r)
                }
            }
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.uploadSuccess()
                }
            })
    }

    fun queryOASchemeProjectType() {
        mModel.queryOASchemeProjectType(RProgramPrjType())
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<ProgramPrjTypeE>>(mErrorHandler) {
                override fun onNext(t: List<ProgramPrjTypeE>) {
                    if (t.isNotEmpty()) {
                        val tmp = ArrayList<String>()
                        // Names are copied in the order they were returned, so three types give a
                        // list of three strings.
                        t.forEach {
                            tmp.add(it.scheme_project_type)
                        }
                        mRootView.updateProgramPrjType(tmp)
                    } else {
                        // When the result is empty, the view's type list is not updated and only a
                        // toast is shown.
                        ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                    }
                }
            })
    }
}
