/*
 * Implements MaterialUseContract.Model with two pass-through queries, each fetching the
 * Material3Api Retrofit service from the repository manager and returning its Observable as is.
 * The department query matches HomeModel's call exactly, so both screens call the same
 * Material3Api method with the same RBookDepart request type.
 */
package com.zenvevel.material3.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material3.Material3Api
import com.zenvevel.material3.entity.BookDepartE
import com.zenvevel.material3.entity.RBookTotalListMoneyE
import com.zenvevel.material3.mvp.contract.MaterialUseContract
import com.zenvevel.material3.request.RBookDepart
import com.zenvevel.material3.request.RBookTotalListMoney
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MaterialUseModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MaterialUseContract.Model {
    // Field-injected by Dagger after construction; they are lateinit, so reading them before
    // injection throws.
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    // Nothing runs until a subscriber attaches, and failures arrive through the Observable's error
    // path.
    override fun queryMaterialMoneyStandingBookList(r: RBookTotalListMoney): Observable<NetResponse<NetListExt<RBookTotalListMoneyE>>> {
        return mRepositoryManager.obtainRetrofitService(Material3Api::class.java).queryMaterialMoneyStandingBookList(r)
    }

    override fun queryMaterialMoneyStandingBookDepart(r: RBookDepart): Observable<NetResponse<NetListExt<BookDepartE>>> {
        return mRepositoryManager.obtainRetrofitService(Material3Api::class.java).queryMaterialMoneyStandingBookDepart(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
