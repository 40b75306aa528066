/*
 * Opens the right screen when a push notification is tapped. onMsgClickDeal checks the live
 * activities: if there are none, or the only one is IUmengNotifyClickActivity, it starts a home
 * screen chosen by the stored accountLevel and hands it the raw JSON as "pushMsg". Otherwise it
 * unwraps the payload into a MsgE and passes it to handle. handle resolves module_eng_union to a
 * MsgConfig entry and navigates to its path with an id and module-specific extras. handleSafe2
 * maps safety and IoT module names to fixed paths instead of MsgConfig.
 */
package com.zenvevel.common.util

import android.content.Context
import android.text.TextUtils
import com.zenvevel.common.config.ModuleUtil.MsgConfig
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.mvp.ui.activity.IUmengNotifyClickActivity
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import org.json.JSONObject
import java.util.Locale

class MsgUtil {
    companion object {
        fun onMsgClickDeal(context: Context, json: JSONObject?) {
            if (AppManager.getAppManager().activityList.size > 0) {
                // A task holding only the notification-click activity is treated like a cold
                // start, so the app restarts from a home screen rather than opening a detail page.
                if (AppManager.getAppManager().activityList.size == 1 && AppManager.getAppManager()
                        .activityClassIsLive(IUmengNotifyClickActivity::class.java)
                ) {
                    AppLog.e("没有存活1")
                    // A stored accountLevel of 2 selects HomeActivity2; any other stored value
                    // selects HomeActivity.
                    var navigate =
                        if (DataHelper.getIntergerSF(context, "accountLevel") == 2) "/app/HomeActivity2"
                        else "/app/HomeActivity"
                    // With a payload, the JSON travels as the "pushMsg" string extra, and the safe
                    // call skips navigation if putExtra yields null.
                    if (json == null) NavigateUtil.navigation(context, navigate)
                    else NavigateUtil.newIntent(navigate)
                        .putExtra("pushMsg", json.toString())?.navigation()
                    return
                }
                if (json == null) NavigateUtil.navigation(context, "/msg/HomeActivity")
                else {
                    try {
                        AppLog.e("推送消息：$json")

                        // Shadows the parameter so it can be reassigned to the nested payload.
                        var json: JSONObject = json

                        // For example, {"body":{"custom":{...}}} is replaced by the inner custom
                        // object, while a flat payload is read as is.
                        if (json.has("body")) {
                            val body = json.getJSONObject("body")
                            json = body.getJSONObject("custom")
                        }
                        val msg_type: Int
                        val module_eng_union: String
                        val msg_ext: String
                        // getInt and getString throw JSONException when a key is missing, which
                        // the catch below turns into a home-screen fallback.
                        msg_type = json.getInt("msg_type")
                        module_eng_union = json.getString("module_eng_union")
                        msg_ext = json.getString("msg_ext")

                        val msgE = MsgE(
                            module_eng_union = module_eng_union,
                            msg_ext = msg_ext,
                            msg_type = msg_type
                        )
                        // A blank module name falls back to /app/HomeActivity regardless of
                        // accountLevel.
                        if (msgE.module_eng_union.isNullOrBlank()) {
                            NavigateUtil.navigation(context, "/app/HomeActivity")
                            return
                        }
                        handle(context, msgE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppLog.e("json转实体类失败")
                        NavigateUtil.navigation(context, "/app/HomeActivity")
                    }
                }
            } else {
                AppLog.e("没有存活2")
                var navigate =
                    if (DataHelper.getIntergerSF(context, "accountLevel") == 2) "/app/HomeActivity2"
                    else "/app/HomeActivity"
                if (json == null) NavigateUtil.navigation(context, navigate)
                else NavigateUtil.newIntent(navigate)
                    .putExtra("pushMsg", json.toString())?.navigation()
            }
        }

        /**
         * A null context does nothing; a null message opens the message home screen.
         */
        fun handle(context: Context?, msg: MsgE?) {
            if (context == null) return
            if (msg == null) {
                NavigateUtil.navigation(context, "/msg/HomeActivity")

                return
            }
            try {
                // The five ProjectInfoProjectLinkage variants share one config. Any other name is
                // upper-cased for valueOf, e.g. "OALeaveCancel" becomes "OALEAVECANCEL". An
                // unknown name throws IllegalArgumentException, which is logged at the end, and no
                // navigation happens.
                val moduleEng = when (msg.module_eng_union) {
                    "Applyment" -> MsgConfig.APPLYMENTAPPROVAL
                    "ProjectInfoProjectLinkageRr" -> MsgConfig.PROJECTINFOPROJECTLINKAGE
                    "ProjectInfoProjectLinkageSe" -> MsgConfig.PROJECTINFOPROJECTLINKAGE
                    "ProjectInfoProjectLinkagePr" -> MsgConfig.PROJECTINFOPROJECTLINKAGE
                    "ProjectInfoProjectLinkageFi" -> MsgConfig.PROJECTINFOPROJECTLINKAGE
                    "ProjectInfoProjectLinkageCo" -> MsgConfig.PROJECTINFOPROJECTLINKAGE
                    else -> MsgConfig.valueOf(msg.module_eng_union.uppercase(Locale.ROOT))
                }
                var id = 0
                // id stays 0 unless msg_ext is all digits, e.g. "123" gives 123 and "12a" gives 0.
                // A digit string too long for Int throws NumberFormatException, which the catch
                // below handles.
                if (!msg.msg_ext.isNullOrBlank() && TextUtils.isDigitsOnly(msg.msg_ext))
                    id = Integer.parseInt(msg.msg_ext)
                NavigateUtil.newIntent(moduleEng.path)
                    .putExtra("id", id)
                    .apply {
                        // approveType 1 to 5 tells apart the Co, Pr, Fi, Se and Rr linkage
                        // variants, since they all open the same path.
                        when (msg.module_eng_union) {
                            "OALeaveCancel" ->
                                putExtra("cancel_id", id)
                            "ReceiveFileReceiveReply" -> putExtra("documentType", 5)
                            "ProjectInfoProjectLinkageCo" -> putExtra("approveType", 1)
                            "ProjectInfoProjectLinkagePr" -> putExtra("approveType", 2)
                            "ProjectInfoProjectLinkageFi" -> putExtra("approveType", 3)
                            "ProjectInfoProjectLinkageSe" -> putExtra("approveType", 4)
                            "ProjectInfoProjectLinkageRr" -> putExtra("approveType", 5)
                        }
                        // The extra is added only when the config entry defines a non-blank one.
                        if (moduleEng.extra.isNotBlank())
                            putExtra("extra", moduleEng.extra)
                    }
                    .apply {
                        AppLog.e(msg.toString())
                        putExtra("msg_ext", msg.msg_ext)
                        // Marks the target screen as opened from a message, alongside the raw
                        // msg_ext.
                        putExtra("is_msg", true)
                    }
                    ?.navigation(context)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLog.e("未匹配到跳转项")
            }
        }

        /**
         * The Fine variants, and SafeEducationAndInspection, open NotReportTipActivity. The base
         * variants open add screens and also set eng. Unmatched names return without navigating.
         */
        private fun handleSafe2(context: Context, msg: MsgE) {
            var eng: ModuleParentEng = ModuleParentEng.NOT_JUDGE
            var path = when (msg.module_eng_union) {
                "SafePreClassEducation", "SafePreClassEducationFine" -> {
                    if (msg.module_eng_union == "SafePreClassEducation") {
                        eng = ModuleParentEng.SafePreClassEducation
                        "/safe2/AddEducationActivity"
                    } else "/safe2/NotReportTipActivity"
                }
                "SafeRectify", "SafeRectifyFine" -> "/safe2/RectificationDetailActivity"
                "SafeEducationAndInspection" -> "/safe2/NotReportTipActivity"
                "SafeDailyInspection", "SafeDailyInspectionFine" -> {
                    if (msg.module_eng_union == "SafeDailyInspection") {
                        eng = ModuleParentEng.SafeDailyInspection
                        "/safe2/InspectionAddActivity"
                    } else "/safe2/NotReportTipActivity"
                }
                "IoTLeakageProtect" -> "/leakage/LeakageWarnActivity"

                else -> "error"
            }
            // "error" is the marker for an unmatched module name.
            if (path == "error") return
            var id = 0
            if (!msg.msg_ext.isNullOrBlank() && TextUtils.isDigitsOnly(msg.msg_ext))
                id = Integer.parseInt(msg.msg_ext)
            // Both branches send the same message fields; only the leakage screen also gets
            // msgType 1.
            if (msg.module_eng_union == "IoTLeakageProtect") {
                NavigateUtil.newIntent(path)
                    .putExtra("module", msg.module_eng_union)
                    .putExtra("time", msg.msg_time)
                    .putExtra("content", msg.msg)
                    .putExtra("title", msg.msg_title)
                    .putExtra("msg_id", msg.msg_id)
                    .putExtra("msg_ext", msg.msg_ext)
                    .putExtra("msgType", 1)
                    .putExtra("id", id)
                    ?.navigation(context)
            } else {
                NavigateUtil.newIntent(path)
                    .putExtra("module", msg.module_eng_union)
                    .putExtra("time", msg.msg_time)
                    .putExtra("content", msg.msg)
                    .putExtra("title", msg.msg_title)
                    .putExtra("msg_id", msg.msg_id)
                    .putExtra("msg_ext", msg.msg_ext)
                    .putExtra("id", id)
                    ?.navigation(context)
            }
        }
    }
}
