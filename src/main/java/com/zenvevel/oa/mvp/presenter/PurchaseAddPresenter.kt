/*
 * Loads supplier and project lists for the purchase-approval form and submits the form. Each
 * loaded list is kept in two forms: the entity list, used to turn a picked position into an id,
 * and a list of display names at matching positions. Submission first runs the attached files
 * through RxUtils.getFileResponse, writes the result into the request, and then either updates or
 * uploads the approval. Errors in every stream go to mErrorHandler through ErrorHandleSubscriber.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.oa.Entity.OaCompanyE
import com.zenvevel.oa.Entity.ProjectInfoE
import com.zenvevel.oa.R
import com.zenvevel.oa.Request.OaCompanyR
import com.zenvevel.oa.Request.ProjectInfoR
import com.zenvevel.oa.Request.PurchaseAddR
import com.zenvevel.oa.mvp.contract.PurchaseAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PurchaseAddPresenter @Inject
constructor(model: PurchaseAddContract.Model, rootView: PurchaseAddContract.View) : BasePresenter<PurchaseAddContract.Model, PurchaseAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // Replaced only when a non-empty result arrives, so after an empty load it still holds the
    // previous suppliers.
    private var supplierList = listOf<OaCompanyE>()
    // After a non-empty load, entry i is the name of supplierList[i], taken from oa_company
    // through defaultValue("").
    val supplierNameList = mutableListOf<String>()

    private var projectList = listOf<ProjectInfoE>()
    val projectNameList = mutableListOf<String>()

    fun getSupplier() {
        // The purchase-approval module key scopes the company query.
        val eng = ModuleParentEng.OAPurchaseApproval.key

        mModel.queryOAOACompanyList(OaCompanyR(key = eng))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<OaCompanyE>>(mErrorHandler) {
                    override fun onNext(t: List<OaCompanyE>) {
                        // Cleared before the empty check, so an empty result leaves no names,
                        // shows the no-data toast and skips updateSupplier.
                        supplierNameList.clear()

                        if (t.isEmpty()) {
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                            return
                        }

                        supplierList = t
                        t.forEach {
                            supplierNameList.add(it.oa_company.defaultValue(""))
                        }
                        mRootView.updateSupplier(t)
                    }
                })
    }

    // Position must not be negative. Returns 0 when no suppliers are loaded or the position is
    // past the end, e.g. with 3 suppliers position 3 gives 0.
    fun getSupplierId(position: Int): Int {
        if (supplierList.isNotEmpty() && position < supplierList.size) {
            return supplierList[position].oa_company_id
        }
        return 0
    }

    // Same flow as getSupplier, but the caller builds the request and names come from
    // project_simple.
    fun getProject(r: ProjectInfoR) {
        mModel.queryProjectInfoProject(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<ProjectInfoE>>(mErrorHandler) {
                    override fun onNext(t: List<ProjectInfoE>) {
                        // Cleared before the empty check, so an empty result leaves no project
                        // names and skips updateProject.
                        projectNameList.clear()

                        if (t.isEmpty()) {
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                            return
                        }

                        projectList = t
                        t.forEach {
                            projectNameList.add(it.project_simple.defaultValue(""))
                        }
                        mRootView.updateProject(t)
                    }
                })
    }

    // Returns 0 for an empty list or an out-of-range position; a negative position is not guarded.
    fun getProjectId(position: Int): Int {
        if (projectList.isNotEmpty() && position < projectList.size)
            return projectList[position].project_id
        return 0
    }

    // files is handed unchanged to getFileResponse. r is changed in place, and its approval
    // request starts only after the file step emits, inside flatMap.
    fun submit(r: PurchaseAddR, files: Pair<List<String>, List<FileE>>, pageType: Int) {
        RxUtils.getFileResponse(mApplication, ModuleParentEng.OAPurchaseApproval, files).flatMap {
            // The file step's first value goes to purchase_approval_pic and its second to
            // purchase_approval_pic_json.
            r.purchase_approval_pic = it.first
            r.purchase_approval_pic_json = it.second
            // pageType 2 updates an existing approval, otherwise a new one is uploaded
            if (pageType == 2)
                mModel.updateOAPurchaseApproval(r)
            else
                mModel.uploadOAPurchaseApproval(r)
        }.compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }

}
