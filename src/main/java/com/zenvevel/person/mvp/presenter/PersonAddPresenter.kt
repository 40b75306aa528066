/*
 * Loads and saves a person record for an add/edit screen, passing model results to the view.
 * queryPerson, getSocialSecurity and queryOrgan each run one model query, unwrap the list response
 * with NetListExtFunc and hand the result to one view callback. submit first resolves file and
 * picture uploads in a fixed order, writing each result into the same RPersonAddEdit, and only
 * then creates or updates the account. Errors in any chain go to the injected mErrorHandler, so
 * the view callbacks run only when the chain succeeds.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.person.mvp.contract.PersonAddContract
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonAddEdit
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

@ActivityScope
class PersonAddPresenter @Inject
constructor(model: PersonAddContract.Model, rootView: PersonAddContract.View)
    : BasePresenter<PersonAddContract.Model, PersonAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    // Asks for page 0 filtered by account_id and shows the first match. An empty list makes
    // first() throw, so the error handler runs and updatePerson is not called.
    fun queryPerson(account_id: Int) {
        mModel.queryAccount(RPerson(page = 0, account_id = account_id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map { it.first() }
                .subscribe(object : ErrorHandleSubscriber<PersonE>(mErrorHandler) {
                    override fun onNext(t: PersonE) {
                        mRootView.updatePerson(t)
                    }
                })
    }

    // Chaining with flatMap makes each upload start only after the previous one finishes, so the
    // save call sees r with all file fields filled. A failed upload stops the chain before
    // anything is saved. The load transformer comes after the chain, so it spans every step.
    fun submit(r: RPersonAddEdit, cards: Pair<List<String>, MutableList<FileE>>, picsFj: Pair<List<String>, List<FileE>>, picsZs: Pair<List<String>, List<FileE>>, headPic:String? = null) {
        RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.Account, cards)
                .map { r.account_documents_files_pic = it.first; r.account_documents_files_pic_json = it.second }
                .flatMap { RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.Account, picsFj).map { r.account_files_pic = it.first; r.account_files_pic_json = it.second } }
                .flatMap { RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.Account, picsZs).map { r.account_three_file = it.first; r.account_three_file_json = it.second } }
                .flatMap{ RxUtils.getFileName2(mApplication, headPic).map{
                    // A blank name from getFileName2 keeps the account_pic that r already holds
                    // instead of clearing it.
                    r.account_pic = if(it.first.isBlank()) r.account_pic else it.first }
                }
                .flatMap {
                    // no id yet means a new person
                    if (r.account_id == 0) mModel.uploadAccount(r)
                    else mModel.updateAccount(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })

    }

    // Reduces each ledger entry to its social security company name, keeping order and duplicates.
    fun getSocialSecurity(){
        mModel.queryAccountLedger()
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map { list -> list.map { it.account_social_security_company } }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updateSocialSecurityCompany(t)
                    }
                })
    }

    // Passes the organ request through unchanged and shows the returned node list.
    fun queryOrgan(r: ROrgan) {
        mModel.queryOrgan(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Node>>(mErrorHandler) {
                    override fun onNext(t: List<Node>) {
                        mRootView.updateOrganList(t)
                    }
                })
    }

}
