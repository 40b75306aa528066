package com.zenvevel.gzgd.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.NotificationUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.zenvevel.gzgd.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.utils.DataHelper

class LauncherActivity : AppCompatActivity(), PermissionUtil.PermissionCallBack {

    /**
     * Set to true in onGranted. onCreate requests permissions only while this is still false.
     */
    private var getPermission: Boolean = false
    private var readAgreement: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏底部导航栏
            .init()
        setContentView(R.layout.activity_launcher)
        // On a first install readAgreement is still false here, so the request below is skipped;
        // the agreement dialog's accept handler makes the request instead.
        if (isFirstInstallApk()) {
            showAgreementDialog()
        } else {
            readAgreement = true
        }
        if (readAgreement && !getPermission) {
            getPermission()
        }

    }

    private fun getPermission() {
        PermissionUtil.requestStorageLocate(this, this)
    }

    // After a short delay, opens the login page or the home page depending on the stored user
    private fun todo() {
        // The 1500 ms delay keeps the launcher visible. finish() runs after navigation in both
        // branches, which removes this screen from the back stack.
        RxTimer().timer(1500) {
            if (DataHelper.getStringSF(baseContext, "UserId").isNullOrBlank()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // Constans.homePage is shared state. Code that reads it later gets the route
                // chosen here, which depends on whether "Project" device data exists.
                if (DataHelper.getDeviceData<Any>(baseContext, "Project") != null) {
                    Constans.homePage = "/app/HomeActivity2"
                } else {
                    Constans.homePage = "/app/HomeActivity"
                }
                NavigateUtil.navigation(this, Constans.homePage)
            }
            finish()
        }
    }

    override fun onGranted() {
        getPermission = true

        if (NotificationUtil.isNotificationEnabled(this)) {
            todo()
        } else {
            // Request code 1103 matches the branch in onActivityResult, so returning from the
            // notification settings runs onGranted again.
            NotificationUtil.toSetting(this, 1103) {
                ToastUtil.show(baseContext, "请您打开应用通知接收推送消息")
                todo()
            }
        }
    }

    override fun onFail() {
        DialogUtil.showDialog(
            this,
            "如果您不允许相关权限，可能会影响本应用的正常运行，请设置权限！", DialogUtil.ConfirmListener {
                // Request code 1102 is handled in onActivityResult. Choosing cancel instead goes
                // straight on to navigation.
                PermissionUtil.toSetPage(this, 1102)
            }, DialogUtil.ConfirmListener {
                todo()
            }, R.string.goto_set, R.string.cancel
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Whatever the resultCode, returning from the permission settings page calls onGranted and
        // returns before super is called.
        if (requestCode == 1102) {
            onGranted()
            return
        }
        // onGranted checks notifications again. If they are still disabled, it opens the settings
        // page a second time.
        if (requestCode == 1103) {
            onGranted()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // -2 is stored once the agreement has been accepted
    private fun isFirstInstallApk(): Boolean {
        // Any stored value other than -2 counts as a first install.
        return DataHelper.getIntergerSF(baseContext, "isFirstInstall") != -2
    }

    private fun showAgreementDialog() {
        DialogUtil.showAgreementDialog(this, {
            // The value is saved before permissions are requested, so the dialog does not appear
            // on later launches. Declining it closes the app.
            DataHelper.setIntergerSF(baseContext, "isFirstInstall", -2)
            readAgreement = true
            getPermission()
        }, {
            finish()
        })
    }
}
