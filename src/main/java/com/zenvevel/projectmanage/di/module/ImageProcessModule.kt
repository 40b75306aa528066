/*
 * Fragment-scoped Dagger bindings for image processing: the supplied view, ImageProcessModel
 * behind the contract model, and one AdapterImageProcess per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ImageProcessContract
import com.zenvevel.projectmanage.mvp.model.ImageProcessModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterImageProcess
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ImageProcessModule(private val view: ImageProcessContract.View) {

    @FragmentScope
    @Provides
    fun provideImageProcessView() : ImageProcessContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideImageProcessModel(model: ImageProcessModel) : ImageProcessContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterImageProcess {
        return AdapterImageProcess()
    }
}
