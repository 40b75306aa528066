/*
 * Runs a chained login: the login request, then a lookup of the account's permission nodes, then a
 * runtime permission request, and last a query for the account's project. Each step starts only
 * from the previous step's success callback, so any failure stops the chain before the view's
 * loginSuccessful is called. Request errors go to the injected RxErrorHandler, and the permission
 * and project failures show a toast. Along the way the presenter writes account, organ and project
 * fields into shared preferences through DataHelper and picks the home page route in Constans.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PermissionNode
import com.zenvevel.common.view.mvp.contract.LoginContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LoginPresenter @Inject constructor(model: LoginContract.Model, rootView: LoginContract.View) :
    BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {

    /**
     * These are filled by field injection after construction, and reading a lateinit property
     * before that throws, so login must not be called before injection completes.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * remember only controls whether the password is persisted; the account name and the other
     * login fields are saved either way.
     */
    fun login(account: String, psw: String, remember: Boolean = true) {
        mModel.login(account, psw)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<LoginE>(mErrorHandler) {
                    override fun onNext(t: LoginE) {
                        DataHelper.setStringSF(mApplication, "account", account)
                        DataHelper.setIntergerSF(mApplication, "accountId", t.account_id)
                        DataHelper.setIntergerSF(mApplication, "organ_id_union", t.organ_id)
                        DataHelper.setStringSF(mApplication, "organ", t.organ)
                        DataHelper.setStringSF(mApplication, "accountProject", t.projectName)
                        // When remember is false the stored password is overwritten, so a value
                        // kept by an earlier remembered login does not survive.
                        DataHelper.setStringSF(mApplication, "password", if (remember) psw else "")
                        DataHelper.setStringSF(mApplication, "UserId", t.userid)
                        DataHelper.setStringSF(mApplication, "userName", t.account_name)
                        // Besides the single keys above, the whole LoginE object is stored under
                        // "user".
                        DataHelper.saveDeviceData(mApplication, "user", t)
                        // The permission lookup is started only from onNext, so it never runs when
                        // the login request fails.
                        queryPermissionNode()
                    }
                })
    }

    private fun queryPermissionNode() {
        mModel.queryAccountToOrgan()
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<PermissionNode>>(mErrorHandler) {
                    override fun onNext(t: List<PermissionNode>) {
                        // Only the first node counts: nodes with organ ids 12 and 30 store 12, and
                        // an empty list stores 0.
                        val organId_node = if (t.isNotEmpty()) t[0].organ_id else 0
                        DataHelper.setIntergerSF(mApplication, "permission_node_id", organId_node)
                        // The project query runs only inside success; on permission failure just a
                        // toast is shown and loginSuccessful is never reached.
                        PermissionOperateUtil.requestPermission(mApplication, true, mRootView,
                                success = {
                                    CommonRequestUtils.queryAccountProject(mApplication, mRootView, callback = {
                                        // A bound project switches the app to the project home page
                                        if (null != it) {
                                            DataHelper.setIntergerSF(mApplication, "ProjectOrganIdUnion", it.organ_id)
                                            DataHelper.setStringSF(mApplication, "ProjectOrganUnion", it.organ.defaultValue(""))
                                            DataHelper.setStringSF(mApplication, "project_config_gis", it.project_config_gis)
                                            DataHelper.saveDeviceData(mApplication, "Project", it)
                                            // Both branches set homePage before loginSuccessful is
                                            // called, so the route is already chosen when the view
                                            // is notified.
                                            Constans.homePage = "/app/HomeActivity2"
                                        } else {
                                            Constans.homePage = "/app/HomeActivity"
                                        }
                                        mRootView.loginSuccessful()
                                    }, failure = {
                                        ToastUtil.show(mApplication, "查询人员角色失败")
                                    })
                                },
                                failure = {
                                    ToastUtil.show(mApplication, "获取权限失败")
                                })
                    }
                })
    }
}
