package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.jess.arms.mvp.IPresenter

/**
 * 意见反馈. Only the settings screen opens it, and no request in the code carries feedback, so the
 * screen shows its title and nothing else.
 */
class FkActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_fk

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.feedback_title)
    }
}
