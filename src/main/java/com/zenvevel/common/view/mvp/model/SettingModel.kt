/*
 * Makes the settings screen's network calls. Each method takes the Retrofit CommonApi service from
 * the repository manager, puts the stored account id into the request shape its endpoint expects
 * (RPic, a map or RPush), and returns the endpoint's Observable for the presenter to subscribe to.
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.AttendE
import com.zenvevel.common.view.entity.RAttend
import com.zenvevel.common.view.mvp.contract.SettingContract
import com.zenvevel.common.view.request.RPic
import com.zenvevel.common.view.request.RPush
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Every call is made for the signed-in account stored under "accountId".
 */
@ActivityScope
class SettingModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SettingContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Read from shared preferences on every call rather than cached, so a later sign-in is picked
    // up.
    private fun accountId() = DataHelper.getIntergerSF(mApplication, "accountId")

    private fun api() = mRepositoryManager.obtainRetrofitService(CommonApi::class.java)

    /**
     * @param picPath the stored name of the already uploaded head picture
     */
    override fun updatePic(picPath: String): Observable<NetResponse<Any>> {
        return api().updatePic(RPic(accountId(), picPath))
    }

    override fun logout(): Observable<NetResponse<Any>> {
        // The id goes as a one-entry map under the key account_id instead of a request object.
        return api().logout(mapOf("account_id" to accountId()))
    }

    // The request is sent as the caller built it; no account id is added here.
    override fun queryAccountMonthAttend(r: RAttend): Observable<NetResponse<NetListExt<AttendE>>> {
        return api().queryAccountMonthAttend(r)
    }

    override fun pushMsg(): Observable<NetResponse<Any>> {
        return api().MsgPush(RPush(accountId()))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
