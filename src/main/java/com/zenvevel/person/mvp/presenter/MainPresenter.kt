/*
 * Loads the organization tree and keyword account searches for the main screen and passes the
 * results to the view. getOrg resolves which node to query and fetches the tree through the model.
 * setLevel/setLevel2 then number node depths and flatten the top two levels, and the result goes
 * to updateOrg. queryPerson pages accounts into updatePersons. Errors from each request go to the
 * injected RxErrorHandler.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.mvp.contract.MainContract
import com.zenvevel.person.request.ROrgan
import com.zenvevel.person.request.RPerson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MainPresenter @Inject constructor(model: MainContract.Model, rootView: MainContract.View) :
    BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * An organ_node of 0 takes the stored permission_node_id. A stored -1 or a passed -1 both
     * become 0, so the request never carries -1. The mapping step always passes defaultOpen = true
     * to setLevel.
     */
    fun getOrg(r: ROrgan, defaultOpen: Boolean = false) {
        if (r.organ_node == 0) {
            val rootNodeId = DataHelper.getIntergerSF(mApplication, "permission_node_id")
            r.organ_node = if (rootNodeId == -1) 0 else rootNodeId
        }
        if (r.organ_node == -1)
            r.organ_node = 0

        mModel.queryOrganAccountCountTree(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<OrgEntity>())
                .map { setLevel(it, 0, true) }
                .subscribe(object : ErrorHandleSubscriber<List<OrgEntity>>(mErrorHandler) {
                    override fun onNext(t: List<OrgEntity>) = mRootView.updateOrg(t)
                })
    }

    /**
     * With defaultOpen it returns a new pre-order list built by setLevel2, otherwise the input
     * list with levels set in place. Example: A > B > C yields [A, B], with A.expand true,
     * B.expand false and C.level 2.
     */
    private fun setLevel(data: List<OrgEntity>, level: Int, defaultOpen: Boolean = false): List<OrgEntity> {
        val data2 = mutableListOf<OrgEntity>()
        setLevel2(data, level, defaultOpen, data2)
        return if (defaultOpen) data2 else data
    }

    /**
     * Every node gets its depth, but only nodes reached with defaultOpen are appended to data2,
     * and of those only depth 0 is expanded. Children receive defaultOpen only at depth 1, so
     * depth 2 and deeper stay out of data2 and keep their expand value.
     */
    private fun setLevel2(data: List<OrgEntity>, level: Int, defaultOpen: Boolean = false, data2: MutableList<OrgEntity>? = null) {
        data.forEach {
            it.level = level
            if (defaultOpen) {
                it.expand = level < 1
                data2?.add(it)
            }
            if (it.leaves != null && it.leaves.isNotEmpty())
                setLevel2(it.leaves, level + 1, level + 1 <= 1, data2)
        }
    }

    fun test() {
        // Logs whatever tryEncode emits; nothing is passed to the view.
        mModel.tryEncode()
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        AppLog.e(t.toString())
                    }
                })

    }

    fun queryPerson(organNodes: String, page: Int, keyword: String?) {
        // A null or blank keyword skips the request, so the view receives no update.
        if (keyword.isNullOrBlank()) return
        mModel.queryAccount(RPerson(organ_nodes = organNodes, page = page, account_search = keyword, account_status = 0))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PersonE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PersonE>) = mRootView.updatePersons(t)
                })
    }

}
