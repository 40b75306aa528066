/*
 * Drives login as a chain of requests. login sends the credentials, writes the returned user
 * fields to shared preferences and clears any earlier project choice, then calls
 * queryPermissionNode. That method stores the first organ node and asks CommonRequestUtils for the
 * account's project, whose result sets the account level and home route. Only after a later
 * permission request succeeds is the view told that login finished. Every request passes through
 * RxUtils.load with this presenter, and errors go to the injected RxErrorHandler.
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
import com.zenvevel.common.view.mvp.contract.Login2Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class Login2Presenter @Inject
constructor(
    model: Login2Contract.Model,
    rootView: Login2Contract.View
) : BasePresenter<Login2Contract.Model, Login2Contract.View>(model, rootView) {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    // NetAnyFunc maps the response to one LoginE; if the request fails, the ErrorHandleSubscriber
    // hands the error to mErrorHandler and onNext never runs, so no preferences are written.
    fun login(account: String, code: String) {
        mModel.login(account, code)
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<LoginE>(mErrorHandler) {
                override fun onNext(t: LoginE) {
                    // Keys are matched by exact string, so renaming one here breaks any code that
                    // reads the old key.
                    DataHelper.setStringSF(mApplication, "account", account)
                    DataHelper.setIntergerSF(mApplication, "accountId", t.account_id)
                    DataHelper.setIntergerSF(mApplication, "organ_id_union", t.organ_id)
                    DataHelper.setStringSF(mApplication, "organ", t.organ)
                    DataHelper.setStringSF(mApplication, "accountProject", t.getProjectName())
                    DataHelper.setStringSF(
                        mApplication,
                        "ProjectIds",
                        t.account_project_ids
                    )// 拥有的项目
                    DataHelper.setStringSF(mApplication, "UserId", t.userid)
                    DataHelper.setStringSF(mApplication, "userName", t.account_name)
                    DataHelper.setStringSF(mApplication, "sign_url", t.account_sign_url)
                    DataHelper.setStringSF(
                        mApplication,
                        "sing_name",
                        t.account_sign
                    )
                    DataHelper.setIntergerSF(mApplication, "Role", t.account_project_role)
                    // The whole LoginE is also saved under "user", apart from the single
                    // preference keys above.
                    DataHelper.saveDeviceData(mApplication, "user", t)

                    // Clears project data left from an earlier session; the project callback in
                    // queryPermissionNode writes these keys again when a project is found.
                    DataHelper.removeSF(mApplication, "Project")
                    DataHelper.removeSF(mApplication, "ProjectOrganIdUnion")
                    DataHelper.removeSF(mApplication, "project_config_gis")
                    DataHelper.removeSF(mApplication, "project_kml")
                    DataHelper.removeSF(mApplication, "project_name")

                    // Runs only after a successful login response has been saved.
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
                    // Only the first node is kept; an empty list stores permission_node_id 0 and
                    // permission_node_prj "".
                    val i = if (t.isEmpty()) 0 else t[0].organ_id
                    DataHelper.setIntergerSF(mApplication, "permission_node_id", i)
                    DataHelper.setStringSF(mApplication, "permission_node_prj", if(t.isEmpty()) "" else  t[0].organ)

                    // The first lambda receives the project or null; the second runs when the
                    // query fails and shows a toast instead of finishing login.
                    CommonRequestUtils.queryAccountProject(
                        mApplication, mRootView, 0,
                        {
                            // 有项目时进入项目级首页，否则进入账号级首页
                            if (it != null) {
                                DataHelper.setIntergerSF(
                                    mApplication,
                                    "ProjectOrganIdUnion",
                                    it.organ_id
                                )
                                DataHelper.setStringSF(mApplication,
                                    "ProjectOrganUnion",
                                    defaultValue(it.organ, ""))
                                DataHelper.setStringSF(
                                    mApplication, "project_config_gis", it.project_config_gis
                                )
                                DataHelper.setStringSF(
                                    mApplication, "project_name", it.project_simple
                                )
                                DataHelper.setStringSF(mApplication, "project_kml", it.kml_url)
                                DataHelper.saveDeviceData(mApplication, "Project", it)
                                // Level and home route are set as a pair, 2 with
                                // /app/HomeActivity2 here and 1 with /app/HomeActivity below, so
                                // change them together.
                                DataHelper.setIntergerSF(mApplication, "accountLevel", 2)

                                Constans.setHomePage("/app/HomeActivity2")
                            } else {
                                DataHelper.setIntergerSF(mApplication, "accountLevel", 1)
                                Constans.setHomePage("/app/HomeActivity")
                            }
                            // Runs in both branches; loginSuccessful is called only when the
                            // permission request succeeds, otherwise a toast asks the user to log
                            // in again and the view gets no notification.
                            PermissionOperateUtil.requestPermission(mApplication,
                                true,
                                mRootView,
                                "", {
                                    mRootView.loginSuccessful()
                                }, {
                                    ToastUtil.show(mApplication, "获取权限失败，请重新登录")
                                })
                        },
                        {
                            ToastUtil.show(mApplication, "查询人员角色失败")
                        })
                }
            })
    }
}
