package com.zenvevel.gzgd.config

import android.content.Context
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.ToastUtil
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

/**
 * Every request error that reaches an ErrorHandleSubscriber: the server's own message is shown,
 * other failures are logged.
 */
class ResponseErrorListenerImpl : ResponseErrorListener {

    override fun handleResponseError(context: Context, t: Throwable) {
        if (t is ServerException) ToastUtil.show(context, t.message)
        else AppLog.e("request failed: $t")
    }
}
