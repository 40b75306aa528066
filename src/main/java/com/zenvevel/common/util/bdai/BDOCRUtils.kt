package com.zenvevel.common.util.bdai

import android.content.Context
import com.jess.arms.mvp.IView
import com.zenvevel.common.R
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.ToastUtil

/**
 * Reads ID cards and invoices from a photo with Baidu's OCR service. That service is not linked
 * into this build, so every recognition fails: the failure is told through the view (or a toast
 * when there is none) and onResult is not called, so the fields the user typed stay as they are.
 */
object BDOCRUtils {

    /**
     * Recognises the front of an ID card in the picture at path; onResult gets the fields read.
     */
    fun getIDCardInfo(context: Context, view: IView?, path: String?, onResult: (IDCardInfo) -> Unit) {
        fail(context, view, "id card", path)
    }

    /**
     * Recognises an invoice of the given invoice_share_detail_type in the picture at path;
     * onResult gets its date, amounts, parties, code and number.
     */
    fun invoiceRecognition(context: Context, view: IView?, path: String?, type: Int?, onResult: (InvoiceInfo) -> Unit) {
        fail(context, view, "invoice type $type", path)
    }

    private fun fail(context: Context, view: IView?, what: String, path: String?) {
        AppLog.e("OCR of $what unavailable: $path")
        val msg = context.getString(R.string.ocr_unavailable)
        if (view != null) view.showMessage(msg) else ToastUtil.show(context, msg)
    }
}

/**
 * One recognised field of an ID card.
 */
class OCRWord(val words: String = "")

/**
 * The ID card fields under the names the OCR service gives them. Each can be read as a property
 * (info.姓名) or through its getter (info.get姓名()).
 */
class IDCardInfo(
    @JvmField val 姓名: OCRWord = OCRWord(),
    @JvmField val 性别: OCRWord = OCRWord(),
    @JvmField val 公民身份号码: OCRWord = OCRWord(),
    @JvmField val 住址: OCRWord = OCRWord()
) {
    fun get姓名(): OCRWord = 姓名

    fun get性别(): OCRWord = 性别

    fun get公民身份号码(): OCRWord = 公民身份号码

    fun get住址(): OCRWord = 住址
}

/**
 * The invoice fields, named as the invoice rows of the app name them.
 */
class InvoiceInfo(
    val invoice_share_detail_time: String? = null,
    val invoice_share_detail_amount: String? = null,
    val invoice_share_detail_buyer: String? = null,
    val invoice_share_detail_code: String? = null,
    val invoice_share_detail_seller: String? = null,
    val invoice_share_detail_serial: String? = null,
    val invoice_share_detail_tax_amount: String? = null
)
