/*
 * Supplies the sign-in screen's two network calls, each made through the CommonApi Retrofit
 * service taken from the repository manager. login comes first. queryAccountToOrgan then reads the
 * account id from shared preferences, so it belongs after the login result has been stored under
 * "accountId".
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PermissionNode
import com.zenvevel.common.view.mvp.contract.Login2Contract
import com.zenvevel.common.view.request.RLogin
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class Login2Model @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    Login2Contract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Signs in with the text-message code; no password is sent.
     */
    override fun login(account: String, code: String): Observable<NetResponse<NetListExt<LoginE>>> {
        // The service is obtained on each call; RLogin carries the account and verify_code fields,
        // the same names VerifyE answers with.
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java)
            .login(RLogin(account = account, verify_code = code))
    }

    /**
     * Asks for the organisations of the account the login just stored under "accountId".
     */
    override fun queryAccountToOrgan(): Observable<NetResponse<NetListExt<PermissionNode>>> {
        // The stored id goes out as the account_id field.
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java)
            .queryAccountToOrgan(mapOf("account_id" to DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
