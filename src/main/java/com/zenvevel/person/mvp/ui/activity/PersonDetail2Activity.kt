/*
 * Shows one person's detail record and transfer history, and offers dial, edit and delete actions.
 * On start it reads an "id" extra and asks the presenter for the person and for the transfers;
 * updatePerson and updateTransfer then fill the views and show or hide sections based on field
 * values. Edit and delete each run a permission check first, and delete also needs confirmation.
 * On success it posts an "update_person_info" event and closes. The screen listens on that same
 * tag, so a post of 2 or 3 makes it reload the person.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerPersonDetail2Component
import com.zenvevel.person.di.module.PersonDetail2Module
import com.zenvevel.person.entity.MobilizeE
import com.zenvevel.person.mvp.contract.PersonDetail2Contract
import com.zenvevel.person.mvp.presenter.PersonDetail2Presenter
import com.zenvevel.person.mvp.ui.adapter.AdapterTransfer
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils

import kotlinx.android.synthetic.main.person_activity_person_detail2.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class PersonDetail2Activity : IBaseActivity<PersonDetail2Presenter>(), PersonDetail2Contract.View {

    /**
     * Created on the first non-empty transfer result and reused, so later results only swap its
     * data.
     */
    private var transferAdapter: AdapterTransfer? = null
    /**
     * Person id read from the "id" extra, 0 when the extra is absent; the queries, edit, delete
     * and event-driven reloads all use it.
     */
    var id_2: Int  = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonDetail2Component
                .builder()
                .appComponent(appComponent)
                .personDetail2Module(PersonDetail2Module(this))
                .build()
                .inject(this)
    }

    /**
     * Returning true is what the update subscriber at the bottom depends on to receive
     * "update_person_info" posts.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_person_detail2
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.person_manager_detail)

        id_2 = intent.getIntExtra("id", 0)
        // Both requests are sent together and may finish in either order; each result fills its
        // own views independently.
        mPresenter?.queryPerson(id_2)
        mPresenter?.queryTransfer(id_2)

    }

    /**
     * Handles the phone, edit and delete actions by view id; any other id does nothing.
     */
    fun btnClick(view: View){
        when(view.id){
            R.id.tvPhone, R.id.telIcon ->{
                val text = tvPhone.text.toString()
                // Only a non-blank, all-digit number is dialled, so a masked value containing "*"
                // never opens the dialler.
                if (!text.isBlank() && TextUtils.isDigitsOnly(text)) DeviceUtils.openDial(this, text)
            }

            R.id.btnEdit->{
                // The permission result arrives in a callback, and the editor opens only when it
                // is granted; the editor receives the same id plus a type of 1.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.Account, PermissionOperateUtil.Action.UPDATE) { b ->
                    if (b){
                        val intent = Intent(this, PersonAddActivity::class.java)
                        intent.putExtra("id", id_2)
                        intent.putExtra("type", 1)
                        launchActivity(intent)
                    }
                }

            }
            R.id.btnDelete->{
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.Account, PermissionOperateUtil.Action.DELETE) { b ->
                    if (b) {
                        // Deletion needs both the permission and the user's confirmation; the
                        // outcome comes back through delSuccessful.
                        DialogUtil.showDialog(this, getString(R.string.person_del), object : DialogUtil.ConfirmListener {
                            override fun onConfirm() {
                                mPresenter?.delPerson(id_2)
                            }
                        })
                    }
                }

            }
        }

    }

    override fun updatePerson(detail: PersonE) {
        val loginE = DataHelper.getDeviceData<LoginE?>(baseContext, "user")
        if (loginE != null) {
            val split = loginE.organ_child_node.defaultValue("").split(",")
            if (split.isNotEmpty()) {
                val listSplit = split.subList(1, split.size)
                !listSplit.contains(detail.organ_id_union.toString())
            }
        }

        // The action area is hidden only when organ_type is exactly 70 and shown for every other
        // value.
        layoutAction.visibility = if (detail.organ_type != 70) View.VISIBLE else View.GONE

        GlideUtil.display(this, detail.url.defaultValue(), imageHead, R.mipmap.icon_mine)

        tvName.text = detail.account_name.defaultValue()
        tvSex.text = detail.account_sex.defaultValue()
        tvIdNum.text = detail.account_id_card.defaultValue("")
        tvDuty.text = detail.account_job.defaultValue()
        tvPhone.text = detail.account.defaultValue("")

        // The dial icon is hidden for a blank number or a masked one containing "*", which matches
        // the dial check in btnClick.
        if (detail.account.isNullOrBlank() || detail.account?.contains("*") == true) telIcon.visibility = View.GONE
        else telIcon.visibility = View.VISIBLE

        tvEntryTime.text = detail.account_service_time.defaultValue()
        tvWorkAge.text = detail.account_service_length.getReal().addSuffix("年")

        // Status codes 1 to 4 map to fixed labels, and any other code shows an empty label.
        tvDutyState.text = when (detail.account_status) {
            1 -> "在职"
            2 -> "离职"
            3 -> "实习"
            4 -> "试用"
            else -> ""
        }
        // Only status 2 shows the leave row with its quit time; every other status hides the row.
        if (detail.account_status == 2) {
            layoutLeave.visibility = View.VISIBLE
            tvLeaveTime.text = detail.account_quit_time.defaultValue("")
        } else {
            layoutLeave.visibility = View.GONE
        }

        tvTryTime.text = detail.account_trial_time.defaultValue()

        tvBasePay.text = detail.account_base_salary.toString().toBigDecimal().getReal().addSuffix("元")

        // Education codes 1 to 7 map to fixed labels, and any other code shows an empty label.
        tvEducation.text = when (detail.account_education) {
            1 -> "小学"
            2 -> "初中"
            3 -> "高中"
            4 -> "大专"
            5 -> "本科"
            6 -> "硕士"
            7 -> "博士"
            else -> ""
        }
        tvSchool.text = detail.account_education_final.defaultValue()
        tvMajor.text = detail.account_education_major.defaultValue()
        tvGraduateTime.text = detail.account_education_time.defaultValue()
        tvSbCompany.text = detail.account_ledger.defaultValue()
        // Role codes 1 to 5 map to string resources, and any other code shows an empty label.
        tvAuthRole.text = when (detail.account_project_role) {
            1 -> getString(R.string.person_normal_user)
            2 -> getString(R.string.person_project_man)
            3 -> getString(R.string.person_manage_man)
            4 -> getString(R.string.person_wind_center_man)
            5 -> getString(R.string.person_leader)
            else -> ""
        }
        tvPermissionSet.text = detail.roleNames.defaultValue()
        tvEmail.text = detail.account_email.defaultValue()
        // Only a value of exactly 1 shows the yes label; 0, null or any other value shows no.
        tvIsLogin.text = if (detail.account_is_need_login == 1) "是" else "否"

        // The configured-project row appears only when account_range_type is 30.
        if (detail.account_range_type == 30) {
            layoutConfigProject.visibility = View.VISIBLE
            tvConfigProject.text = detail.project_organ
        } else
            layoutConfigProject.visibility = View.GONE

        // A null or empty picture list hides the attachment section instead of showing an empty
        // grid.
        if (detail.pic_list.isNullOrEmpty()) {
            layoutAffix.visibility = View.GONE
        } else {
            layoutAffix.visibility = View.VISIBLE
            pictureListAffix.setNewData(detail.pic_list)
        }

        // With type 0, layoutKind is hidden and nothing below runs, so the certificate fields are
        // left untouched.
        if (detail.account_three_type == 0) {
            layoutKind.gone()
            return
        }

        layoutKind.visible()

        // Codes 1 to 3 pick a certificate label; any other non-zero code still shows the section,
        // but with an empty label.
        tvZsType.text = when (detail.account_three_type) {
            1 -> getString(R.string.person_card_a)
            2 -> getString(R.string.person_card_b)
            3 -> getString(R.string.person_card_c)
            else -> ""
        }
        tvZsNum.text = detail.account_three_number.defaultValue()
        tvZsTime.text = detail.account_three_start.defaultValue()
        tvZsPeriod.text = detail.account_three_end.defaultValue()
        // With no certificate files, the photo title and its picture list are hidden together.
        if (detail.three_file.isNullOrEmpty()) {
            tvZsPhoto.visibility = View.GONE
            pictureListKind.visibility = View.GONE
        } else {
            tvZsPhoto.visibility = View.VISIBLE
            pictureListKind.visibility = View.VISIBLE
            pictureListKind.setNewData(detail.three_file)
        }
    }

    override fun updateTransfer(transfer: List<MobilizeE>?) {
        // A null or empty result hides the divider, the title and the list together, and the
        // method returns before any adapter is created.
        if (transfer.isNullOrEmpty()) {
            viewMove.gone()
            tvMove.gone()
            listViewMove.gone()
            return
        }
        viewMove.visible()
        tvMove.visible()
        listViewMove.visible()

        if (transferAdapter == null) {
            // With reverse layout set to true, the first item in the data is drawn at the bottom
            // and the last item at the top.
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
            transferAdapter = AdapterTransfer()
            listViewMove.layoutManager = linearLayoutManager
            listViewMove.adapter = transferAdapter
        }

        transferAdapter?.setNewData(transfer)
    }

    override fun delSuccessful() {
        ToastUtil.show(baseContext, R.string.del_successful)
        // This screen's own subscriber ignores the value 1, so this post does not make the closing
        // screen query again.
        EventBus.getDefault().post(1, "update_person_info")
        finish()
    }

    @Subscriber(tag = "update_person_info")
    private fun update(type: Int) {
        // Only the values 2 and 3 cause a reload; any other value, such as the 1 posted on delete,
        // is ignored.
        if (type == 2 || type == 3) mPresenter?.queryPerson(id_2)
    }
}
