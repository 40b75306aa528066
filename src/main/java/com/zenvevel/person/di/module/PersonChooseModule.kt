/*
 * Dagger module for the person picker: the activity given to the constructor becomes
 * PersonChooseContract.View, PersonChooseModel is bound to PersonChooseContract.Model, and the
 * tree adapter is built as AdapterOrg(2), unlike the home screen's AdapterOrg(); each lives once
 * per activity scope.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.PersonChooseContract
import com.zenvevel.person.mvp.model.PersonChooseModel
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
class PersonChooseModule(private val view: PersonChooseContract.View) {
    @ActivityScope
    @Provides
    fun providePersonChooseView(): PersonChooseContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePersonChooseModel(model: PersonChooseModel): PersonChooseContract.Model {
        return model
    }

    // Type 2 shows how many of an organ's people are chosen.
    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterOrg {
        return AdapterOrg(2)
    }
}
