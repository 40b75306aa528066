/*
 * Shows an editable share text and sends it through a share dialog. initData fills the text field
 * from the "contentShare" intent extra, or an empty string if the extra is absent. When the field
 * gains focus, the cursor is placed from the stored text length. Tapping tvShare opens the dialog;
 * WEIXIN shares through the dialog's ShareAction, and every other choice goes through ShareUtil.
 * onActivityResult passes results on to UMShareAPI so the share flow can finish after the user
 * returns from another app.
 */
package com.zenvevel.ring.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ShareUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.ring.R
import com.zenvevel.ring.di.component.DaggerLiveShareComponent
import com.zenvevel.ring.di.module.LiveShareModule
import com.zenvevel.ring.mvp.contract.LiveShareContract
import com.zenvevel.ring.mvp.presenter.LiveSharePresenter
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.ring_activity_live_share.*

/**
 * 实时分享
 */
class LiveShareActivity : IBaseActivity<LiveSharePresenter>(), LiveShareContract.View {

    private var contentShare = ""

    // Builds the Dagger component with a module bound to this activity as the view, then injects
    // this activity's fields.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLiveShareComponent.builder()
                .appComponent(appComponent)
                .liveShareModule(LiveShareModule(this))
                .build()
                .inject(this)
    }

    // Returns the layout resource id instead of inflating the layout here.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.ring_activity_live_share
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("生成分享")

        // The cursor position on focus comes from this stored length, capped at the length of
        // the current text.
        contentShare = intent.getStringExtra("contentShare").defaultValue("")
        etContent.setText(contentShare)
        etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etContent.isCursorVisible = true
                // For example, with a stored text of "hello" (5) edited down to "hel" (3), the
                // selection goes to 3 rather than 5.
                etContent.setSelection(contentShare.length.coerceAtMost(etContent.text.length))
            } else etContent.isCursorVisible = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after super, so UMShareAPI receives the same request code, result code and data
        // that the activity got.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvShare -> {
                DialogUtil.showShareDialog(this, null, object : DialogUtil.Companion.ShareCallBack {
                    override fun share(shareAction: ShareAction, share_media: SHARE_MEDIA) {
                        // Either branch shares the text as edited, with surrounding whitespace
                        // trimmed.
                        when (share_media) {
                            SHARE_MEDIA.WEIXIN -> {
                                shareAction.withText(etContent.text.toString().trim()).share()
                            }
                            else -> {
                                // All non-WEIXIN choices land here and always pass the "QQ" tag.
                                ShareUtil.shareTextContent(this@LiveShareActivity, "新项目管家", etContent.text.toString().trim(), "QQ")
                            }
                        }
                    }

                    // Left empty, so nothing runs for the dialog's image action on this screen.
                    override fun clickImg() {
                    }

                }, true)
            }
        }
    }


}
