/*
 * Declares the model and view contracts for the PDF home screen: the model turns an RPdf request
 * into an Observable wrapped list response, and the view receives plain PdfE lists.
 */
package com.zenvevel.pdf.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.pdf.entity.PdfE
import com.zenvevel.pdf.request.RPdf
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HomeContract {

    interface Model : IModel {
        fun getPdfData(r: RPdf): Observable<NetResponse<NetListExt<PdfE>>>
    }

    interface View : BaseView {
        fun setPdfList(pdfList: List<PdfE>)
    }
}
