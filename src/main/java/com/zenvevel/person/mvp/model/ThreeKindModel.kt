/*
 * Implements the three-kind list model with one call. It fetches PersonApi from the repository
 * manager inherited from BaseModel and returns the Observable as is, leaving unwrapping,
 * scheduling and error handling to whoever subscribes.
 */
package com.zenvevel.person.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.ThreeKindE
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.ThreeKindContract
import com.zenvevel.person.request.RThreeKind
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ThreeKindModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ThreeKindContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * Adds nothing to BaseModel's teardown; any cleanup added here must still call super.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The full NetListExt is passed through, matching the view method that takes the whole wrapper
     * rather than a list.
     */
    override fun queryStaffAccountThreeList(r: RThreeKind): Observable<NetResponse<NetListExt<ThreeKindE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryStaffAccountThreeList(r)
    }
}
