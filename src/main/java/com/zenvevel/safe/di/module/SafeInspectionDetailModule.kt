/*
 * Binds the detail view and model for an activity-scoped component and also hands out video
 * adapters. The view and model are cached per component, but the adapter binding is not.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SafeInspectionDetailContract
import com.zenvevel.safe.mvp.model.SafeInspectionDetailModel
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SafeInspectionDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SafeInspectionDetailModule(private val view: SafeInspectionDetailContract.View) {
    /**
     * The view is the object passed to the constructor, so it is the same instance for the whole
     * component.
     */
    @ActivityScope
    @Provides
    fun provideSafeInspectionDetailView(): SafeInspectionDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSafeInspectionDetailModel(model: SafeInspectionDetailModel): SafeInspectionDetailContract.Model {
        return model
    }

    // Unscoped: the screen's three video lists each get their own adapter.
    @Provides
    fun provideAdapterVideo(): AdapterVideo {
        // This AdapterVideo comes from the common multiview widget package, not from the safe
        // module's adapter package used elsewhere.
        return AdapterVideo()
    }
}
