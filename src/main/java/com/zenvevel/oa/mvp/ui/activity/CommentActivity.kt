/*
 * Shows a paged list of comments for the id passed in the "id" intent extra, and lets the user
 * post a new comment. The list view calls onRefresh and onLoadMore, which ask the presenter for a
 * page; the presenter answers through updateData or loadListError. A keyboard listener switches
 * between a collapsed tip view and the full input area. A successful submit clears the input,
 * posts a "zd_comment" event and forces the list to reload.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerCommentComponent
import com.zenvevel.oa.di.module.CommentModule
import com.zenvevel.oa.mvp.contract.CommentContract
import com.zenvevel.oa.mvp.presenter.CommentPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterZdDetailComment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.oa_activity_comment.*

import org.simple.eventbus.EventBus

class CommentActivity : IBaseActivity<CommentPresenter>(), CommentContract.View,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnRefreshCallBack {
    private var count: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommentComponent
            .builder()
            .appComponent(appComponent)
            .commentModule(CommentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =
        R.layout.oa_activity_comment

    private var commentId = 0
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("全部评论")

        // A missing extra falls back to 0, and that value is used for both loading and submitting.
        commentId = intent.getIntExtra("id", 0)


        setSoftKeyboardListener { state, height ->
            if (!state) {
                tipView.visibility = View.VISIBLE
                inputView.visibility = View.GONE
                tipView.text = tvInput.text.toString()
            } else {
                tipView.visibility = View.GONE
                inputView.visibility = View.VISIBLE
                tvInput.requestFocus()
            }
        }

        tvInput.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tvInputCount.text = "${tvInput.text.length}/200"
            }
        })

        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tipView -> {
                tipView.visibility = View.GONE
                inputView.visibility = View.VISIBLE
                // Focus and the keyboard wait until the input area has been made visible, so the
                // keyboard has a shown view to attach to.
                tvInput.post {
                    tvInput.requestFocus()
                    DeviceUtils.showSoftKeyboard(this, tvInput)
                }
            }
            R.id.btnSubmitComment -> {
                // Blank or whitespace-only input returns without sending any request.
                val inputContent = tvInput.text.takeIf { it.isNotBlank() }
                    ?: return
                mPresenter?.submitComment(Request.CommentAddR(inputContent.toString().defaultValue(""), commentId))
            }
        }
    }

    @Inject
    lateinit var mAdapter: AdapterZdDetailComment

    override fun loadListData() {

        mPresenter?.getComments(commentId, page)
    }

    override fun updateData(comments: NetListExt<Entity.InstitutionCommentE>) {
        tvCount.text = "${comments.total_count}条评论"

        // Paging stops at pageCount, which loadListData calls compare against.
        pageCount = comments.total_pages
        listView.notifyData(comments.result)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages count from 0, so a refresh asks for the first page again.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With total_pages 3 and page 2, page becomes 3, which is not below 3, so the list shows
        // no more instead of loading.
        page++
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    override fun subCommentSuccessful() {
        ToastUtil.show(baseContext, "评论提交成功")
        EventBus.getDefault().post(1, "zd_comment")

        tvInput.setText("")
        // The tip text is cleared as well, so the old draft does not reappear when the keyboard
        // closes.
        tipView.text = ""
        DeviceUtils.hideSoftKeyboard(this, tvInput)
        listView.forceRefresh()

    }
}
