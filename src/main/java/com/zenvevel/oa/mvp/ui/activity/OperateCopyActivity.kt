/*
 * Screen for copying an approval record to chosen people: it reads the record id, title and event
 * tag from the launching intent, shows a stored signature, and collects recipients grouped by
 * integer key. The person picker returns that grouped map, which both feeds the flat names list of
 * the flow layout and is kept for submission, so both must stay in the same iteration order.
 * Deleting a chip maps its flat position back into the map. Submit needs a signature and at least
 * one recipient, sends through the presenter, and on success posts to the caller's event tag and
 * closes.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerOperateCopyComponent
import com.zenvevel.oa.di.module.OperateCopyModule
import com.zenvevel.oa.mvp.contract.OperateCopyContract
import com.zenvevel.oa.mvp.presenter.OperateCopyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_operate_copy.*
import org.simple.eventbus.EventBus

class OperateCopyActivity : IBaseActivity<OperateCopyPresenter>(), OperateCopyContract.View {

    /**
     * Record id from the intent extra "revise_info_id", 0 when absent; sent unchanged in the
     * submit request.
     */
    private var revise_info_id = 0
    /**
     * Stays empty until a non-blank "sign_url" preference is found, then holds the "sing_name"
     * preference value sent as the signature field.
     */
    private var revise_record_sign_pic = ""
    /**
     * Chosen recipients keyed by group; it is passed back into the picker so earlier choices carry
     * over, and emptied groups are removed on delete.
     */
    private var checkedPersons: HashMap<Int, java.util.ArrayList<PersonE>> = HashMap()
    /**
     * Tag under which success is posted on the EventBus; empty when the intent has no
     * "eventBusTag".
     */
    private var eventBusTag = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOperateCopyComponent
            .builder()
            .appComponent(appComponent)
            .operateCopyModule(OperateCopyModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_operate_copy
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled signature or picker leaves the
     * current state as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode != Activity.RESULT_OK)
            return
        if(requestCode == SignActivity.SIGN_REQUESTCODE){
            tvSignTip.visibility = View.GONE
            imgSign.visibility = View.VISIBLE
            GlideUtil.display(baseContext, DataHelper.getStringSF(baseContext, "sign_url"), imgSign)
            revise_record_sign_pic = defaultValue(DataHelper.getStringSF(baseContext, "sing_name"),"")
        }else if(requestCode == 2114){
            // The picker returns the whole grouped selection, not just the changes, so it replaces
            // the old map outright.
            val personsData = data?.getSerializableExtra("data") as HashMap<Int, java.util.ArrayList<PersonE>>
            // Names are listed in the map's value order, the same order the delete listener walks
            // to turn a chip position back into a group and index.
            val list = ArrayList<String>()
            for (value in personsData.values) {
                for (item in value) {
                    list.add(defaultValue(item.account_name,""))
                }
            }
            checkedPersons = personsData
            personFlowLayout.setNewData(list)
            updateFlowPerson()
        }
    }

    /**
     * Shows the chip layout when it holds any child, otherwise shows the tvClr view in its place.
     */
    private fun updateFlowPerson(){
        if(personFlowLayout.childCount > 0){
            personFlowLayout.visibility = View.VISIBLE
            tvClr.visibility = View.GONE
        }else{
            personFlowLayout.visibility = View.GONE
            tvClr.visibility = View.VISIBLE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        revise_info_id = intent.getIntExtra("revise_info_id", 0)
        eventBusTag = intent.getStringExtra("eventBusTag") ?: ""
        title = intent.getStringExtra("typeTitle") + "抄送"
        tvFlowChartName.text = intent.getStringExtra("revise_info_title")

        // A signature saved earlier in preferences is shown at once, so a new one is needed only
        // when none is stored.
        val signUrl = DataHelper.getStringSF(baseContext, "sign_url")
        if(!signUrl.isNullOrBlank()){
            tvSignTip.visibility = View.GONE
            imgSign.visibility = View.VISIBLE
            GlideUtil.display(baseContext, signUrl, imgSign)
            revise_record_sign_pic = defaultValue(DataHelper.getStringSF(baseContext, "sing_name"),"")
        }

        // Keeps checkedPersons in step with chips deleted in the flow layout.
        personFlowLayout.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, count: Int) {
                // Map the flat position in the flow layout to the group that holds it
                var delIndex = 0
                var deleteEntry: MutableMap.MutableEntry<Int, java.util.ArrayList<PersonE>>? = null
                for (entry in checkedPersons.entries) {
                    // Skips whole groups until the position falls inside one; with groups of sizes
                    // 2 and 3 and position 3, the first group moves delIndex to 2 and the second
                    // matches, so index 3 - 2 = 1 in that group is removed.
                    if(position > delIndex + entry.value.size - 1){
                        delIndex += entry.value.size
                    }else{
                        deleteEntry = entry
                        break
                    }
                }
                deleteEntry?.value?.removeAt(position - delIndex)
                // A group left empty is dropped so that the isEmpty check in submit still holds.
                if(deleteEntry?.value?.isEmpty() == true){
                    checkedPersons.remove(deleteEntry?.key ?: 0)
                }
                // Visibility is refreshed only when the layout reports a count of 0.
                if(count == 0)
                    updateFlowPerson()
            }
        })
    }

    fun btnClick(view: View){
        when(view.id){
            R.id.btnAddClr -> {
                // Request code 2114 is the one matched in onActivityResult to read the picker's
                // result.
                NavigateUtil.newIntent("/personnel/PersonChoose")
                    .putExtra("type", 2)
                    .putExtra("data", checkedPersons)
                    ?.navigation(this, 2114)
            }
            R.id.tvSignTip -> {
                // SignActivity is started from the app's current activity, so its result goes to
                // that activity's onActivityResult.
                val currentActivity = AppManager.getAppManager().currentActivity!!
                currentActivity.startActivityForResult(Intent(currentActivity, SignActivity::class.java), SignActivity.SIGN_REQUESTCODE)
            }
            R.id.btnSubmit -> {
                submit()
            }
        }
    }

    private fun submit() {
        // The visible sign tip marks that no signature is set yet; it is hidden only once a
        // signature is loaded.
        if(tvSignTip.visibility == View.VISIBLE){
            ToastUtil.show(baseContext, "请设置签名")
            return
        }
        if(checkedPersons.isEmpty()){
            ToastUtil.show(baseContext, "请选择抄送人员")
            return
        }
        // Account ids from every group are joined with commas, for example ids 5 and 8 give "5,8".
        val copyBuilder = StringBuilder()
        checkedPersons.values.forEach {
            it.forEach {
                copyBuilder.append(it.account_id).append(",")
            }
        }
        // Removes the trailing comma added after the last id.
        if(copyBuilder.isNotEmpty()) copyBuilder.deleteCharAt(copyBuilder.length - 1)
        val copy_user_id = copyBuilder.toString()
        val revise_record_note = defaultValue(tvRemark.text.toString(),"")
        mPresenter?.submit(RApprovalCopy(copy_user_id, revise_info_id, null, null, revise_record_note, revise_record_sign_pic))
    }

    override fun submitSuccessful() {
        ToastUtil.show(baseContext, "提交成功")
        // Posts 1 under the caller's tag so the screen that opened this one can respond before it
        // closes.
        EventBus.getDefault().post(1, eventBusTag)
        finish()
    }
}
