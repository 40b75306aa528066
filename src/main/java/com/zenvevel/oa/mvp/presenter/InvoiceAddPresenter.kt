/*
 * Uploads the file of each invoice entry, builds an item request from each upload result and
 * submits them together in one invoice share request. invoiceType pairs category labels with
 * numeric codes by index for the screen's picker. add gathers all items with toList, attaches them
 * to r, calls the model's update or upload endpoint, and then tells the view.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.InvoiceAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class InvoiceAddPresenter @Inject constructor(model: InvoiceAddContract.Model, rootView: InvoiceAddContract.View)
    : BasePresenter<InvoiceAddContract.Model, InvoiceAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Labels and codes are matched by index, so add or remove them together; the last label maps
     * to 9999.
     */
    private val invoiceType = Pair(
            listOf("餐费", "差旅费/滴滴发票", "电子产品", "家用电器/家具", "加油/过路/维修/保养", "生活用品/食品", "培训费/书籍", "装修费用", "办公费/网费", "其他"),
            listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 9999)
    )
    private val invoiceTypeList = listOf("增值税发票", "定额发票", "通用机打发票", "火车票", "出租车票", "行程单")

    fun getInvoiceTypeList() = invoiceType.first

    /**
     * Positions past the end return 0: position 9 gives 9999 and position 10 gives 0.
     */
    fun getInvoiceType(position: Int): Int {
        return if (position >= invoiceType.second.size) 0
        else invoiceType.second[position]
    }

    fun getInvoiceTypeList1() = invoiceTypeList

    fun add(r: Request.InvoiceAddR, items: List<Entity.BillAddE>, pageType: Int) {
        // flatMap runs the uploads concurrently, so detail_list follows completion order rather
        // than the order of items; a null url throws at the !! operator.
        Observable.fromIterable(items).flatMap { item ->
            RxUtils.getFileResponse(mApplication, PermissionOperateUtil.ModuleParentEng.OAStampApproval, listOf(item.url!!) to listOf()).map {
                // defaultValue supplies "0" for each missing amount before toFloat, which throws
                // on non-numeric text; it.first and it.second come from the upload result.
                Request.InvoiceAddItemR(
                        defaultValue(item.invoice_share_detail_amount, "0").toFloat(),
                        defaultValue(item.invoice_share_detail_amount_points, "0").toFloat(),
                        item.invoice_share_detail_buyer,
                        item.invoice_share_detail_code,
                        it.first,
                        it.second,
                        item.invoice_share_detail_seller,
                        item.invoice_share_detail_serial,
                        defaultValue(item.invoice_share_detail_tax_amount, "0").toFloat(),
                        defaultValue(item.invoice_share_detail_tax_percent, "0").toFloat(),
                        item.invoice_share_detail_time,
                        item.invoice_share_detail_type
                )
            }
        }.toList().toObservable().flatMap {
            // pageType 2 updates an existing record and any other value creates a new one; both
            // branches overwrite r.detail_list on the caller's object.
            if (pageType == 2) {
                r.detail_list = it
                mModel.updateOAInvoiceShare(r)
            } else {
                r.detail_list = it
                mModel.uploadOAInvoiceShare(r)
            }
        }.compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(t: Any) {
                mRootView.submitSuccessful()
            }
        })
    }

}
