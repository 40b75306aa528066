/*
 * Loads scheme approval records and the list of project types from the model and passes the
 * results to the view. Both requests go through RxUtils.load with the view and this presenter, and
 * any errors go to the injected RxErrorHandler through ErrorHandleSubscriber. The type query also
 * rebuilds prjTypeList, which holds the labels for a type picker.
 */
package com.zenvevel.oaapp.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.oaapp.ProgramApprovalE
import com.zenvevel.oaapp.ProgramPrjTypeE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.RProgramApproval
import com.zenvevel.oaapp.RProgramPrjType
import com.zenvevel.oaapp.mvp.contract.ProgramApprovalContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProgramApprovalPresenter @Inject constructor(model: ProgramApprovalContract.Model, rootView: ProgramApprovalContract.View)
    : BasePresenter<ProgramApprovalContract.Model, ProgramApprovalContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Holds the type labels: the "all type" string first, then each type's scheme_project_type.
     * The private setter stops outside code from replacing the list, but the list itself can still
     * be changed.
     */
    var prjTypeList: MutableList<String> = mutableListOf()
        private set

    fun queryOASchemeList(r: RProgramApproval) {
        mModel.queryOASchemeList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<ProgramApprovalE>>(mErrorHandler) {
                override fun onNext(netList: NetListExt<ProgramApprovalE>) {
                    // Hands the view the whole NetListExt, not just its items.
                    mRootView.updateProgramApproval(netList)
                }
            })
    }

    //立项类型列表
    fun queryOASchemeProjectType() {
        // Sends a default RProgramPrjType, and map(NetListExtFunc()) turns the response into the
        // plain List the subscriber expects.
        mModel.queryOASchemeProjectType(RProgramPrjType())
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<ProgramPrjTypeE>>(mErrorHandler) {
                override fun onNext(list: List<ProgramPrjTypeE>) {
                    // An empty response only shows a toast, so the labels from the last successful
                    // query stay and the view is not updated.
                    if (list.isNotEmpty()) {
                        // Clearing first means a repeated query does not add duplicates; for
                        // example, two types always give three labels, with "all" at index 0.
                        prjTypeList.clear()
                        prjTypeList.add(mApplication.getString(R.string.all_type))
                        for (e in list) {
                            prjTypeList.add(e.scheme_project_type)
                        }
                        mRootView.updateProgramPrjType(list)
                    } else
                        ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                }
            }
            )
    }
}
