/*
 * Empty model for the home contract; apart from the injected Gson and Application, it adds nothing
 * beyond the base teardown.
 */
package com.zenvevel.assess.mvp.model

import android.app.Application

import com.zenvevel.assess.mvp.contract.HomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class HomeModel

/**
 * The constructor passes the repository manager to BaseModel, and the lateinit fields are injected
 * afterwards.
 */
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
