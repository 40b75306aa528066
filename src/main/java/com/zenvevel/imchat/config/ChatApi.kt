/*
 * Retrofit endpoints for free-talk messages. One fetches a page of IMMsgE items and the other
 * uploads a message. Both post to the same GUANDI path and differ only in the op query value.
 */
package com.zenvevel.imchat.config

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.imchat.mvp.Entity
import com.zenvevel.imchat.mvp.Request

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ChatApi {
    @POST("GUANDI?op=QueryFreeTalk")
    fun queryFreeTalk(@Body r: Request.IMMsgR): Observable<NetResponse<NetListExt<Entity.IMMsgE>>>

    @POST("GUANDI?op=UploadFreeTalk")
    fun uploadFreeTalk(@Body r: Request.IMMsgSendR): Observable<NetResponse<Any>>
}
