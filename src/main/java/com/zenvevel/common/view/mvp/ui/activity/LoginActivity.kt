package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.di.component.DaggerLoginComponent
import com.zenvevel.common.view.di.module.LoginModule
import com.zenvevel.common.view.mvp.contract.Login2Contract
import com.zenvevel.common.view.mvp.presenter.Login2Presenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.activity_login.*

/**
 * Sign-in with the account's phone number and the SMS code sent to it. Login2Presenter stores the
 * account and picks the home page; this screen then opens that page and closes.
 */
class LoginActivity : IBaseActivity<Login2Presenter>(), Login2Contract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_login

    override fun initData(savedInstanceState: Bundle?) {
        // The last signed-in account is offered again.
        etAccount.setText(DataHelper.getStringSF(baseContext, "account") ?: "")
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnGetCode -> {
                val account = etAccount.text.toString().trim()
                if (account.isBlank()) {
                    ToastUtil.show(baseContext, getString(R.string.login_account_hint))
                    return
                }
                CommonRequestUtils.getVerifyCode(this, this, account)
            }
            R.id.btnLogin -> {
                val account = etAccount.text.toString().trim()
                val code = etCode.text.toString().trim()
                if (account.isBlank()) {
                    ToastUtil.show(baseContext, getString(R.string.login_account_hint))
                    return
                }
                if (code.isBlank()) {
                    ToastUtil.show(baseContext, getString(R.string.login_code_hint))
                    return
                }
                mPresenter?.login(account, code)
            }
        }
    }

    override fun loginSuccessful() {
        NavigateUtil.navigation(this, Constans.homePage)
        finish()
    }
}
