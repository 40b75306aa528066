/*
 * Dagger module for the ZD detail screen that returns the view given at construction, binds
 * ZDDetailModel to the contract model and builds two adapters.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.oa.mvp.contract.ZDDetailContract
import com.zenvevel.oa.mvp.model.ZDDetailModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterZdDetailComment
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ZDDetailModule(private val view: ZDDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideZDDetailView(): ZDDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideZDDetailModel(model: ZDDetailModel): ZDDetailContract.Model {
        return model
    }

    /**
     * The file adapter comes from the common module's AdapterFileList, so it is not specific to
     * this screen.
     */
    @ActivityScope
    @Provides
    fun fileAdapter(): AdapterFileList {
        return AdapterFileList()
    }

    /**
     * This adapter has a distinct type from the file adapter, so Dagger can tell the two adapter
     * bindings apart without qualifiers.
     */
    @ActivityScope
    @Provides
    fun commentAdapter(): AdapterZdDetailComment {
        return AdapterZdDetailComment()
    }
}
