/*
 * Lists one team's workers without a presenter: onRefresh calls PersonApi.queryStaffWorker
 * directly through CommonRequestUtils for every worker under organNode, unwraps the response and
 * list, and shows only rows whose worker_team_id_un equals teamId. The add button passes this
 * team's organ, id, name and unit to WorkerAddActivity; a row opens it in type 1 with the worker's
 * id. An update_worker_info event makes the list refresh, so saved changes reappear.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.QueryStaffWorkerE
import com.zenvevel.common.view.RQueryStaffWorker
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.PersonApi
import com.zenvevel.person.R
import com.zenvevel.person.mvp.ui.adapter.AdapterWorkerEach
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.RxLifecycleUtils
import kotlinx.android.synthetic.main.person_activity_worker_each.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.Subscriber

/**
 * The workers of the team a labour-team row names ("organNode", "teamId", "teamName",
 * "unitName"): a worker opens WorkerAddActivity to edit, the add button opens it to add one to
 * this team.
 */
class WorkerEachActivity : IBaseActivity<IPresenter>(), RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Created here rather than injected, since this screen has no Dagger component.
     */
    private val adapter = AdapterWorkerEach()
    /**
     * Organ id from "organNode", default 0; it scopes the request and is passed on as "organId".
     */
    private var organNode = 0
    /**
     * Team id from "teamId", default 0; the only value rows are filtered by.
     */
    private var teamId = 0

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.person_activity_worker_each

    override fun findBtnAdd() = true

    override fun useEventBus() = true

    override fun initData(savedInstanceState: Bundle?) {
        organNode = intent.getIntExtra("organNode", 0)
        teamId = intent.getIntExtra("teamId", 0)
        // The screen title is the team name, or "" when the extra is missing.
        title = intent.getStringExtra("teamName").defaultValue("")
        btnRightAdd?.visibility = View.VISIBLE
        btnRightAdd?.setOnClickListener {
            // Add mode carries no "type" extra, unlike the edit launch, which sends type 1.
            launchActivity(Intent(this, WorkerAddActivity::class.java).putExtra("organId", organNode).putExtra("teamId", teamId)
                    .putExtra("teamName", intent.getStringExtra("teamName").defaultValue(""))
                    .putExtra("unitName", intent.getStringExtra("unitName").defaultValue("")))
        }
        // This activity serves as refresh and item-click callbacks; rows reach the list only
        // through onRefresh.
        listView.init(LinearLayoutManager(this), adapter, this, null, true, this)
    }

    // All workers under the organ, of whom this team's are shown.
    override fun onRefresh() {
        // io_main picks threads, the lifecycle binding ends delivery with the activity,
        // NetResponseFunc strips the response and NetListExtFunc keeps its list, in that order so
        // each step sees the type the previous one yields.
        CommonRequestUtils.getRepositoryManager(this).obtainRetrofitService(PersonApi::class.java)
                .queryStaffWorker(RQueryStaffWorker(organ_nodes = organNode.toString()))
                .compose(RxUtils.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .map(NetResponseFunc())
                .map(NetListExtFunc<QueryStaffWorkerE>())
                .subscribe(object : ErrorHandleSubscriber<List<QueryStaffWorkerE>>(CommonRequestUtils.getRxErrorHandler(this)) {
                    override fun onNext(t: List<QueryStaffWorkerE>) {
                        // Example: teamId 7 keeps only workers whose worker_team_id_un is 7;
                        // everyone else under the organ is dropped.
                        listView.notifyData(t.filter { it.worker_team_id_un == teamId })
                    }

                    override fun onError(t: Throwable) {
                        // The list leaves its loading state first, then the shared error handler
                        // reports the failure.
                        listView.loadFail()
                        super.onError(t)
                    }
                })
    }

    override fun onItemClick(position: Int) {
        // Edit mode: type 1 and the tapped worker's worker_id as "id".
        launchActivity(Intent(this, WorkerAddActivity::class.java).putExtra("type", 1).putExtra("id", adapter.data[position].worker_id))
    }

    @Subscriber(tag = "update_worker_info")
    private fun update(type: Int) {
        // A saved worker makes the list fetch its rows again.
        listView.forceRefresh()
    }
}
