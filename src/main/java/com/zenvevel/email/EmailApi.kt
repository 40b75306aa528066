/*
 * Declares the Retrofit service for the email feature. Each method POSTs its request object as the
 * body to the same path, and the op query value picks the server operation. Each method returns an
 * RxJava Observable, and the call runs only when that Observable is subscribed. Query calls wrap
 * their rows in NetResponse<NetListExt<…>>. Update and delete calls return NetResponse<Any>, which
 * leaves their payload untyped.
 */
package com.zenvevel.email

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.email.entity.QueryEmailAccountE
import com.zenvevel.email.entity.QueryEmailCountE
import com.zenvevel.email.entity.QueryEmailDetailE
import com.zenvevel.email.entity.QueryEmailListE
import com.zenvevel.email.entity.QueryEmailReadCountE
import com.zenvevel.email.request.RMarkEmail
import com.zenvevel.email.request.RQueryEmailAccount
import com.zenvevel.email.request.RQueryEmailCount
import com.zenvevel.email.request.RQueryEmailDetail
import com.zenvevel.email.request.RQueryEmailList
import com.zenvevel.email.request.RUpdateAccountEmail
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface EmailApi {

    @POST("GUANDI?op=QueryOaEmailAccount")
    fun queryOaEmailAccount(@Body r: RQueryEmailAccount): Observable<NetResponse<NetListExt<QueryEmailAccountE>>>

    /**
     * Callers get no typed result back, so they can check only the NetResponse envelope.
     */
    @POST("GUANDI?op=UpdateAccountEmail")
    fun updateAccountEmail(@Body r: RUpdateAccountEmail): Observable<NetResponse<Any>>

    @POST("GUANDI?op=QueryOaEmailStat")
    fun queryOaEmailStat(@Body r: RQueryEmailCount): Observable<NetResponse<NetListExt<QueryEmailCountE>>>

    @POST("GUANDI?op=QueryOaEmailList")
    fun queryOaEmailList(@Body r: RQueryEmailList): Observable<NetResponse<NetListExt<QueryEmailListE>>>

    @POST("GUANDI?op=QueryOaEmail")
    fun queryOaEmail(@Body r: RQueryEmailDetail): Observable<NetResponse<NetListExt<QueryEmailDetailE>>>

    @POST("GUANDI?op=DelOaEmail")
    fun delOaEmail(@Body r: RMarkEmail): Observable<NetResponse<Any>>

    /**
     * The body is typed Any, so the compiler accepts any request object here and does not check
     * its shape.
     */
    @POST("GUANDI?op=QueryOaEmailReadStat")
    fun queryOaEmailReadStat(@Body r: Any): Observable<NetResponse<NetListExt<QueryEmailReadCountE>>>

}
