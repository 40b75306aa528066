/*
 * Collects a safety communication form and submits it through the presenter. It is launched
 * through newsIntent with a section id and name, and initData fills in defaults, wires the
 * recipient flow and video list, and starts the type query. btnClick opens pickers whose results
 * land in the view fields, listMan or listType. Chosen people return in onActivityResult, are
 * deduplicated into listMan and mirrored into layoutFlow. On confirm, submit validates the fields,
 * joins the recipient ids and hands the media and request to the presenter, and the success
 * callback later finishes the screen with RESULT_OK.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerAddSafeCommunicationComponent
import com.zenvevel.safe.di.module.AddSafeCommunicationModule
import com.zenvevel.safe.entity.SafeCommunicateTypeE
import com.zenvevel.safe.mvp.contract.AddSafeCommunicationContract
import com.zenvevel.safe.mvp.presenter.AddSafeCommunicationPresenter
import com.zenvevel.safe.request.RAddSafeCommunicate
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.safe_activity_add_safe_communication.*
import per.goweii.anylayer.Layer

class AddSafeCommunicationActivity : IBaseActivity<AddSafeCommunicationPresenter>(), AddSafeCommunicationContract.View {

    companion object {
        /**
         * Both values travel as string extras; initData turns a blank sectionId into 0 and
         * otherwise parses it to an Int.
         */
        fun newsIntent(activity: Activity, sectionId: String, sectionName: String): Intent {
            val intent = Intent(activity, AddSafeCommunicationActivity::class.java)
            intent.putExtra("sectionId", sectionId)
            intent.putExtra("sectionName", sectionName)
            return intent
        }
    }

    /**
     * Injected by the component built in setupActivityComponent. It supplies the video data sent
     * on submit and receives the video request results.
     */
    @Inject
    lateinit var adapterVideo: AdapterVideo

    /**
     * Stays 0 when no section is given or an "all" section was passed, and is sent as
     * organ_id_union.
     */
    private var sectionId: Int = 0
    private var sectionName: String = ""
    /**
     * Recipients, kept in the same order as the labels in layoutFlow, so a delete index from the
     * flow removes the matching person.
     */
    private var listMan: MutableList<PersonE> = mutableListOf()
    /**
     * Type names filled by the type query; it stays empty until that returns, and the type picker
     * will not open while it is empty.
     */
    private var listType: MutableList<String> = mutableListOf()
    /**
     * Kept so the delayed timer in the success callback can dismiss the dialog it opened.
     */
    private var layer: Layer? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddSafeCommunicationComponent
                .builder()
                .appComponent(appComponent)
                .addSafeCommunicationModule(AddSafeCommunicationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_add_safe_communication

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_add_communication)

        KeyBoardUtil(this)
        listMan.clear();

        val idStr = intent.getStringExtra("sectionId") ?: ""
        // For example, "12" gives 12, while a blank or missing extra gives 0.
        sectionId = if (idStr.isNullOrBlank()) 0 else idStr.toInt()
        sectionName = intent.getStringExtra("sectionName")!!
        // A name containing the localized "all" string clears both id and name, so a section must
        // be picked before validation passes.
        if (sectionName.contains(getString(R.string.all))) {
            sectionId = 0
            sectionName = ""
        }
        tvSection.text = sectionName

        tvJdDate.text = TimeUtil.getToday()

        layoutFlow.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(index: Int, count: Int) {
                // The index matches listMan order, and the visibility toggle runs only when count
                // is 0.
                listMan.removeAt(index)
                if (count == 0) updateFlowPerson()
            }
        })

        adapterVideo.addFooter(this)
        videoList.setData(adapterVideo, max = 15)

        // The result comes back in setQuerySafeCommunicateTypeSuc.
        mPresenter?.querySafeCommunicateType()
    }

    /**
     * Dispatches on view id. For tvRight, validation and upload happen only after the user
     * confirms the dialog.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> {
                DialogUtil.showDialog(this, "是否提交？", object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        submit()
                    }
                })
            }
            R.id.tvSection -> {
                SectionUtil.showDialog(this, this, false, onSelected = { s, id ->
                    tvSection.text = s
                    sectionId = id
                })
            }
            R.id.imgMan -> {
                // Opens the person chooser with type 2 under request code 2002, and its result is
                // handled in onActivityResult.
                putExtra(NavigateUtil.newIntent("/personnel/PersonChoose"), "type", 2)
                        ?.navigation(this, 2002)
            }
            R.id.tvJdDate -> {
                DialogUtil.showDatePickerDialog(this, DatePickerDialog.OnDateSelectedListener { _, _, dateText -> tvJdDate.text = dateText }, showTime = false)
            }
            R.id.imgType -> {
                if (listType.size == 0) {
                    ToastUtil.show(this, "暂无数据")
                    return
                }

                DialogUtil.showSinglePickDialog(this, "选择交底类型", listType, { selStr, _ ->
                    etJdType.setText(selStr)
                })
            }
        }

    }

    private fun setFlowData() {
        // With no people, the flow is emptied so no earlier labels remain shown.
        if (listMan.isEmpty()) {
            layoutFlow.setNewData(mutableListOf<String>())
            return
        }

        val list: MutableList<String> = mutableListOf()
        listMan.forEach {
            list.add(it.account_name.defaultValue(""))
        }

        layoutFlow.setNewData(list)
    }

    /**
     * Uses layoutFlow's actual child count rather than listMan, so it must run after the flow's
     * data has been set.
     */
    private fun updateFlowPerson() {
        if (layoutFlow.childCount > 0) {
            layoutFlow.visibility = View.VISIBLE
            tvTipMan.visibility = View.GONE
        } else {
            layoutFlow.visibility = View.GONE
            tvTipMan.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // The picture codes go to pictureList, and 3013 and 21111 go to adapterVideo, so each
            // widget handles its own results.
            1013, 2013 -> pictureList.onActivityResult(requestCode, resultCode, data)
            2002 -> {
                // The chooser returns people grouped in a map, and all groups are flattened into
                // one list.
                val map = data?.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>
                val listBack = mutableListOf<PersonE>()
                map.keys.forEach { key -> map[key]?.let { listBack.addAll(it) } }

                // Drop duplicate people by account id
                val tree = TreeSet<PersonE>(Comparator { o1, o2 -> o1.account_id.compareTo(o2.account_id) })
                // The comparator looks only at account_id, so a later person with an existing id
                // is rejected and the list comes out sorted by id. For example, ids 5, 3, 5 become
                // 3, 5.
                tree.addAll(listBack)
                // listMan is replaced rather than appended to, so each chooser result is the full
                // recipient set.
                listMan.clear()
                listMan.addAll(tree)
                setFlowData()
                updateFlowPerson()
            }
            3013, 21111 -> adapterVideo.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Checks the fields in order and stops at the first blank one, showing its toast. Recipients
     * are checked through layoutFlow's child count.
     */
    private fun checkNotNull(): Boolean {
        if (etJdName.text.toString().trim().isBlank()) {
            ToastUtil.show(this, "请输入交底名称")
            return false
        }

        if (tvSection.text.toString().trim().isBlank()) {
            ToastUtil.show(this, "请输入所属标段")
            return false
        }

        if (layoutFlow.childCount <= 0) {
            ToastUtil.show(this, "请选择接收人")
            return false
        }

        if (tvJdDate.text.toString().trim().isBlank()) {
            ToastUtil.show(this, "请选择交底日期")
            return false
        }

        if (etJdType.text.toString().trim().isBlank()) {
            ToastUtil.show(this, "请选择交底类型")
            return false
        }

        return true
    }

    private fun submit() {
        if (checkNotNull()) {
            // Joins the recipient ids with commas and drops the trailing comma, so ids 3 and 5
            // give "3,5". With no recipients the string stays empty.
            val listBack = StringBuilder()
            listMan.forEach { listBack.append(it.account_id).append(",") }
            if (listBack.isNotEmpty()) listBack.deleteCharAt(listBack.length - 1)
            // Videos from adapterVideo and pictures from pictureList go with the request. The
            // project id is read through DataHelper under the key ProjectOrganIdUnion.
            mPresenter?.uploadSafeCommunicate(adapterVideo.data, pictureList.data2,
                    RAddSafeCommunicate(etJdName.text.toString().trim(), etJdType.text.toString().trim(), listBack.toString(), tvJdDate.text.toString().trim(),
                            etJdContent.text.toString().trim(),organ_id_union = sectionId,pro_organ_id_union = DataHelper.getIntergerSF(this, "ProjectOrganIdUnion")))
        }
    }

    override fun setQuerySafeCommunicateTypeSuc(t: List<SafeCommunicateTypeE>) {
        // Names are appended in response order without clearing the list first.
        if (t.isEmpty()) return
        for (entity in t) {
            listType.add(entity.communicate_type)
        }
    }

    override fun setUploadSafeCommunicateSuc() {
        layer = DialogUtil.showSuccess(this, null, "")
        layer?.show()

        // Two seconds after the success dialog appears, the callback dismisses it, sets RESULT_OK
        // and closes the screen. The io_main composition sets the schedulers the timer callback
        // runs on.
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxUtils.io_main())
                .subscribe {
                    layer?.dismiss()
                    setResult(Activity.RESULT_OK)
                    killMyself()
                }

    }

}
