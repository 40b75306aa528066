/*
 * Loads pick-list and ranking data for the process time screen and pushes each result to the view
 * contract. Each method asks the model for an observable, optionally reshapes the response with
 * the common Net* mapping functions, and subscribes through an ErrorHandleSubscriber so failures
 * reach the injected RxErrorHandler. The unit-project query is keyed by the permission_node_id
 * value read from shared preferences, while sub-unit queries use an id the caller supplies.
 * getDefault chooses between a single sub-unit query and a zip of both queries.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.mvp.contract.ProcessTimeContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ProcessTimePresenter
@Inject constructor(model: ProcessTimeContract.Model, rootView: ProcessTimeContract.View) :
        BasePresenter<ProcessTimeContract.Model, ProcessTimeContract.View>(model, rootView) {
    // Receives the errors of every subscription below; being lateinit, reading it before injection
    // completes throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Emits the unit projects as two parallel lists: position i of the names matches position i of
    // the ids, so the view can map a chosen name back to its organ_id. An empty response gives two
    // empty lists.
    fun getUnitProject() {
        mModel.queryProcessConvergeCycleProject(Request.UnitProjectR(DataHelper.getIntergerSF(mApplication, "permission_node_id")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val listName = arrayListOf<String>()
                    val listId = arrayListOf<Int>()
                    it.forEach {
                        // The name goes through defaultValue with an empty-string fallback,
                        // keeping exactly one name entry per id entry.
                        listName.add(defaultValue(it.organ, ""))
                        listId.add(it.organ_id)
                    }
                    Pair(listName, listId)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(it: Pair<List<String>, List<Int>>) {
                        mRootView.updateUnitProject(it.first, it.second)
                    }
                })
    }

    // Same parallel-list shape as getUnitProject, but for the sub units of the given id, delivered
    // through updateSubUnitProject.
    fun getTunnelSubUnit(id: Int) {
        mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val listName = arrayListOf<String>()
                    val listId = arrayListOf<Int>()
                    it.forEach {
                        listName.add(defaultValue(it.sub_unit_name, ""))
                        listId.add(it.sub_unit_id)
                    }
                    Pair(listName, listId)
                }
                .subscribe(object : ErrorHandleSubscriber<Pair<List<String>, List<Int>>>(mErrorHandler) {
                    override fun onNext(it: Pair<List<String>, List<Int>>) {
                        mRootView.updateSubUnitProject(it.first, it.second)
                    }
                })
    }

    // Unlike the two list loaders, no map step runs here: the view gets the NetListExt wrapper
    // exactly as the model returns it.
    fun getData(r: Request.RankTimeR) {
        mModel.queryProcessConvergeCycleTime(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.RankTimeE>>(mErrorHandler) {
                    override fun onNext(it: NetListExt<Entity.RankTimeE>) {
                        mRootView.updateData(it)
                    }
                })
    }

    // Picks the initial selection. With isProject true only the sub unit of organId is fetched and
    // reported as a (name, id) pair; otherwise the unit project and the sub unit are fetched
    // together and reported as one Quadruple.
    fun getDefault(isProject: Boolean, organId: Int) {
        if (isProject) {
            mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(organId))
                    .compose(RxUtils.load(mRootView, this))
                    .map(NetAnyFunc())
                    .subscribe(object : ErrorHandleSubscriber<Entity.TunnelSubUnitE>(mErrorHandler) {
                        override fun onNext(it: Entity.TunnelSubUnitE) {
                            mRootView.updateDefaultProject(Pair(it.sub_unit_name, it.sub_unit_id))
                        }
                    })
        } else {
            // Both sources pass through NetResponseFunc then NetAnyFunc, reducing each response to
            // the single entity type the BiFunction below expects.
            val source1 = mModel.queryProcessConvergeCycleProject(Request.UnitProjectR(DataHelper.getIntergerSF(mApplication, "permission_node_id")))
                    .map(NetResponseFunc())
                    .map(NetAnyFunc())
            val source2 = mModel.queryTunnelSubUnit(Request.TunnelSubUnitR(organId))
                    .map(NetResponseFunc())
                    .map(NetAnyFunc())
            // zip waits for one item from each source and emits once per pair; if either source
            // errors, the combined stream errors and no Quadruple is delivered. Order is project
            // name, sub-unit name, organ id, sub-unit id, with a null project name or id replaced
            // by "" or 0.
            Observable.zip(source1, source2, BiFunction<Entity.UnitProjectE, Entity.TunnelSubUnitE, Quadruple<String, String, Int, Int>> { proj, sub -> Quadruple(proj.organ ?: "", sub.sub_unit_name, proj.organ_id ?: 0, sub.sub_unit_id) })
                    .compose(RxUtils.io_main())
                    .doOnSubscribe { addDispose(it) }
                    .doOnError { mRootView.loadListError() }
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<Quadruple<String, String, Int, Int>>(mErrorHandler) {
                        override fun onNext(it: Quadruple<String, String, Int, Int>) {
                            mRootView.updateDefaultEnterprise(it)
                        }
                    })
        }
    }
}
