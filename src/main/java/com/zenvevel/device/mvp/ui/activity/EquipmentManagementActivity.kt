/*
 * Shows owned and leased equipment as two OwnEquipmentFragment pages in a ViewPager, with a radio
 * group kept in step with the pager in both directions. The shared filter fields (organNode,
 * startTime, endTime and one department string per tab) change in three places: the project
 * chooser and date chooser results in onActivityResult, and the department dialog callback in
 * btnClick. Each change calls refreshAllData, which passes the fields to one or both fragments.
 * The presenter returns department lists through the update…Suc callbacks, and event-bus tags
 * "Own" and "Lease" put record counts on the tab labels.
 */
package com.zenvevel.device.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.device.R
import com.zenvevel.device.config.TypeEquipment
import com.zenvevel.device.di.component.DaggerEquipmentManagementComponent
import com.zenvevel.device.di.module.EquipmentManagementModule
import com.zenvevel.device.entity.LeaseEquipmentDepartE
import com.zenvevel.device.entity.OwnEquipmentDepartE
import com.zenvevel.device.mvp.contract.EquipmentManagementContract
import com.zenvevel.device.mvp.presenter.EquipmentManagementPresenter
import com.zenvevel.device.mvp.ui.fragment.OwnEquipmentFragment
import com.zenvevel.device.request.RLeaseEquipmentDepart
import com.zenvevel.device.request.ROwnEquipmentDepart
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.device_activity_equipment_management.*
import org.simple.eventbus.Subscriber

class EquipmentManagementActivity : IBaseActivity<EquipmentManagementPresenter>(), EquipmentManagementContract.View {

    private lateinit var ownEquipmentFragment1: OwnEquipmentFragment
    private lateinit var ownEquipmentFragment2: OwnEquipmentFragment
    private var typeEqu = TypeEquipment.NONE
    /**
     * Organ node id: set first by ProjectUtil, then replaced by the org chooser result. Used both
     * for the department queries and for fragment refreshes.
     */
    private var organNode = ""
    /**
     * Empty string means no department filter for the own tab. It is set only from the dialog,
     * where position 0 clears it.
     */
    private var strOwnDepart = ""
    /**
     * After a presenter response, index 0 is always "全部", so dialog positions line up with this
     * list.
     */
    private var listOwnDepart: MutableList<String>  = mutableListOf()
    private var strLeaseDepart = ""
    private var listLeaseDepart: MutableList<String> = mutableListOf()
    /**
     * Passing either tag to refreshAllData limits the refresh to one fragment; any other value
     * refreshes both.
     */
    private var tagOwn = "own"
    private var tagLease = "lease"

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEquipmentManagementComponent.builder()
                .appComponent(appComponent)
                .equipmentManagementModule(EquipmentManagementModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.device_activity_equipment_management
    }

    /**
     * initWidget must run before refreshAllData, because it assigns the lateinit fragments.
     * organNode must be set before loadDepartData sends it in both requests.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.device_moduleName))
        initWidget()
        organNode = ProjectUtil.initProjectOption1(this,tvProject,layoutProject,ivArrowRight1,isProjectLevel = mIsProjectLevel)
        loadDepartData()
        refreshAllData();
    }

    private fun loadDepartData() {
        mPresenter?.queryOwnEquipmentDepart(ROwnEquipmentDepart(organNode))
        mPresenter?.queryLeaseEquipmentDepart(RLeaseEquipmentDepart(organNode))
    }

    private fun initWidget() {
        // Both fragments are created before the permission callback, so the lateinit fields are
        // set whatever the callback later decides.
        ownEquipmentFragment1 = OwnEquipmentFragment.newInstance(com.zenvevel.device.config.TypeEquipment.OWN)
        ownEquipmentFragment2 = OwnEquipmentFragment.newInstance(com.zenvevel.device.config.TypeEquipment.LEASE)
        val fragments = mutableListOf<Fragment>()
        val engs = arrayOf(PermissionOperateUtil.ModuleParentEng.EquipmentStandingBook/*设备台账*/)
        // When query permission is granted, own and lease fragments are added in that order,
        // matching the order of the radio group's children. When it is refused, the activity
        // finishes.
        PermissionOperateUtil.querySingleModulePermission(baseContext, engs[0], PermissionOperateUtil.Action.QUERY) {
            if (it) {
                rbOwn.visible()
                fragments.add(ownEquipmentFragment1)
                rbLease.visible()
                fragments.add(ownEquipmentFragment2)
                if (fragments.size > 0) {
                    radioGroup.visible()
                }
                // rbOwn was made visible just above, so on this path the own tab is the one
                // checked.
                if (rbOwn.visibility == View.VISIBLE) {
                    rbOwn.isChecked = true
                }else{
                    rbLease.isChecked = true
                }
                // Adapter positions index the fragments list directly, so page 0 is own and page 1
                // is lease.
                viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                    override fun getItem(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getCount(): Int {
                        return fragments.size
                    }
                }
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        // Skips the check when the matching button is already selected. This stops
                        // the pager and radio listeners from re-triggering each other on every
                        // swipe.
                        if (radioGroup.checkedRadioButtonId == radioGroup.getChildAt(position).id) return
                        radioGroup.check(radioGroup.getChildAt(position).id)
                    }
                })
            }else{
                finish()
            }
        }

        // Maps the checked button to its child index and jumps to that page without animation. It
        // then shows that tab's department filter, or "全部" when none is set.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val indexOfChild = group.indexOfChild(group.findViewById(checkedId))
            if (indexOfChild != viewPager.currentItem) viewPager.setCurrentItem(indexOfChild, false)
            if(rbOwn.isChecked){//自有设备
                tvDepart.text = if (strOwnDepart != "") strOwnDepart else "全部"
            }else{
                tvDepart.text = if (strLeaseDepart!= "") strLeaseDepart else "全部"
            }
        }
    }

    private var startTime = ""
    private var endTime = ""

    /**
     * A default empty tag refreshes both fragments with their own department filters. For example,
     * refreshAllData(tagLease) refreshes only the lease fragment, using strLeaseDepart.
     */
    private fun refreshAllData(tag:String = "") {
        if(tag == tagOwn){
            ownEquipmentFragment1.refreshData(organNode, startTime, endTime,strOwnDepart)
        }else if(tag == tagLease){
            ownEquipmentFragment2.refreshData(organNode, startTime, endTime,strLeaseDepart)
        }else{
            ownEquipmentFragment1.refreshData(organNode, startTime, endTime,strOwnDepart)
            ownEquipmentFragment2.refreshData(organNode, startTime, endTime,strLeaseDepart)
        }

    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutProject -> {
                // The result comes back in onActivityResult under request code 2001.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        .putExtra("showTip", false)
                        .putExtra("showSearch", false)
                        .putExtra("organType", 30)
                        .putExtra("organNodes", mBaseOrganId)
                        ?.navigation(this, 2001)
            }
            R.id.layoutDate -> {
                val intent = Intent(this, DateChooseActivity::class.java)
                // The chosen date range comes back under request code 1102.
                startActivityForResult(intent, 1102)
            }
            R.id.layoutDepart ->{
                // The list shown depends on which tab is checked. For example, with
                // ["全部","A","B"], picking position 2 sets the filter to "B", while position 0
                // clears it; only that tab's fragment is refreshed.
                DialogUtil.showSingleLoopDialog(this, "",if(rbOwn.isChecked) listOwnDepart else listLeaseDepart) { s, position ->
                    tvDepart.text = s
                    if(rbOwn.isChecked){//自有设备
                        if (position == 0) strOwnDepart = "" else strOwnDepart =  listOwnDepart[position]
                        refreshAllData(tagOwn)
                    }else{
                        if (position == 0) strLeaseDepart = "" else strLeaseDepart =  listLeaseDepart[position]
                        refreshAllData(tagLease)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave every filter unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return
        when (requestCode) {
            1102 -> {
                // Expects a Pair of start and end. When they are equal, endTime is cleared, so
                // tvDate shows only the start. Otherwise it shows "start至\nend", and both
                // fragments are refreshed.
                val (st, et) = data.getSerializableExtra("data") as Pair<*, *>
                this.startTime = st.toString()
                this.endTime = if (st == et) "" else et.toString()
                tvDate.text = startTime + if (endTime != "") "至\n$endTime" else ""
                refreshAllData();
            }
            2001 -> {
                (data.getSerializableExtra("data") as java.util.ArrayList<OrgEntity>?)?.let { orgs ->
                    organNode = orgs[0].node.organ_id.toString()
                    tvProject.text = orgs[0].node.organ
                    tvDepart.text = "全部"
                    strOwnDepart = ""
                    strLeaseDepart = ""
                    loadDepartData()
                    refreshAllData()
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }

    @Subscriber(tag = "Own")
    fun updateOwn(count: Int) {
        // The count comes from an event posted with tag "Own" and is appended to the tab label in
        // parentheses.
        rbOwn.text = "${getString(R.string.device_own_equipment)}($count)";
    }

    @Subscriber(tag = "Lease")
    fun updateLease(count: Int) {
        // Same as updateOwn, but for events tagged "Lease" and the lease tab label.
        rbLease.text = "${getString(R.string.device_rental_equipment)}($count)";
    }

    /**
     * Rebuilds the list with "全部" first, then the department names in response order. The label
     * and filter are reset only while the own tab is checked; otherwise they stay as they are
     * until the tab is next selected.
     */
    override fun updateOwnEquipmentDepartSuc(t:List<OwnEquipmentDepartE>){
        listOwnDepart.clear()
        listOwnDepart.add("全部")
        for (typeInfo in t) {
            listOwnDepart.add(typeInfo.equipment_standing_book_depart)
        }
        if(rbOwn.isChecked){
            tvDepart.text = listOwnDepart[0]
            strOwnDepart = ""
        }
    }

    /**
     * Same as updateOwnEquipmentDepartSuc, for the lease list. The filter is reset only while the
     * lease tab is checked.
     */
    override fun updateLeaseEquipmentDepartSuc(t:List<LeaseEquipmentDepartE>){
        listLeaseDepart.clear()
        listLeaseDepart.add("全部")
        for (typeInfo in t) {
            listLeaseDepart.add(typeInfo.equipment_lease_standing_book_depart)
        }
        if(rbLease.isChecked){
            tvDepart.text = listLeaseDepart[0]
            strLeaseDepart = ""
        }
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }
}
