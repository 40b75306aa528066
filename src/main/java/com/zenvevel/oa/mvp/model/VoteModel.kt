/*
 * Activity-scoped model for the vote screen that makes no network calls; it only receives injected
 * Gson and Application fields and passes onDestroy to BaseModel.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.oa.mvp.contract.VoteContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class VoteModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VoteContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
