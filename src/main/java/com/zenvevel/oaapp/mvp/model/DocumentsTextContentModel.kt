/*
 * Supplies the document text screen's model slot in the MVP contract; it declares no queries, only
 * the injected Gson and Application.
 */
package com.zenvevel.oaapp.mvp.model

import android.app.Application

import com.zenvevel.oaapp.mvp.contract.DocumentsTextContentContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class DocumentsTextContentModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocumentsTextContentContract.Model {
    /**
     * Field-injected after construction; reading it earlier throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
