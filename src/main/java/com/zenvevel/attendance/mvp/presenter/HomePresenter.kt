package com.zenvevel.attendance.mvp.presenter

import com.zenvevel.attendance.mvp.contract.HomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import javax.inject.Inject

// The home page loads nothing itself; its tabs hold their own presenters.
@ActivityScope
class HomePresenter @Inject constructor(rootView: HomeContract.View) :
        BasePresenter<IModel, HomeContract.View>(object : IModel {
            override fun onDestroy() {}
        }, rootView)
