/*
 * Model for the quality home screen that adds nothing to BaseModel; it issues no requests and is
 * created once per activity scope.
 */
package com.zenvevel.quality.mvp.model

import com.zenvevel.quality.mvp.contract.HomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model
