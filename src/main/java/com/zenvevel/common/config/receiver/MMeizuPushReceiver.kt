/*
 * Subclasses the Meizu push SDK receiver and overrides its five status callbacks, for register,
 * unregister, push switch, tag and alias results, all with empty bodies. Each result is received
 * and dropped, and no state is kept.
 */
package com.zenvevel.common.config.receiver

import android.content.Context

import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus

class MMeizuPushReceiver : MzPushMessageReceiver() {
    /**
     * Both parameters are nullable and none are read, so a null context or status cannot fail in
     * any of these callbacks.
     */
    override fun onRegisterStatus(context: Context?, registerStatus: RegisterStatus?) {

    }

    override fun onUnRegisterStatus(context: Context?, unRegisterStatus: UnRegisterStatus?) {

    }

    override fun onPushStatus(context: Context?, pushSwitchStatus: PushSwitchStatus?) {

    }

    override fun onSubTagsStatus(context: Context?, subTagsStatus: SubTagsStatus?) {

    }

    override fun onSubAliasStatus(context: Context?, subAliasStatus: SubAliasStatus?) {

    }
}
