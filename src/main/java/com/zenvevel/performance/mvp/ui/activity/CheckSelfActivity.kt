/*
 * Runs a self-evaluation form made of a summary field and a growable list of job-content rows,
 * built in code inside listView. initData reads three intent extras: when type is 1 the presenter
 * loads an existing record and calls back updateDetail, which fills the summary and appends one
 * row per item; otherwise one empty row is added. submit checks the summary and the first row,
 * collects every non-blank row into a request and hands it to the presenter. addSuccessful shows a
 * success dialog, posts a refresh event and closes the screen when the timer fires.
 */
package com.zenvevel.performance.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.RxViewUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.performance.Entity
import com.zenvevel.performance.R
import com.zenvevel.performance.di.component.DaggerCheckSelfComponent
import com.zenvevel.performance.di.module.CheckSelfModule
import com.zenvevel.performance.mvp.contract.CheckSelfContract
import com.zenvevel.performance.mvp.presenter.CheckSelfPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.pf_activity_check_self.*

import org.simple.eventbus.EventBus

class CheckSelfActivity : IBaseActivity<CheckSelfPresenter>(), CheckSelfContract.View {

    /**
     * Read from the intent in initData, defaulting to 0 when an extra is absent; assessor_id goes
     * both to the detail request and into every submitted entity.
     */
    private var basic_id = 0
    private var assessor_id = 0
    private var type = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCheckSelfComponent.builder().appComponent(appComponent).checkSelfModule(CheckSelfModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pf_activity_check_self
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("自我考评")

        basic_id = intent.getIntExtra("basic_id", 0)
        assessor_id = intent.getIntExtra("assessor_id", 0)
        type = intent.getIntExtra("type", 0)

        // With type 1 no row is added here, so if the loaded detail has no job items the list
        // stays empty and submit stops at the first-row check.
        if (type == 1) {
            mPresenter?.getDetail(assessor_id)
        } else {
            addItem()
        }

        RxViewUtil.click(btnSure) { this.submit() }
    }

    override fun updateDetail(detail: Entity.EPerformanceDetail) {
        tvDesc.setText(defaultValue(detail.self_content.assessor_content))
        // The first appended row gets index 1 and therefore the add icon; every later row gets a
        // delete icon.
        detail.self_job_contents.forEach { addItem(it.assessor_content) }
    }

    override fun addSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        // Posts the value 1 under the tag "update_check_self_list" for subscribers registered with
        // that tag.
        EventBus.getDefault().post(1, "update_check_self_list")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    private fun addItem(content: String? = null) {
        // The number is fixed when the row is created and is not updated after deletions; e.g.
        // with rows 1, 2, 3, removing row 2 leaves two children, so the next new row shows 3
        // again.
        val index = listView.childCount + 1
        val view = layoutInflater.inflate(R.layout.pf_item_check_self_add, listView, false)
        val tvIndex = view.findViewById<TextView>(R.id.tvIndex)
        tvIndex.text = index.toString()
        val tvContent = view.findViewById<EditText>(R.id.tvContent)
        tvContent.setText(content)
        // Let the input scroll its own text instead of the enclosing scroll container
        tvContent.setOnTouchListener(View.OnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer-index bits so ACTION_UP matches whichever pointer
            // lifted; returning false leaves normal EditText handling in place.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        })
        val btnIcon = view.findViewById<ImageView>(R.id.btnIcon)
        btnIcon.setImageResource(if (index == 1) R.mipmap.btn_evaluation_detail_add else R.mipmap.btn_person_delete)
        RxViewUtil.click(btnIcon) {
            // Only row 1 can add, and only when its own text is non-empty; the other rows'
            // contents are not checked.
            if (index == 1) {
                val content = view.findViewById<EditText>(R.id.tvContent).text
                if (content.isNullOrEmpty())
                    ToastUtil.show(baseContext, "请先填写后再新增")
                else
                    addItem()
            } else {
                listView.removeView(view)
            }
        }
        listView.addView(view)
    }

    /**
     * Returns null when index is beyond the last child, otherwise the row text, which may be
     * empty.
     */
    private fun getSelfContent(index: Int): String? {
        if (listView.childCount <= index)
            return null
        val view = listView.getChildAt(index)
        val tvContent = view.findViewById<EditText>(R.id.tvContent)
        return tvContent.text.toString()
    }

    private fun submit() {
        val selfSummary = tvDesc.text.toString()
        if (selfSummary.isBlank()) {
            ToastUtil.show(baseContext, "请填写自我评价")
            return
        }
        // Only the first row must be filled; later blank rows are simply dropped below.
        val selfJob = getSelfContent(0)
        if (selfJob.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请填写个人工作写实")
            return
        }

        val selfInfo = Entity.PerformanceContent(selfSummary, DataHelper.getIntergerSF(baseContext, "accountId"), 0, 2, assessor_id, basic_id, 0)
        val listSelfJob = arrayListOf<Entity.PerformanceSelfJobContent>()
        // Blank rows are skipped, so rows "a", "", "b" produce two job entries in order.
        for (i in 0 until listView.childCount) {
            val content1 = getSelfContent(i)
            if (content1.isNullOrBlank()) continue
            listSelfJob.add(Entity.PerformanceSelfJobContent(content1, DataHelper.getIntergerSF(baseContext, "accountId"), 1, assessor_id, basic_id, 0))
        }
        mPresenter?.add(Entity.RAddPerformance(assessor_id, 1, selfInfo, null, listSelfJob))
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish; the currently focused view's window token is used to close the
        // soft keyboard.
        hideKeyBoard()
    }

    private fun hideKeyBoard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Both currentFocus and its window token must be non-null before hideSoftInputFromWindow
        // is called.
        if (imm.isActive && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun autoEditLossFocus(): Boolean {
        return false
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
