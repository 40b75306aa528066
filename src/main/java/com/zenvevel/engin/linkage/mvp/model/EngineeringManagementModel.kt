/*
 * Provides a fragment-scoped model with no request methods. Dagger creates it through the injected
 * constructor and afterwards field-injects Gson and the Application.
 */
package com.zenvevel.engin.linkage.mvp.model

import android.app.Application
import com.zenvevel.engin.linkage.mvp.contract.EngineeringManagementContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class EngineeringManagementModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EngineeringManagementContract.Model {
    // Set only by member injection after construction, so any use from the constructor throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Only hands off to BaseModel's teardown; keep the super call if cleanup is added here.
    override fun onDestroy() {
        super.onDestroy()
    }
}
