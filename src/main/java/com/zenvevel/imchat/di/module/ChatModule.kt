/*
 * Supplies the chat screen's Dagger bindings: the view passed in at construction, ChatModel
 * exposed as the contract's Model, and a fresh AdapterIM. Every binding is ActivityScope, so one
 * ChatComponent hands out a single instance of each for as long as it lives.
 */
package com.zenvevel.imchat.di.module

import com.zenvevel.imchat.mvp.contract.ChatContract
import com.zenvevel.imchat.mvp.model.ChatModel
import com.zenvevel.imchat.mvp.ui.adapter.AdapterIM
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * [Module] 用来提供 `View`, `Model` 与适配器的实例对象
 *
 * [Provides] 的作用: 此注解的方法, 主要用来提供对外提供一个创建某个对象的实例方法, `Dagger2` 会通过此方法获取到该对象的实例
 * [ActivityScope] 的作用: 限定提供的对象的生命周期和 `ChatActivity` 一致
 */
@Module
class ChatModule(
    private val view: ChatContract.View
) {


    @ActivityScope
    @Provides
    fun provideChatView(): ChatContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideChatModel(model: ChatModel): ChatContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterIM {
        return AdapterIM()
    }
}
