package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import com.zenvevel.common.R
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.ToastUtil
import com.jess.arms.utils.DataHelper

/**
 * Receives the saved signature of SignActivity, uploads it as the account's signature and stores
 * the result under "sing_name" (the name the server keeps) and "sign_url" (the picture's address),
 * the keys the approval screens read after SIGN_REQUESTCODE returns RESULT_OK.
 */
class SignCallback(private val activity: SignActivity) : SignView.SaveCallback {

    override fun onSave(path: String?) {
        if (path == null) {
            ToastUtil.show(activity, activity.getString(R.string.sign_empty))
            return
        }
        ApprovalUtil.updateSign(activity, activity, path) { signName, signUrl ->
            DataHelper.setStringSF(activity, "sing_name", signName)
            DataHelper.setStringSF(activity, "sign_url", signUrl)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
