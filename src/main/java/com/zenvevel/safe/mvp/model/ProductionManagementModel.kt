/*
 * Fragment-scoped model that adds no requests and only holds the injected Gson and Application.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.safe.mvp.contract.ProductionManagementContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class ProductionManagementModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProductionManagementContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
}
