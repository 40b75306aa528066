/*
 * Supplies an activity-scoped, constructor-injected BaseModel with no requests of its own; Gson
 * and the Application are field-injected once the constructor has run, so they cannot be read
 * inside it.
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application
import com.zenvevel.common.view.mvp.contract.PreviewContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class PreviewModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PreviewContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
