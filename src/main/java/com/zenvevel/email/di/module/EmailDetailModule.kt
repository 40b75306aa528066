/*
 * Supplies the detail view, binds EmailDetailModel as the contract's Model and creates the
 * attachment list adapter. Under @ActivityScope, each binding is created once per component.
 */
package com.zenvevel.email.di.module

import com.zenvevel.email.mvp.contract.EmailDetailContract
import com.zenvevel.email.mvp.model.EmailDetailModel
import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.common.base.AdapterFileList
import dagger.Module
import dagger.Provides

@Module
class EmailDetailModule(private val view: EmailDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideEmailDetailView(): EmailDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideEmailDetailModel(model: EmailDetailModel): EmailDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun fileAdapter(): AdapterFileList {
        return AdapterFileList()
    }
}
