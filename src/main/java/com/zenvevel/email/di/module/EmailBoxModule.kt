/*
 * Supplies the view handed in at construction and binds EmailBoxModel as the contract's Model.
 * Under @ActivityScope, each binding is created once per component instance.
 */
package com.zenvevel.email.di.module

import com.zenvevel.email.mvp.contract.EmailBoxContract
import com.zenvevel.email.mvp.model.EmailBoxModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class EmailBoxModule(private val view: EmailBoxContract.View) {

    @ActivityScope
    @Provides
    fun provideEmailBoxView(): EmailBoxContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideEmailBoxModel(model: EmailBoxModel): EmailBoxContract.Model {
        return model
    }
}
