/*
 * Lets the user choose people to copy an approval item to, attach a stored signature and remark,
 * and submit through the presenter. initData reads the item id, title and event bus tag from the
 * intent and shows any saved signature. The person picker returns a map of grouped persons in
 * onActivityResult, which replaces checkedPersons and the flow labels; deletions in the flow
 * remove the matching person from that same map. submit treats a visible tvSignTip as "no
 * signature", joins account ids and builds RApprovalCopy. On success it posts on eventBusTag and
 * finishes.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerHandCopyComponent
import com.zenvevel.oa.di.module.HandCopyModule
import com.zenvevel.oa.mvp.contract.HandCopyContract
import com.zenvevel.oa.mvp.presenter.HandCopyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_hand_copy.*
import org.simple.eventbus.EventBus
import java.io.Serializable

class HandCopyActivity : IBaseActivity<HandCopyPresenter>(), HandCopyContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHandCopyComponent
            .builder()
            .appComponent(appComponent)
            .handCopyModule(HandCopyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_hand_copy
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Missing extra yields id 0, which is still sent on submit.
        revise_info_id = intent.getIntExtra("revise_info_id", 0)
        eventBusTag = intent.getStringExtra("eventBusTag") ?: ""
        this.title = intent.getStringExtra("typeTitle") + "抄送"
        tvApproveName.text = intent.getStringExtra("revise_info_title")
        //展示个人签名
        DataHelper.getStringSF(baseContext, "sign_url")?.also {
            // Only a non-blank saved URL hides the prompt; otherwise tvSignTip stays visible and
            // submit refuses to proceed.
            if (it.isNotBlank()) {
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                GlideUtil.display(baseContext, it, imgSign)
                revise_record_sign_pic = DataHelper.getStringSF(baseContext, "sing_name").defaultValue("")
            }
        }
        //设置删除抄送人
        personFlowLayout.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            // Maps a flat flow position to a map entry by accumulating group sizes in the same
            // iteration order used to build the labels. Example: groups of sizes 2 and 3, position
            // 3: first tmpSize 2, 3 > 1 so continue; then tmpSize 5, 3 <= 4, index = 3 - (5 - 3) =
            // 1.
            override fun onItemDelClick(position: Int, itemCount: Int) {
                var tmpSize = 0
                for (entry in checkedPersons.entries) {
                    tmpSize += entry.value.size
                    if (position <= tmpSize - 1) {
                        val index = position - (tmpSize - entry.value.size)
                        entry.value.removeAt(index)

                        if (entry.value.isEmpty()) {
                            // Dropping empty groups keeps checkedPersons.isEmpty() usable as the
                            // "nobody chosen" check in submit; the break right after stops
                            // iteration over the modified map.
                            checkedPersons.remove(entry.key)
                        }
                        break
                    } else {
                        continue
                    }
                }
                //更新人员flow
                if (itemCount == 0) {
                    // Only when the flow has emptied is visibility switched back to the
                    // placeholder.
                    updateFlowPerson()
                }
            }
        }
        )
    }

    fun btnClick(v: View) {
        when (v.id) {
            //添加抄送人员
            R.id.btnAddClr -> {
                // Passes the current selection so the picker can start from it; request code 2114
                // is matched in onActivityResult.
                NavigateUtil.newIntent("/personnel/PersonChoose")
                    .putExtra("type", 2)
                    .putExtra("data", checkedPersons as Serializable)
                    ?.navigation(this@HandCopyActivity, 2114)
            }
            //批阅签名
            R.id.tvSignTip -> {
                // Launched from whichever activity AppManager reports as current, so the result
                // reaches this screen only when it is that activity.
                val currentActivity = AppManager.getAppManager().currentActivity!!
                currentActivity.startActivityForResult(
                    Intent(currentActivity, SignActivity::class.java),
                    SignActivity.SIGN_REQUESTCODE
                )
            }
            R.id.tvSubmit -> {
                submit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the signature and selection unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == SignActivity.SIGN_REQUESTCODE) {
            tvSignTip.visibility = View.GONE
            imgSign.visibility = View.VISIBLE
            // The new signature is read back from shared preferences, not from the result intent.
            val sign_url = DataHelper.getStringSF(baseContext, "sign_url")
            GlideUtil.display(baseContext, sign_url, imgSign)
            revise_record_sign_pic = DataHelper.getStringSF(baseContext, "sing_name").defaultValue("")
        } else if (requestCode == 2114) {
            val tmpPersons = data?.getSerializableExtra("data") as HashMap<Int, java.util.ArrayList<PersonE>>
            val list = arrayListOf<String>()
            for (entry in tmpPersons.entries) {
                entry.value.forEach {
                    list.add(it.account_name.defaultValue(""))
                }
            }
            // Replaces the whole selection; the labels below are built in this map's iteration
            // order, which the delete listener relies on.
            checkedPersons = tmpPersons //拿到选择的人员
            personFlowLayout.setNewData(list) //自定义流式布局显示
            updateFlowPerson()
        }
    }

    private fun updateFlowPerson() {
        // Visibility follows the flow's child count, so it must run after the flow's data changes.
        if (personFlowLayout.childCount > 0) {
            personFlowLayout.visibility = View.VISIBLE
            tvClr.visibility = View.GONE
        } else {
            personFlowLayout.visibility = View.GONE
            tvClr.visibility = View.VISIBLE
        }
    }

    private var revise_info_id = 0
    private var revise_record_sign_pic = ""
    private var checkedPersons: HashMap<Int, java.util.ArrayList<PersonE>> = hashMapOf()


    //提交
    private fun submit() {
        // A visible prompt means no signature has been loaded, either at start-up or from
        // SignActivity.
        if (tvSignTip.visibility == View.VISIBLE) {
            ToastUtil.show(baseContext, "请设置签名")
            return
        }
        if (checkedPersons.isEmpty()) {
            ToastUtil.show(baseContext, "请选择抄送人员")
            return
        }

        // Example: ids 3 and 7 give "3,7," and the trailing comma is removed to give "3,7".
        var resultStr = StringBuilder()
        for (entry in checkedPersons.entries) {
            entry.value.forEach {
                resultStr.append(it.account_id).append(",")
            }
        }
        if (resultStr.isNotEmpty()) {
            resultStr.deleteCharAt(resultStr.length - 1)
        }

        // revise_record_type is fixed at 0 and the remark is taken from etRemark at submit time.
        mPresenter?.submit(
                RApprovalCopy(
                        resultStr.toString(),
                        revise_info_id,
                        revise_record_sign_pic = revise_record_sign_pic,
                        revise_record_name = etRemark.text.toString().defaultValue(""),
                        revise_record_type = 0
                )
        )
    }

    override fun submitSuccessful() {
        ToastUtil.show(baseContext, "提交成功")
        // Posts 1 under the tag from the intent so listeners on that tag can react; the tag is
        // empty when the extra was missing.
        EventBus.getDefault().post(1, eventBusTag)
        finish()
    }

    private var eventBusTag = ""
}
