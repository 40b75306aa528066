/*
 * Fragment-scoped data layer for labour data, wrapping four KmApi calls whose replies use RShell1
 * rather than the NetResponse wrapper used by the other models. selectLabour sends a string map,
 * getCompanyDetails fetches one ELabourDetail by id, and selectType comes in two overloads that
 * both return a GzOrBz list. Each call resolves KmApi through the repository manager and returns
 * the Observable untouched.
 */
package com.zenvevel.km.mvp.model

import android.app.Application
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.ELabour
import com.zenvevel.km.mvp.ELabourDetail
import com.zenvevel.km.mvp.GzOrBz
import com.zenvevel.km.mvp.RData1
import com.zenvevel.km.mvp.RShell1
import com.zenvevel.km.mvp.contract.LabourContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class LabourModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LabourContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The map is passed through as given; this method adds, checks or removes no keys.
     */
    override fun selectLabour(map:Map<String,String>):Observable<RShell1<RData1<ELabour>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).selectLabour(map)
    }

    override fun getCompanyDetails(id: String):Observable<RShell1<ELabourDetail>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).getCompanyDetails(id)
    }

    /**
     * This overload takes an Int id; the no-argument form below calls a separate KmApi method.
     */
    override fun selectType(id: Int):Observable<RShell1<List<GzOrBz>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).selectType(id)
    }

    override fun selectType(): Observable<RShell1<List<GzOrBz>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).selectType()
    }
}
