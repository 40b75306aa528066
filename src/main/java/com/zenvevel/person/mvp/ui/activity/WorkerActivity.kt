/*
 * A staff-team list screen built on IBaseFragment, showing paged teams for one organization,
 * filtered by the text in the team and labour-unit views. onLazyLoad takes the base organ and
 * project ids, sets up the list, and asks the presenter for team-name and labour-unit options; the
 * presenter's success callbacks fill listTeam and listUnit. Choosing a project (request 2001), a
 * team or a unit changes the filters and force-refreshes the list. loadListData sends the current
 * filters and page, and setQueryStaffTeamListSuc stores pageCount and shows the rows. Tapping a
 * row opens WorkerEachActivity, and the save button asks for storage permission before Glide
 * downloads and saves the row's image.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.BitmapUtils
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerWorkerComponent
import com.zenvevel.person.di.module.WorkerModule
import com.zenvevel.person.entity.QueryStaffTeamE
import com.zenvevel.person.entity.StaffTeamLabourE
import com.zenvevel.person.entity.StaffTeamNameE
import com.zenvevel.person.mvp.contract.WorkerContract
import com.zenvevel.person.mvp.presenter.WorkerPresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterWorker
import com.zenvevel.person.request.RQueryStaffTeam
import com.zenvevel.person.request.RStaffTeamLabour
import com.zenvevel.person.request.RStaffTeamName
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import org.simple.eventbus.Subscriber

class WorkerActivity : IBaseFragment<WorkerPresenter>(), WorkerContract.View, RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack,
        RefreshRecyclerView.OnItemChildClickCallBack, PermissionUtil.PermissionCallBack {
    override fun needJudgmentLevel(): Boolean {
        return true
    }

    /**
     * Injected in setupFragmentComponent, which has to run before onLazyLoad hands the adapter to
     * the list.
     */
    @Inject
    lateinit var adapterWorker: AdapterWorker
    /**
     * Holds the row whose save button was tapped, because the permission result arrives later
     * through onGranted or the settings page (1102). It is null until the first save tap.
     */
    private var clickItem: QueryStaffTeamE? = null
    /**
     * projectId feeds the team and unit lookups, and organIdNodes is the organ filter sent with
     * each list query. Both start from the base ids and are replaced by the org picker result.
     */
    private var projectId: Int = 0
    private var organIdNodes: String = ""

    /**
     * typeTeam and typeUnit are flags that tell showSingleLoopDialog which option list and which
     * text view to use.
     */
    private var typeTeam = "team"
    private var typeUnit = "unit"
    /**
     * Dialog options, cleared before each lookup so a previous project's entries are never
     * offered. When a list is empty, btnClick shows a toast instead of the dialog.
     */
    private val listTeam: MutableList<String> = ArrayList()
    private val listUnit: MutableList<String> = ArrayList()

    /**
     * Builds the Dagger component with WorkerModule bound to this view, then injects the fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWorkerComponent
                .builder()
                .appComponent(appComponent)
                .workerModule(WorkerModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.person_activity_worker

    override fun onLazyLoad() {

        ProjectUtil.initProjectOption(context!!, requireView().findViewById(R.id.tvProject), requireView().findViewById<RelativeLayout>(R.id.rlProject)
                , requireView().findViewById(R.id.ivArrowRight1))
        organIdNodes = getMBaseOrganId()
        projectId = getMBaseProjectId()

        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).init(layoutManager, adapterWorker, this,
                this, true, this, this)

        // Clears the old options before the new lookups, so a slow or empty reply leaves no stale
        // entries.
        listTeam.clear()
        listUnit.clear()
        mPresenter?.queryTeamName(RStaffTeamName(projectId))
        mPresenter?.queryTeamLabour(RStaffTeamLabour(projectId))

        requireView().findViewById<RelativeLayout>(R.id.rlProject).setOnClickListener { btnClick(it) }
        requireView().findViewById<RelativeLayout>(R.id.rlTeam).setOnClickListener { btnClick(it) }
        requireView().findViewById<RelativeLayout>(R.id.rlUnit).setOnClickListener { btnClick(it) }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlProject -> {
                // Nested putExtra calls build a route intent for the org chooser with showTip and
                // showSearch false, organType 30 and the base organ nodes. The choice comes back
                // as request 2001.
                putExtra(putExtra(putExtra(putExtra(NavigateUtil.newIntent("/personnel/OrgChoose"),
                        "showTip", false), "showSearch", false),
                        "organType", 30), "organNodes", getMBaseOrganId())
                        ?.navigation(activity, 2001)
            }
            R.id.rlTeam -> {
                if (listTeam.size == 0) {
                    ToastUtil.show(context, "暂无班组信息")
                    return
                }
                showSingleLoopDialog(typeTeam)
            }
            R.id.rlUnit -> {
                if (listUnit.size == 0) {
                    ToastUtil.show(context, "暂无劳务单位")
                    return
                }
                showSingleLoopDialog(typeUnit)
            }
        }
    }

    override fun loadListData() {
        // Uses the trimmed text of tvTeam and tvUnit as filters, so the list reflects whatever is
        // currently shown in those views.
        mPresenter?.queryStaffTeam(RQueryStaffTeam(organIdNodes, requireView().findViewById<TextView>(R.id.tvTeam).text.toString().trim(),
                requireView().findViewById<TextView>(R.id.tvUnit).text.toString().trim(), page))
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Increments the page first and then compares it with the last response's total. For
        // example, with pageCount 3, pages 1 and 2 load, and the step to 3 calls setNoMore.
        page += 1
        if (page < pageCount)
            loadListData()
        else
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    override fun onItemClick(position: Int) {
        val data = adapterWorker.data[position] as QueryStaffTeamE
        val intent = Intent(getContext(), WorkerEachActivity::class.java)
        // Passes the row's organ, team and unit to the detail screen.
        intent.putExtra("organNode", data.organ_id)
        intent.putExtra("teamName", data.team)
        intent.putExtra("teamId", data.team_id)
        intent.putExtra("unitName", data.team_labour)
        launchActivity(intent)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val item = adapterWorker.data[position] as QueryStaffTeamE
        when (clickId) {
            R.id.imgCode -> {
                PicSelUtil.previewPic(context!!, item.url)
            }
            R.id.tvSave -> {
                // Stores the item before requesting permission, since saveCode reads it only after
                // the callback.
                clickItem = item
                PermissionUtil.requestStorage(this, this)
            }
        }
    }

    private fun saveCode() {
        // Loads the url of clickItem as a bitmap. clickItem is non-null here only because
        // onItemChildClick sets it before requesting permission.
        Glide.with(this)
                .asBitmap()
                .load(clickItem!!.url)
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing keeps the bitmap beyond onResourceReady, so there is nothing to
                    // release.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The first lambda reports success and the second reports failure.
                        BitmapUtils.savePic(resource, false, { _, _ ->
                            ToastUtil.show(context, "保存成功")
                        }, {
                            ToastUtil.show(context, "保存失败")
                        })
                    }

                })

    }

    override fun onGranted() {
        saveCode()
    }

    override fun onFail() {
        // Opens the settings page with request 1102. On return with RESULT_OK, onActivityResult
        // calls onGranted, which retries the save.
        ToastUtil.show(context, resources.getString(R.string.need_permission))
        PermissionUtil.toSetPage(this, 1102)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results from the picker or the settings page are ignored.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            1102 -> {
                onGranted()
            }
            2001 -> {
                if (data == null) return
                // The picker returns an ArrayList<OrgEntity> under "data", and only its first
                // entry is used. A missing extra ends handling.
                val node = (data.getSerializableExtra("data") ?: return) as ArrayList<OrgEntity>
                val data = node[0]
                requireView().findViewById<TextView>(R.id.tvProject).text = data.node.organ
                // The chosen organ id becomes both the list filter (as a string) and the projectId
                // for the option lookups.
                organIdNodes = data.node.organ_id.toString()
                // Clears the team and unit filters because they belonged to the previous project.
                requireView().findViewById<TextView>(R.id.tvTeam).text = ""
                requireView().findViewById<TextView>(R.id.tvUnit).text = ""
                projectId = data.node.organ_id
                listTeam.clear()
                listUnit.clear()
                mPresenter?.queryTeamName(RStaffTeamName(projectId))
                mPresenter?.queryTeamLabour(RStaffTeamLabour(projectId))
                requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
            }
        }
    }

    private fun showSingleLoopDialog(flag: String) {
        // The flag picks the title and the option list. The callback writes the chosen text k into
        // the matching view.
        DialogUtil.showSingleLoopDialog(context!!, if (flag == typeTeam) "请选择班组名称" else "请选择劳务单位"
                , if (flag == typeTeam) listTeam else listUnit) { k, t ->
            if (flag == typeTeam) requireView().findViewById<TextView>(R.id.tvTeam).text = k
            else requireView().findViewById<TextView>(R.id.tvUnit).text = k
            // Reloads the list so the new filter takes effect.
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
        }
    }

    /**
     * Returning true registers this screen with the event bus, which is needed for updateCount to
     * receive posts.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any post tagged update_worker_info reloads the list.
     */
    @Subscriber(tag = "update_worker_info")
    private fun updateCount(type: Int) {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    /**
     * Rebuilds the team options from the reply. An empty reply leaves the list empty, which makes
     * btnClick show its toast.
     */
    override fun setQueryStaffTeamNameSuc(t: List<StaffTeamNameE>) {
        listTeam.clear()
        if (t.isEmpty()) return

        for (i in t) {
            listTeam.add(i.team)
        }
    }

    /**
     * Same as the team options, for labour units.
     */
    override fun setQueryStaffTeamLabourSuc(t: List<StaffTeamLabourE>) {
        listUnit.clear()
        if (t.isEmpty()) return

        for (i in t) {
            listUnit.add(i.team_labour)

        }
    }

    /**
     * Stores total_pages for the onLoadMore check and hands the page's rows to the list.
     */
    override fun setQueryStaffTeamListSuc(t: NetListExt<QueryStaffTeamE>) {
        pageCount = t.total_pages
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(t.result)
    }


}
