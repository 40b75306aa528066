/*
 * Dagger module for the rank screen that supplies the view given at construction, the RankModel
 * Dagger builds as the contract model, and an AdapterRank.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.RankContract
import com.zenvevel.km.mvp.model.RankModel
import com.zenvevel.km.mvp.ui.adapter.AdapterRank
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RankModule(private val view: RankContract.View) {

    @ActivityScope
    @Provides
    fun provideRankView(): RankContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRankModel(model: RankModel): RankContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterRank {
        return AdapterRank()
    }
}
