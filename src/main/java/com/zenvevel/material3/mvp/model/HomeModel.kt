/*
 * Implements HomeContract.Model as a thin pass-through. Each query obtains the Material3Api
 * Retrofit service from the repository manager and returns its Observable unchanged, so nothing is
 * requested until HomePresenter subscribes. Being ActivityScope, Dagger builds one instance per
 * activity component and injects it into the presenter.
 */
package com.zenvevel.material3.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material3.Material3Api
import com.zenvevel.material3.entity.BookDepartE
import com.zenvevel.material3.entity.BookTotalE
import com.zenvevel.material3.entity.BookTotalMoneyE
import com.zenvevel.material3.mvp.contract.HomeContract
import com.zenvevel.material3.request.RBookDepart
import com.zenvevel.material3.request.RBookTotal
import com.zenvevel.material3.request.RBookTotalMoney
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    // Field-injected after the constructor runs; reading either field before injection throws
    // UninitializedPropertyAccessException.
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    // Errors and empty results surface through the returned Observable; this method adds no
    // handling of its own.
    override fun queryMaterialMoneyStandingBookDepart(r: RBookDepart): Observable<NetResponse<NetListExt<BookDepartE>>> {
        return mRepositoryManager.obtainRetrofitService(Material3Api::class.java).queryMaterialMoneyStandingBookDepart(r)
    }

    override fun queryMaterialMoneyStandingBookTotalMoney(r: RBookTotalMoney): Observable<NetResponse<NetListExt<BookTotalMoneyE>>> {
        return mRepositoryManager.obtainRetrofitService(Material3Api::class.java).queryMaterialMoneyStandingBookTotalMoney(r)
    }

    override fun queryMaterialStandingBookTotal(r: RBookTotal): Observable<NetResponse<NetListExt<BookTotalE>>> {
        return mRepositoryManager.obtainRetrofitService(Material3Api::class.java).queryMaterialStandingBookTotal(r)
    }

    // Only delegates to BaseModel.onDestroy; any teardown added here should keep the super call.
    override fun onDestroy() {
        super.onDestroy()
    }
}
