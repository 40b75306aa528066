/*
 * Maps the constructor's view and the Dagger-built model onto the contract types for an
 * activity-scoped component, with one instance of each per component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.ReplyInspectionContract
import com.zenvevel.safe.mvp.model.ReplyInspectionModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ReplyInspectionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ReplyInspectionModule(private val view: ReplyInspectionContract.View) {
    @ActivityScope
    @Provides
    fun provideReplyInspectionView(): ReplyInspectionContract.View {
        return this.view
    }

    /**
     * The parameter is the concrete class so that Dagger can construct it; the return type is the
     * interface that consumers ask for.
     */
    @ActivityScope
    @Provides
    fun provideReplyInspectionModel(model: ReplyInspectionModel): ReplyInspectionContract.Model {
        return model
    }
}
