/*
 * Declares Retrofit POST calls that send an RPdf body and emit, through an RxJava Observable, a
 * NetResponse wrapping a NetListExt of PdfE.
 */
package com.zenvevel.pdf

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.pdf.entity.PdfE
import com.zenvevel.pdf.request.RPdf
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PdfApi {
    companion object {
        const val URL_PDF = "https://docs.example/JMXM?op=QueryPDFDrawingList_W"
    }

    @POST("GUANDI?op=QueryProjectInfoProjectDoc")
    fun queryPdf(@Body r: RPdf): Observable<NetResponse<NetListExt<PdfE>>>

    @POST
    fun queryPdf(@Url url: String, @Body r: RPdf): Observable<NetResponse<NetListExt<PdfE>>>
}
