/*
 * Activity-scoped model for the download screen, created through injection with the repository
 * manager; it adds no calls, and onDestroy only passes on to BaseModel.
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application
import com.zenvevel.common.view.mvp.contract.DownloadFileContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class DownloadFileModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    DownloadFileContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
