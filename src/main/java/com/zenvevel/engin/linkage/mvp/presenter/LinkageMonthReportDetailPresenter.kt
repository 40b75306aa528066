/*
 * Drives a detail screen in two independent ways: it fetches linkage records by id and hands the
 * first one to the view, and it builds a fixed five-entry module list with one entry preselected.
 * The fetch runs through the model, RxUtils.load and NetListExtFunc before reaching the
 * subscriber. The module list stays empty until initModuleList runs.
 */
package com.zenvevel.engin.linkage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage.LinkageDetailE
import com.zenvevel.engin.linkage.EntityLinkage.SelectModuleE
import com.zenvevel.engin.linkage.RequestLinkage.RLinkageDetail
import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LinkageMonthReportDetailPresenter @Inject constructor(model: LinkageMonthReportDetailContract.Model, rootView: LinkageMonthReportDetailContract.View)
    : BasePresenter<LinkageMonthReportDetailContract.Model, LinkageMonthReportDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Other classes can read this list, but only this presenter can replace it.
     */
    var moduleList: MutableList<SelectModuleE> = mutableListOf()
        private set

    /**
     * The id is wrapped in an RLinkageDetail, and the request goes through RxUtils.load with the
     * view and this presenter before the response is mapped to a list.
     */
    fun queryLinkageDetail(id: Int) {
        mModel.queryProjectInfoProjectLinkage(RLinkageDetail(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<LinkageDetailE>>(mErrorHandler) {
                    override fun onNext(t: List<LinkageDetailE>) {
                        // An empty result sends nothing to the view, and any records after the
                        // first are ignored.
                        if (t.isNotEmpty())
                            mRootView.updateLinkageDetail(t[0])
                    }
                })
    }


    /**
     * Each call builds a new list, so a selection made on an earlier list is lost; labels are read
     * from string resources through the injected Application.
     */
    fun initModuleList(defaultPosition: Int) {
        moduleList = mutableListOf(SelectModuleE(R.mipmap.icon_detail_business_normal, R.mipmap.icon_detail_business_selected, mApplication.getString(R.string.engin_business_management_center)),
                SelectModuleE(R.mipmap.icon_detail_engineering_normal, R.mipmap.icon_detail_engineering_selected, mApplication.getString(R.string.engin_engineering_management_center)),
                SelectModuleE(R.mipmap.icon_detail_financial_normal, R.mipmap.icon_detail_financial_selected, mApplication.getString(R.string.engin_financial_management_center)),
                SelectModuleE(R.mipmap.icon_detail_safe_normal, R.mipmap.icon_detail_safe_selected, mApplication.getString(R.string.engin_quality_safety_management_center)),
                SelectModuleE(R.mipmap.icon_detail_wind_normal, R.mipmap.icon_detail_wind_selected, mApplication.getString(R.string.engin_risk_management_center)))
        // defaultPosition must be 0 to 4: 5 on this five-entry list throws
        // IndexOutOfBoundsException. Only this entry is set to selected.
        moduleList[defaultPosition].select = true
    }
}
