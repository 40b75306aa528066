/*
 * Builds the MsgKmActivity bindings: the constructor's view, MsgKmModel exposed as the contract
 * model, and two activity-scoped adapters, one for messages and one for titles.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.MsgKmContract
import com.zenvevel.km.mvp.model.MsgKmModel
import com.zenvevel.km.mvp.ui.adapter.AdapterMsgKm
import com.zenvevel.km.mvp.ui.adapter.AdapterMsgTitle
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MsgKmModule(private val view: MsgKmContract.View) {

    @ActivityScope
    @Provides
    fun provideMsgKmView(): MsgKmContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMsgKmModel(model: MsgKmModel): MsgKmContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterMsgKm {
        return AdapterMsgKm()
    }

    @ActivityScope
    @Provides
    fun titleAdapter(): AdapterMsgTitle {
        return AdapterMsgTitle()
    }
}
