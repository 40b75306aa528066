/*
 * Loads labour listings, one labour detail and two levels of type options for a fragment-scoped
 * view. Each request builds an Rx chain from a model call and subscribes to it at once. Every
 * chain applies RxUtils.io_main, registers its disposable with addDispose and binds to the view
 * lifecycle. It then unwraps the server envelope into ext.data and hands the result to the
 * matching update method on the view. Failures end up in the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.zenvevel.km.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.ServerStatus
import com.zenvevel.km.mvp.ELabour
import com.zenvevel.km.mvp.ELabourDetail
import com.zenvevel.km.mvp.GzOrBz
import com.zenvevel.km.mvp.RData1
import com.zenvevel.km.mvp.contract.LabourContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class LabourPresenter @Inject constructor(model: LabourContract.Model, rootView: LabourContract.View) :
    BasePresenter<LabourContract.Model, LabourContract.View>(model, rootView) {

    /**
     * Field-injected after construction, so each subscriber below can read it only once injection
     * has run.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Requests labour records filtered by map and sends the unwrapped RData1 to updateData. Unlike
     * the other requests it shows no loading indicator; it calls loadListError on the view when
     * the chain fails.
     */
    fun getData(map: Map<String, String>) {
        var observable: Observable<RData1<ELabour>> = mModel.selectLabour(map)
            .compose(RxUtils.io_main())
            .map {
                // A false state turns a delivered response into an error so the failure path runs.
                // An empty message is replaced with fixed text so the exception always carries a
                // readable message.
                if (!it.state) throw ServerException(
                    ServerStatus.ERROR,
                    if (it.message.isEmpty()) "server state：error" else it.message
                )
                return@map it.ext.data
            }
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .doOnError { mRootView.loadListError() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        // Only onNext is overridden, so onError falls to ErrorHandleSubscriber and mErrorHandler,
        // after doOnError has already run.
        observable.subscribe(
            object : ErrorHandleSubscriber<RData1<ELabour>>(mErrorHandler) {
                override fun onNext(t: RData1<ELabour>) {
                    mRootView.updateData(t)
                }
            }
        )
    }

    /**
     * Fetches one record, passing the numeric id to the model as a string. Loading shows from
     * subscription until doFinally, which runs on completion, error or disposal, so the indicator
     * is hidden on every outcome.
     */
    fun getDetail(id: Int) {
        var observable: Observable<ELabourDetail> = mModel.getCompanyDetails(id.toString())
            .compose(RxUtils.io_main())
            .map {
                if (!it.state) throw ServerException(
                    ServerStatus.ERROR,
                    if (it.message.isEmpty()) "server state：error" else it.message
                )
                return@map it.ext.data
            }
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                mRootView.showLoading()
            }
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(
            object : ErrorHandleSubscriber<ELabourDetail>(mErrorHandler) {
                override fun onNext(t: ELabourDetail) {
                    mRootView.updateDetail(t)
                }
            }
        )
    }

    fun getGz() {
        var observable: Observable<List<GzOrBz>> = mModel.selectType()
            .compose(RxUtils.io_main())
            .map {
                if (!it.state) throw ServerException(
                    ServerStatus.ERROR,
                    if (it.message.isEmpty()) "server state：error" else it.message
                )
                return@map it.ext.data
            }
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                mRootView.showLoading()
            }
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : ErrorHandleSubscriber<List<GzOrBz>>(mErrorHandler) {
            override fun onNext(t: List<GzOrBz>) {
                // Titles and ids are filled in one loop so index i of each list refers to the same
                // item. For example, items (id 3, name A) and (id 7, name B) give titles [A, B]
                // and ids [3, 7]. An empty response yields two empty lists.
                var gzTitles = mutableListOf<String>()
                var gzIds = mutableListOf<Int>()
                for (it in t) {
                    gzTitles.add(defaultValue(it.name, ""))
                    gzIds.add(it.id)
                }
                mRootView.updateGz(gzTitles, gzIds)
            }
        })
    }

    /**
     * Same flow as getGz, but it asks the model for types under the given id and reports them
     * through updateBz.
     */
    fun getBz(id: Int) {
        var observable: Observable<List<GzOrBz>> = mModel.selectType(id)
            .compose(RxUtils.io_main())
            .map {
                if (!it.state) throw ServerException(
                    ServerStatus.ERROR,
                    if (it.message.isEmpty()) "server state：error" else it.message
                )
                return@map it.ext.data
            }
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                mRootView.showLoading()
            }
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

        observable.subscribe(object : ErrorHandleSubscriber<List<GzOrBz>>(mErrorHandler) {
            override fun onNext(t: List<GzOrBz>) {
                var gzTitles = mutableListOf<String>()
                var gzIds = mutableListOf<Int>()
                for (it in t) {
                    gzTitles.add(defaultValue(it.name, ""))
                    gzIds.add(it.id)
                }
                mRootView.updateBz(gzTitles, gzIds)
            }
        })
    }
}
