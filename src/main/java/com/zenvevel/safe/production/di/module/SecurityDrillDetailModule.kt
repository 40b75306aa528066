/*
 * Dagger module for the security drill detail screen: it supplies the constructor-given view, the
 * model behind its contract type, and a video adapter from the common widget package, each kept
 * once per activity.
 */
package com.zenvevel.safe.production.di.module

import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.safe.production.mvp.contract.SecurityDrillDetailContract
import com.zenvevel.safe.production.mvp.model.SecurityDrillDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SecurityDrillDetailModule(private val view: SecurityDrillDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideSecurityDrillDetailView(): SecurityDrillDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSecurityDrillDetailModel(model: SecurityDrillDetailModel): SecurityDrillDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterVideo {
        return AdapterVideo()
    }
}
