/*
 * Implements MaterialGatherContract.Model by forwarding the list request to the Material3Api
 * Retrofit service obtained from the repository manager. The returned Observable is left
 * untouched, and MaterialGatherPresenter is what subscribes, unwraps and routes errors.
 */
package com.zenvevel.material3.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material3.Material3Api
import com.zenvevel.material3.entity.BookTotalListE
import com.zenvevel.material3.mvp.contract.MaterialGatherContract
import com.zenvevel.material3.request.RBookTotalList
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MaterialGatherModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MaterialGatherContract.Model {
    // Injected as fields after construction, so they are not available inside the constructor.
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun queryMaterialStandingBookList(r: RBookTotalList): Observable<NetResponse<NetListExt<BookTotalListE>>> {
        return mRepositoryManager.obtainRetrofitService(Material3Api::class.java).queryMaterialStandingBookList(r)
    }

    // Adds nothing beyond BaseModel's own teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
