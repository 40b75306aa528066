/*
 * Builds and submits a new vote form: the user picks the election type and mode, the organisation
 * node, sub-unit projects, team name, vote options, end time and voters, and the activity gathers
 * them into a Request.VoteBody. Choosers return through onActivityResult, where the request code
 * decides which piece of state is updated. voteOptionsData is the shared list behind the options
 * adapter; it is edited in place and then refreshed with notifyDataSetChanged. checkData validates
 * the fields in a fixed order and, only when all pass, copies everything into voteBean, which the
 * submit button then hands to the presenter; submitSuc sets RESULT_OK and finishes.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.extension.dpInt
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.isNullOrZero
import com.zenvevel.common.util.extension.or
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerVoteAddComponent
import com.zenvevel.oa.di.module.VoteAddModule
import com.zenvevel.oa.entity.ELabour
import com.zenvevel.oa.entity.VoteChooseData
import com.zenvevel.oa.mvp.contract.VoteAddContract
import com.zenvevel.oa.mvp.presenter.VoteAddPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterVoteOptions
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oa_activity_vote_add.*
import java.util.Calendar
import java.util.Date

class VoteAddActivity : IBaseActivity<VoteAddPresenter>(), VoteAddContract.View {
    /**
     * Index 0 maps to election_type 1 and index 1 to election_type 2 in chooseType2;
     * getItemFirstName and checkData compare against these exact strings.
     */
    val typeList = listOf("班组比选", "供应商比选")
    /**
     * Index 0 maps to election_mode 1 and index 1 to election_mode 2 in chooseModel.
     */
    val modelList = listOf("单选", "多选")

    /**
     * Starts empty so the first chooseType2(0) call from initHeader is not skipped by its
     * same-type guard.
     */
    var voteTypeString = ""

    /**
     * Filled only by setClzName for request type 0.
     */
    private val clzNameList by lazy { mutableListOf<Entity.StaffTeamNameE>() }
    private val optionClzList by lazy { mutableListOf<Entity.StaffTeamNameE>() }
    private val optionSupList by lazy { mutableListOf<Entity.StaffTeamNameE>() }

    /**
     * Starts as type 1 and mode 1; every change goes through copy, so the property is reassigned
     * rather than mutated.
     */
    private var voteBean = Request.VoteBody(election_type = 1, election_mode = 1)

    /**
     * Set in initHeader; when true the organisation is fixed and tapping tvProContent opens
     * nothing.
     */
    private var isPro = true
    /**
     * Sent as the node in queryClz and as organ_id_un on submit; setOrganNode compares against it
     * to decide whether sub-project selections must be cleared.
     */
    private var organNode = 0
    private var organId = 0

    /**
     * Rows of the vote options list, one VoteItemE per option; every change is followed by
     * notifyDataSetChanged.
     */
    val voteOptionsData by lazy { mutableListOf<VoteItemE>() }
    val adapter by lazy { AdapterVoteOptions() }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVoteAddComponent
                .builder()
                .appComponent(appComponent)
                .voteAddModule(VoteAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =
            R.layout.oa_activity_vote_add

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to cancelled so leaving without a successful submit reports RESULT_CANCELED;
        // submitSuc overrides it.
        setResult(Activity.RESULT_CANCELED)
        title = "新增投票比选"
        // initHeader runs chooseType2(0), which seeds voteOptionsData with one empty option before
        // initRecyclerView gives that list to the adapter.
        initHeader()
        initRecyclerView()
        initEvent()
        sendRequest()
    }

    override fun submitSuc() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Only type 0 is handled; the team names are shown as plain strings in tvClzNameContent, and
     * other types are ignored.
     */
    override fun setClzName(data: List<Entity.StaffTeamNameE>, type: Int) {
        when (type) {
            0 -> {
                clzNameList.clear()
                clzNameList.addAll(data)
                tvClzNameContent.setNewData(getClzStringList(clzNameList))
            }
        }
    }

    /**
     * Voters gathered from the person chooser (4001); checkData joins their account_id values.
     */
    private var selectedPersonList = mutableListOf<PersonE>()
    /**
     * The sub-unit project list last returned by the chooser, passed back to it on the next open
     * so earlier marks stay selected.
     */
    private var selectedSubProList = arrayListOf<Entity.SubUnitProjectE>()
    /**
     * One entry per chip in LayoutSubPro: the project, the index of the chosen part in part_list
     * or null when the whole project is chosen, and the chip label; positions must match the chips
     * for deletion to work.
     */
    private var selectedIndexSubPro = arrayListOf<Triple<Entity.SubUnitProjectE, Int?, String>>()

    /**
     * Row position and TextView of the option whose chooser was opened by onJustSelectClick;
     * results 101 and 102 write into that row.
     */
    private var index = 0
    private var view: TextView? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picture list sees every result before the RESULT_OK and null checks.
        pictureList.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // Single labour pick for election type 1; the local index below shadows the field, so
            // this.index is the row being filled.
            101 -> {
                val result = data.getParcelableExtra<ELabour>("oneData") ?: return
                val name = result.person_name ?: ""
                // the person name may carry a phone number after a comma
                val index = name.indexOfFirst { char -> char == ',' || char == '，' }
                // For example "A，123" stores name "A" and phone "123"; a name with no comma is
                // stored whole and the phone is left as it was.
                if (index == -1) {
                    voteOptionsData[this.index].name = name
                } else {
                    voteOptionsData[this.index].name = name.substring(0, index).trim()
                    voteOptionsData[this.index].phone = name.substring(index + 1).trim()
                }
                voteOptionsData[this.index].labourId = result.id
                voteOptionsData[this.index].itemFirstData = Editable.Factory.getInstance().newEditable(result.company_name.or())

                // Updates the row's TextView directly instead of refreshing the whole adapter.
                this.view?.text = voteOptionsData[this.index].itemFirstData
            }
            // Single supplier pick for election type 2, written into the row saved in index.
            102 -> {
                val result = data.getParcelableExtra<VoteChooseData>("oneData") ?: return
                voteOptionsData[this.index].labourId = result.id
                voteOptionsData[this.index].itemFirstData = Editable.Factory.getInstance().newEditable(result.showName)
                voteOptionsData[this.index].name = result.name
                voteOptionsData[this.index].phone = result.phone
                this.view?.text = voteOptionsData[this.index].itemFirstData
            }
            // Multi-select labour result: the list is rebuilt in the returned order, keeping
            // existing rows (matched by labourId) with their supplementary text and creating new
            // rows for the rest; rows not returned are dropped. Example: rows with ids 5 and 7 and
            // a result of 7 and 9 give the old row 7 followed by a new row 9.
            103 -> {
                val result = data.getParcelableArrayListExtra<ELabour>("data") ?: return
                val selectedList = voteOptionsData.toMutableList()
                voteOptionsData.clear()
                result.forEach { labour ->
                    val index = selectedList.indexOfFirst { it.labourId == labour.id }
                    if (index == -1) {
                        val name = labour.person_name ?: ""
                        val index2 = name.indexOfFirst { char -> char == ',' || char == '，' }
                        val itemData = VoteItemE(getItemFirstName(voteTypeString)).apply {
                            if (index2 == -1) {
                                this.name = name
                            } else {
                                this.name = name.substring(0, index2).trim()
                                this.phone = name.substring(index2 + 1).trim()
                            }
                            labourId = labour.id
                            itemFirstData = Editable.Factory.getInstance().newEditable(labour.company_name.or())
                        }
                        voteOptionsData.add(itemData)
                    } else {
                        voteOptionsData.add(selectedList[index])
                    }
                }

                adapter.notifyDataSetChanged()
            }
            // Same rebuild as 103, for suppliers: matched rows are reused, unmatched results
            // become new rows with showName, name and phone.
            104 -> {
                val result = data.getParcelableArrayListExtra<VoteChooseData>("data") ?: return
                val selectedList = voteOptionsData.toMutableList()
                voteOptionsData.clear()
                result.forEach {
                    val index = selectedList.indexOfFirst { item -> item.labourId == it.id }
                    if (index == -1) {
                        voteOptionsData.add(VoteItemE(getItemFirstName(voteTypeString)).apply {
                            itemFirstData = Editable.Factory.getInstance().newEditable(it.showName)
                            labourId = it.id
                            name = it.name
                            phone = it.phone
                        })
                    } else
                        voteOptionsData.add(selectedList[index])
                }

                adapter.notifyDataSetChanged()
            }
            // Sub-project chooser result; saveSelectPro rebuilds the selection tuples and returns
            // the chip labels.
            1001 -> {
                val newDataList = data.getSerializableExtra("data") as? ArrayList<Entity.SubUnitProjectE>
                        ?: return
                LayoutSubPro.setNewData(saveSelectPro(newDataList))
            }
            // Only the first returned organisation is used; setOrganNode clears sub-project
            // selections if the node changed.
            2001 -> {
                val result = data.getSerializableExtra("data") as ArrayList<OrgEntity>? ?: return
                val organ = result[0]
                tvProContent.text = organ.node.organ
                setOrganNode(organ.node.organ_id)
            }
            // The map values are flattened and merged with the existing voters; union drops
            // duplicates by equality and keeps first-seen order, and the chips are rebuilt from
            // account_name with null names shown empty.
            4001 -> {
                val newList = mutableListOf<PersonE>()
                val map = data.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>
                for ((key, value) in map) {
                    newList.addAll(value)
                }
                val newSet = selectedPersonList.union(newList)
                selectedPersonList.clear()
                selectedPersonList.addAll(newSet)
                val newDataList = mutableListOf<String>().apply {
                    for (person in selectedPersonList)
                        add(person.account_name ?: "")
                }
                LayoutReceiver.setNewData(newDataList)
            }
        }
    }

    private fun initHeader() {
        // At project level ProjectUtil fills tvProContent and returns the node and the arrow is
        // hidden; otherwise the first organisation of type 30 is taken when the request returns.
        isPro = ProjectUtil.isProjectLevel(this)
        if (isPro) {
            setOrganNode(ProjectUtil.initProjectOption(this, tvProContent, tvProContent, null, false))
            ivProMore.gone()
        } else {
            CommonRequestUtils.getOrganTreePos(this, organType = 30, view = this) { organList ->
                setOrganNode(organList[0].node.organ_id)
                tvProContent.text = organList[0].node.organ
            }

            ivProMore.visible()
        }

        // Applies the default type and mode, which also sets the first option row and the
        // visibility of the dependent rows.
        chooseType2(0)
        chooseModel(0)
    }

    private fun initEvent() {
        tvTypeContent.setOnClickListener {
            DialogUtil.showSingleLoopDialog(this, null, typeList, null) { _: String, position: Int ->
                chooseType2(position)
            }
        }
        btnSubmit.setOnClickListener {
            // checkData both validates and fills voteBean, so it must run right before submitVote.
            if (checkData()) mPresenter?.submitVote(voteBean, pictureList.getData3())
        }
        tvEndTimeContent.setOnClickListener { showDatePickerDialog() }
        tvModelContent.setOnClickListener {
            DialogUtil.showSingleLoopDialog(this, null, modelList, null) { _: String, position: Int ->
                chooseModel(position)
            }
        }
        // The person chooser answers with request code 4001.
        tvManContent.setOnClickListener {
            NavigateUtil
                    .newIntent("/personnel/PersonChoose")
                    .putExtra("type", 2)
                    ?.navigation(this, 4001)
        }

        tvProContent.setOnClickListener {
            if (!isPro)
                NavigateUtil
                        .newIntent("/personnel/OrgChoose")
                        .putExtra("organType", 30)
                        ?.navigation(this, 2001)
        }

        // Passes the current node and the previous selection so the chooser shows the sub-projects
        // of that node with earlier marks.
        tvSubProContent.setOnClickListener {
            val intent = SubProChooseActivity.newIntent(this, organNode, "子单位工程选择", selectedSubProList)
            startActivityForResult(intent, 1001)
        }

        // Deleting a chip removes its tuple and clears the matching select flag, on the whole
        // project when the part index is null or else only on that part, so the next chooser open
        // reflects the removal.
        LayoutSubPro.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, tag: Int) {
                // Ignores positions beyond the tuple list.
                if (position >= selectedIndexSubPro.size) return
                val delIndexE = selectedIndexSubPro.removeAt(position)
                if (delIndexE.second == null)
                    delIndexE.first.select = false
                else
                    delIndexE.first.part_list[delIndexE.second!!].select = false
            }
        })

        LayoutReceiver.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, tag: Int) {
                // Keeps selectedPersonList aligned with the receiver chips by position.
                selectedPersonList.removeAt(position)
            }

        })

        // Picked position p means a count of p + 2, so position 0 gives "2"; with fewer than two
        // options the count is forced to "1".
        tvCountContent.setOnClickListener {
            DialogUtil.showSingleLoopDialog(this, null, getIntListOf(voteOptionsData.size), null) { _: String, position: Int ->
                if (voteOptionsData.size < 2) tvCountContent.text = "1"
                else tvCountContent.text = (position + 2).toString()
            }
        }
    }

    private fun initRecyclerView() {
        // Position 0 inserts a new empty option at the front; a larger position removes that row
        // if it is still in range.
        adapter.onAddClick = { position ->
            if (position > 0) {
                if (position < voteOptionsData.size) {
                    voteOptionsData.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
            } else {
                voteOptionsData.add(0, VoteItemE(getItemFirstName(voteTypeString)))
                adapter.notifyDataSetChanged()
                // Registers the same count picker as initEvent, so it reads the current option
                // count.
                tvCountContent.setOnClickListener {
                    DialogUtil.showSingleLoopDialog(this, null, getIntListOf(voteOptionsData.size), null) { _: String, position: Int ->
                        if (voteOptionsData.size < 2) tvCountContent.text = "1"
                        else tvCountContent.text = (position + 2).toString()
                    }
                }
            }
        }
        // Saves the row and its TextView for onActivityResult, and collects the labourIds already
        // used, skipping those that isNullOrZero reports, to pass to the chooser.
        adapter.onJustSelectClick = { position, view ->
            index = position
            this.view = view
            val labourIdList = arrayListOf<Int>()
            voteOptionsData.forEach { e ->
                if (!e.labourId.isNullOrZero())
                    labourIdList.add(e.labourId!!)
            }
            when (voteBean.election_type) {
                // Type 1 opens the team chooser (101) and type 2 the supplier chooser (102).
                1 -> {
                    startActivityForResult(VoteChooseClzActivity.newIntent(this, labourIdList), 101)
                }
                2 -> {
                    startActivityForResult(VoteChooseSupplierActivity.newIntent(this, labourIdList), 102)
                }
                else -> ToastUtil.show(this, "请选择比选类型")
            }
        }
        rvVote.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvVote.adapter = adapter
        // Adds 10dp of spacing between option rows.
        rvVote.addItemDecoration(SpaceDecoration(10f.dpInt()))

        adapter.setNewData(voteOptionsData)
    }

    /**
     * Picking the same node is a no-op so selections survive; a different node clears the
     * sub-project state and chips, since they belong to the old node.
     */
    private fun setOrganNode(value: Int) {
        if (value == this@VoteAddActivity.organNode) return

        this@VoteAddActivity.organNode = value
        selectedSubProList.clear()
        selectedIndexSubPro.clear()
        LayoutSubPro.setNewData(listOf())
    }

    private fun sendRequest() {
        // The answer arrives in setClzName with type 0.
        mPresenter?.queryClz(Request.ClzName(organNode), 0)
    }

    /**
     * Re-choosing the current type keeps the options; a new type resets them to one empty row with
     * the new label, and type 1 shows the sub-project and team rows that type 2 hides.
     */
    internal fun chooseType2(index: Int) {
        if (voteTypeString == typeList[index]) return
        tvTypeContent.text = typeList[index]
        voteTypeString = typeList[index]
        voteOptionsData.clear()
        when (index) {
            0 -> {
                voteBean = voteBean.copy(election_type = 1)
                itemSubPro.visible()
                itemClzName.visible()
            }
            1 -> {
                voteBean = voteBean.copy(election_type = 2)
                itemSubPro.gone()
                itemClzName.gone()
            }
        }
        voteOptionsData.add(VoteItemE(getItemFirstName(voteTypeString)))
        adapter.notifyDataSetChanged()
    }

    /**
     * Mode 2 shows the count row; the count text is kept when switching back to mode 1, but
     * getModeNum ignores it then.
     */
    internal fun chooseModel(index: Int) {
        tvModelContent.text = modelList[index]
        when (index) {
            0 -> {
                voteBean = voteBean.copy(election_mode = 1)
                itemCount.gone()
            }
            1 -> {
                voteBean = voteBean.copy(election_mode = 2)
                itemCount.visible()
            }
        }

    }

    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance().apply { time = Date() }
        // Month is shifted by one because Calendar months start at 0, and the minute is one ahead
        // of now as the picker's starting value.
        val date = intArrayOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE) + 1)
        DialogUtil.showDatePickerDialog(this, DatePickerDialog.OnDateSelectedListener { d, s, time ->
            voteBean = voteBean.copy(election_end_time = "$time:00")
            tvEndTimeContent.text = time
        }, date = date, year = 2020, isHour = true)
    }

    /**
     * Checks run in a fixed order; the first failure shows a toast and returns false without
     * touching voteBean.
     */
    private fun checkData(): Boolean {
        if (tvThemeContent.text.isNullOrBlank()) {
            ToastUtil.show(this, "请添加主题")
            return false
        }
        when (voteBean.election_type) {
            1 -> {
                if (selectedIndexSubPro.size == 0) {
                    ToastUtil.show(this, "请选择子单位工程")
                    return false
                }
                if (tvClzNameContent.text.isNullOrBlank()) {
                    ToastUtil.show(this, "请选择班组名称")
                    return false
                }
            }
        }
        // An option passes if either its chooser text or its name is non-blank; the message
        // numbers options from 1.
        voteOptionsData.forEachIndexed { index, option ->
            if (option.itemFirstData.isNullOrBlank() && option.name.isNullOrBlank()) {
                ToastUtil.show(this, "请选择第${index + 1}个投票选项")
                return false
            }
        }
        if (tvEndTimeContent.text.isNullOrBlank()) {
            ToastUtil.show(this, "请选择结束时间")
            return false
        }
        when (voteBean.election_mode) {
            2 -> {
                if (tvCountContent.text.isNullOrBlank()) {
                    ToastUtil.show(this, "请选择多选数量")
                    return false
                }
            }
        }
        if (selectedPersonList.size == 0) {
            ToastUtil.show(this, "请选择投票人")
            return false
        }

        // This local list shadows the field; it is filled only for the first type, with
        // part_type_value parsed to an Int or null when it isn't numeric.
        val selectedSubProList = mutableListOf<Request.SubPro>()
        if (voteTypeString == typeList[0])
            selectedIndexSubPro.forEach { delIndexE ->
                if (delIndexE.second != null)
                    selectedSubProList.add(Request.SubPro(null, null, delIndexE.first.sub_unit_id,
                            delIndexE.first.sub_unit_proj_type, delIndexE.first.part_list[delIndexE.second.or()].part_type_value.toIntOrNull(),
                            delIndexE.first.sub_unit_name))
                else
                    selectedSubProList.add(Request.SubPro(null, null, delIndexE.first.sub_unit_id,
                            delIndexE.first.sub_unit_proj_type, sub_unit_name = delIndexE.first.sub_unit_name))
            }


        // Joins voter ids with commas and trims the trailing one, so ids 3 and 8 give "3,8"; the
        // length check skips the trim for an empty builder.
        val accountIdBuilder = StringBuffer()
        selectedPersonList.forEach {
            accountIdBuilder.append("${it.account_id},")
        }
        if (accountIdBuilder.isNotEmpty()) accountIdBuilder.setLength(accountIdBuilder.length - 1)
        // Team name and sub_list are sent only for type 1 and are null for type 2.
        voteBean = voteBean.copy(
                theme = tvThemeContent.text.toString(),
                organ_id_un = organNode,
                election_mode_num = getModeNum(),
                election_team_name = if (voteBean.election_type == 1) tvClzNameContent.text.toString() else null,
                election_text = tvInfoContent.text.toString(),
                election_ids = accountIdBuilder.toString(),
                sub_list = if (voteBean.election_type == 1) selectedSubProList else null,
                option_list = getOptionList())

        return true
    }

    /**
     * Returns null in single-select mode or when the count text is not an integer.
     */
    private fun getModeNum(): Int? {
        var mode: Int? = null
        when (voteBean.election_mode) {
            2 -> {
                try {
                    mode = tvCountContent.text.toString().toInt()
                } catch (e: NumberFormatException) {

                }
            }
        }
        return mode
    }

    private fun getClzStringList(clzNameList: MutableList<Entity.StaffTeamNameE>): MutableList<String> {
        return mutableListOf<String>().apply { for (clzName in clzNameList) add(clzName.name) }
    }

    // choices for the multi-select count, from 2 up to the option count
    internal fun getIntListOf(maxCount: Int): List<String> {
        if (maxCount < 2) return listOf("1")
        val list = mutableListOf<String>()
        // For example maxCount 4 yields "2", "3" and "4".
        for (i in 0 until maxCount - 1) {
            list.add((i + 2).toString())
        }
        return list
    }

    /**
     * Each row becomes one VoteOption; a missing supplementary text is sent as an empty string.
     */
    private fun getOptionList(): MutableList<Request.VoteOption> {
        val list = mutableListOf<Request.VoteOption>()
        voteOptionsData.forEach {
            list.add(Request.VoteOption(null, null, it.itemFirstData.toString(),
                    it.itemSecondData?.toString() ?: "", null, null, it.labourId, null, it.name, it.phone))
        }

        return list
    }

    /**
     * Label of an option row: the supplier label for the second type, the labour label otherwise.
     */
    internal fun getItemFirstName(type: String): String {
        return if (type == typeList[1]) "供应商:" else "劳务公司\n或负责人："
    }

    /**
     * State of one option row: itemFirstData is the chooser text, itemSecondData the free
     * supplementary text, and labourId, name and phone come from the chosen labour or supplier.
     */
    class VoteItemE(
            var itemFirstName: String? = null,
            var itemFirstData: Editable? = null,
            var itemSecondName: String? = "选项补充：",
            var itemSecondData: Editable? = null,

            var labourId: Int? = null,
            var name: String? = null,
            var phone: String? = null
    )

    /**
     * A selected project with no selected parts yields one whole-project tuple; each selected part
     * yields its own tuple labelled "project-part". Example: project P with parts 0 and 2 selected
     * gives two tuples with indexes 0 and 2 and no whole-project entry.
     */
    private fun saveSelectPro(newDataList: ArrayList<Entity.SubUnitProjectE>): List<String> {
        selectedSubProList = newDataList
        selectedIndexSubPro.clear()
        selectedSubProList.forEach { e ->
            val childSelect = e.part_list.count { p -> p.select }
            if (e.select && childSelect == 0) {
                val delIndexE = Triple(e, null, e.sub_unit_name)
                selectedIndexSubPro.add(delIndexE)
            }
            e.part_list.forEachIndexed { i, p ->
                if (p.select) {
                    val delIndexE = Triple(e, i, e.sub_unit_name + "-" + p.part_type_name)
                    selectedIndexSubPro.add(delIndexE)
                }
            }
        }
        return selectedIndexSubPro.map { it.third }
    }

    companion object {
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, VoteAddActivity::class.java)
        }
    }
}
