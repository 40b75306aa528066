package com.zenvevel.imchat.di.component

import com.zenvevel.imchat.di.module.ChatModule
import com.zenvevel.imchat.mvp.ui.activity.ChatActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * ================================================
 * 依赖注入注射器
 * [Component] 的主要作用: 用来连接 [AppComponent] 并配合 [ChatModule] 将依赖注入到 [ChatActivity] 中
 *
 * [ChatModule] 的作用: 为这个 `ChatActivity` 提供所需的对象
 *
 * [ActivityScope] 的作用: 让提供的对象只在这个 `ChatActivity` 内有效
 *
 * [dependencies] 的作用: 用来指定当前 `Component` 依赖全局 `AppComponent`, 使当前 `ChatComponent`
 * 可以使用[AppComponent]中提供的全局单例对象
 */
@ActivityScope
@Component(
    dependencies = arrayOf(AppComponent::class),
    modules = arrayOf(ChatModule::class)
)
interface ChatComponent {
    /**
     * Fills the activity's injected fields with the View, Model and AdapterIM that ChatModule
     * provides.
     */
    fun inject(activity: ChatActivity?)
}
