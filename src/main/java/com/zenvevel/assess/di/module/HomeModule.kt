/*
 * Dagger module for the home screen. It hands out the view given at construction, binds
 * HomeContract.Model to HomeModel, and creates the two assessment fragments the activity receives.
 */
package com.zenvevel.assess.di.module

import com.zenvevel.assess.mvp.contract.HomeContract
import com.zenvevel.assess.mvp.model.HomeModel
import com.zenvevel.assess.mvp.ui.fragment.AssessCostFragment
import com.zenvevel.assess.mvp.ui.fragment.AssessProFragment
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class HomeModule {
    private var view: HomeContract.View? = null

    constructor(view: HomeContract.View) {
        this.view = view
    }

    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        // view is only set in the constructor, from a non-null parameter, so this assertion does
        // not throw.
        return view!!
    }


    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAssessProFragment(): AssessProFragment {
        // Because of ActivityScope, newInstance runs once per HomeComponent, and every injection
        // from that component gets the same fragment.
        return AssessProFragment.newInstance()
    }

    @ActivityScope
    @Provides
    fun provideAssessCostFragment(): AssessCostFragment {
        // Same scoping as above: one AssessCostFragment per HomeComponent instance.
        return AssessCostFragment.newInstance()
    }
}
