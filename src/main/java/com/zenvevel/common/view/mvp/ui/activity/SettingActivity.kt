/*
 * The settings screen fills its header from stored preference data and from the saved "user"
 * object, then sends taps through btnClick. Several actions start activities for a result, and
 * onActivityResult routes them by request code. Code 1112 means a return from the permission
 * settings page, 1113 a scan, SignActivity.SIGN_REQUESTCODE a new signature and 2013 a picked
 * picture. The presenter handles the avatar upload and the logout, then reports back through
 * updatePicSuccessful and loginOutSuccessful.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CacheClearUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.PushUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.di.component.DaggerSettingComponent
import com.zenvevel.common.view.di.module.SettingModule
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.contract.SettingContract
import com.zenvevel.common.view.mvp.presenter.SettingPresenter
import com.zenvevel.common.widget.zxing.ZxingHelper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : IBaseActivity<SettingPresenter>(), SettingContract.View {

    // Builds the Dagger component from the app component and a module that holds this activity as
    // the SettingContract.View, then injects this activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent.builder()
            .appComponent(appComponent)
            .settingModule(SettingModule(this))
            .build()
            .inject(this)
    }

    override fun isDarkFont(): Boolean = false

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_setting

    override fun initData(savedInstanceState: Bundle?) {
        tvCache.text = CacheClearUtil.getCacheSize(applicationContext)

        val versionName = DeviceUtils.getVersionName(applicationContext)
        tvVersionName.text = versionName

        // The stored user object may be absent. The avatar is loaded only when the object and its
        // url both exist, and otherwise the layout's default image stays.
        val loginE = DataHelper.getDeviceData(baseContext, "user") as LoginE?
        if (loginE != null) {
            val user = loginE
            if (user.url != null) {
                GlideUtil.display(baseContext, user.url!!, imageHead, R.mipmap.icon_mine)
            }
        }
        tvName.isSelected = true
        tvName.setOnClickListener { tvName.isSelected = true }
        // Joins two stored strings with a dash, so organ "A" and userName "B" show as "A-B".
        tvName.text = DataHelper.getStringSF(baseContext, "organ") +
                "-" + DataHelper.getStringSF(baseContext, "userName")

        var urlSign: String?
        urlSign = DataHelper.getStringSF(baseContext, Constans.SIGN_URL)
        // With no saved signature URL the text prompt is shown; otherwise the prompt is hidden and
        // the image is loaded.
        if (urlSign.isNullOrEmpty()) {
            tvSign.visibility = View.VISIBLE
            imgSign.visibility = View.GONE
        } else {
            tvSign.visibility = View.GONE
            imgSign.visibility = View.VISIBLE
            GlideUtil.display(baseContext, urlSign, imgSign)
        }

        pushSwitch.setOnCheckedChangeListener { _, _ ->

        }
        // The battery row appears only on API 23 or later, and only when the app is not yet exempt
        // from battery optimizations.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!PushUtil.isIgnoringBatteryOptimizations(this)) {
                batteryRl.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This check runs before the RESULT_OK test, so any return from the settings page opened
        // with 1112 asks for the camera permissions again, whatever the result code.
        if (requestCode == 1112) {//设置页面回调
            requestCameraPermissions()
            return
        }
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            1113 -> {
                if (data != null) {
                    val codedContent = data.getStringExtra("codedContent")
                    val content = codedContent + "&gd=gdapp"
                    AppLog.e("我的 扫描结果 = $content")
                    launchActivity(ScanResultActivity.newsIntent(this, content))
                }
            }
            // The image is reloaded from the stored SIGN_URL preference, not from the result
            // Intent.
            SignActivity.SIGN_REQUESTCODE -> {
                tvSign.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                GlideUtil.display(baseContext, DataHelper.getStringSF(baseContext, Constans.SIGN_URL), imgSign)
            }
            2013 -> {
                // Only the first selected path is shown and uploaded.
                val paths = PicSelUtil.parseIntent(requestCode, resultCode, data)
                if (paths != null) {
                    GlideUtil.display(baseContext, paths[0], imageHead, R.mipmap.icon_mine)
                    mPresenter?.updatePic(paths[0])
                }
            }
        }
    }

    // Asks for storage and camera permissions together. If they are refused, a toast is shown and
    // the settings page opens with request code 1112, and each return from there runs this request
    // again. Once they are granted, the scanner opens with the zxing config and its result arrives
    // under code 1113.
    private fun requestCameraPermissions(){
        PermissionUtil.requestPermission(
            AppManager.getAppManager().currentActivity as FragmentActivity,
            object : PermissionUtil.PermissionCallBack {
                override fun onFail() {
                    ToastUtil.show(
                        this@SettingActivity,
                        getString(R.string.need_permission)
                    )
                    PermissionUtil.toSetPage(AppManager.getAppManager().currentActivity!!, 1112)
                }
                override fun onGranted() {
                    val intent = Intent(this@SettingActivity, CaptureActivity::class.java)
                    val config =
                        ZxingHelper.initZxingConfig()
                    intent.putExtra("zxingConfig", config)
                    startActivityForResult(intent, 1113)
                }
            },
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }
    fun btnClick(view: View) {
        // Sends each tap on a clickable view to its action by view id.
        when (view.id) {
            R.id.btnScan -> {
                requestCameraPermissions()
            }
            // Logout only starts after the user confirms. A successful logout comes back through
            // loginOutSuccessful.
            R.id.btnOutLogin -> DialogUtil.showDialog(this, "是否退出当前账号？",
                object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        mPresenter?.loginOut()
                    }
                })
            R.id.btnVersion -> {

            }
            R.id.btnClearCache -> {
                // The cache size is read again after clearing, so the label shows the new value.
                CacheClearUtil.clearCache(applicationContext)
                tvCache.text = CacheClearUtil.getCacheSize(applicationContext)
            }
            R.id.imageHead -> {
                // onActivityResult parses the picked picture under request code 2013.
                PicSelUtil.selPicture(this, 1)
            }
            R.id.backgroundRl -> {
                if (Build.VERSION.SDK_INT >= 23) {
                    PushUtil.requestWhiteList(this)
                }
            }
            R.id.batteryRl -> {
                // A confirmation dialog comes first, and only onConfirm asks the system for
                // background power permission.
                DialogUtil.showDialog(this, "为使您能更好的收到消息，避免漏过重要信息，建议您打开后台权限",
                    object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            PushUtil.requestBackstagePower(this@SettingActivity)
                        }
                    })
            }
            R.id.btnSign -> {
                // The result comes back through the SIGN_REQUESTCODE branch of onActivityResult.
                startActivityForResult(Intent(this, SignActivity::class.java), SignActivity.SIGN_REQUESTCODE)
            }
            R.id.btnProtocol -> {
                startActivity(
                    Intent(
                        baseContext, SysWebViewActivity::class.java
                    ).putExtra(
                        "url",
                        Constans.REGISTER_PROTOCOL
                    ).putExtra(
                        "title",
                        getString(R.string.agreement_web_title)
                    )
                )
            }
            R.id.btnFeedBack -> {
                launchActivity(FkActivity::class.java)
            }
        }
    }

    // Writes the uploaded avatar URL into the stored user object, so the next initData shows it. A
    // null URL or a missing user object leaves the stored data unchanged.
    override fun updatePicSuccessful(picUrl: String?) {
        if (picUrl != null) {
            val loginInfo = DataHelper.getDeviceData(baseContext, "user") as LoginE?
            if (loginInfo != null) {
                loginInfo.url = picUrl
                DataHelper.saveDeviceData(baseContext, "user", loginInfo)
            }
        }
    }

    // Removes the session and project preference keys and clears the section and project caches
    // before opening login. finish then removes this screen from the back stack.
    override fun loginOutSuccessful() {
        DataHelper.removeSF(baseContext, "UserId")
        DataHelper.removeSF(baseContext, "Project")
        DataHelper.removeSF(baseContext, "sing_name")
        DataHelper.removeSF(baseContext, Constans.SIGN_URL)
        DataHelper.removeSF(baseContext, "ProjectOrganIdUnion")
        DataHelper.removeSF(baseContext, "project_config_gis")
        DataHelper.removeSF(baseContext, "project_kml")
        DataHelper.removeSF(baseContext, "project_name")
        DataHelper.removeSF(baseContext, "accountLevel")
        SectionUtil.clearCache()
        ProjectUtil.clearCache()
        launchActivity(LoginActivity::class.java)
        finish()
    }

    override fun updateAttendDays(dayCount: Float) {}
}
