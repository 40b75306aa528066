/*
 * Supplies the list view and binds EmailListModel as the Model for one fragment-scoped component.
 * It also provides the list adapter, which is shared within that component.
 */
package com.zenvevel.email.di.module

import com.zenvevel.email.mvp.contract.EmailListContract
import com.zenvevel.email.mvp.model.EmailListModel
import com.zenvevel.email.mvp.ui.adapter.AdapterEmailList
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class EmailListModule(private val view: EmailListContract.View) {

    @FragmentScope
    @Provides
    fun provideEmailListView(): EmailListContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideEmailListModel(model: EmailListModel): EmailListContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapterEmailList() = AdapterEmailList()
}
