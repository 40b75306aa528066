/*
 * Turns a progress summary into one flat list of part types: the model's page passes through
 * RxUtils.load, a map collapses its nested lists, and updateData gets the result. Errors,
 * including ones thrown inside the map, reach the injected RxErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.projectmanage.mvp.contract.ImageProcessContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ImageProcessPresenter
@Inject
constructor(model: ImageProcessContract.Model, rootView: ImageProcessContract.View) :
        BasePresenter<ImageProcessContract.Model, ImageProcessContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The part types of every sub-project in the answer, in order.
    fun getData(r: Request.RXXJD) {
        // A null sub_unit_list or part_type_list counts as empty. For example, two result items
        // whose units hold 2 and 1 part types, plus one item with no units, yield 3 part types.
        mModel.queryProgressSummary(r)
                .compose(RxUtils.load(mRootView, this))
                .map { page -> page.result.flatMap { p -> p.sub_unit_list.orEmpty().flatMap { it.part_type_list.orEmpty() } } }
                .subscribe(object : ErrorHandleSubscriber<List<Entity.PartType>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.PartType>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
