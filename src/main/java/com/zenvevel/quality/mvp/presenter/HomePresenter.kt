/*
 * Presenter for the quality home screen that only links HomeModel and the view through
 * BasePresenter and issues no requests.
 */
package com.zenvevel.quality.mvp.presenter

import com.zenvevel.quality.mvp.contract.HomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

@ActivityScope
class HomePresenter @Inject
constructor(model: HomeContract.Model, rootView: HomeContract.View) :
        BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView)
