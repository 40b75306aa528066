/*
 * Fetches building-structure types for one integer type and uploads a chosen structure for the
 * current organisation, passing each outcome to the view. Both requests are composed with
 * RxUtils.load, which is given the view and this presenter. Their errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, so the view is called only on success. The
 * lateinit fields must be injected before either method runs.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.km.mvp.BuildTypeE
import com.zenvevel.km.mvp.RBuildAdd
import com.zenvevel.km.mvp.RBuildType
import com.zenvevel.km.mvp.contract.BuildTypeContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class BuildTypePresenter
    @Inject
    constructor(model: BuildTypeContract.Model, rootView: BuildTypeContract.View) :
        BasePresenter<BuildTypeContract.Model, BuildTypeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // The type is wrapped in RBuildType, and NetListExtFunc reduces the response to its list of
    // BuildTypeE. That list is handed to the view whole, even when it is empty.
    fun getTypes(type: Int) {
        mModel.queryProjectLibraryBimStructureList(RBuildType(type))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<BuildTypeE>>(mErrorHandler) {
                    override fun onNext(t: List<BuildTypeE>) {
                        mRootView.updateTypes(t)
                    }
                })
    }

    fun add(id: Int) {
        // The organisation id is read from shared preferences under "organ_id_union" on every call
        // and sent with the chosen structure id.
        mModel.uploadProjectLibraryProposedStructures(RBuildAdd(DataHelper.getIntergerSF(mApplication, "organ_id_union"), id))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The response body is typed Any and ignored; only its arrival triggers
                    // addSuccess.
                    override fun onNext(t: Any) {
                        mRootView.addSuccess()
                    }
                })
    }
}
