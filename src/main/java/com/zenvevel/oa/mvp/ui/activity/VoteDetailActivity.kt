/*
 * Shows one vote's details and lets the user cast votes on its options. initData resolves the vote
 * id from the launch extras and asks the presenter for the details; the presenter answers through
 * updateVoteDetail, which fills the header, files, pictures and option list. Tapping an option
 * sends one vote request and keeps that option as pending; voteSuc then updates the local option
 * list in place, without reloading, and voteComplete clears the pending option. Event-bus messages
 * refresh a downloaded file row or reload the whole vote.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.dpInt
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.oa.Entity.VoteE
import com.zenvevel.oa.Entity.VoteOptionE
import com.zenvevel.oa.Entity.VoteResult
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerVoteDetailComponent
import com.zenvevel.oa.di.module.VoteDetailModule
import com.zenvevel.oa.entity.ELabour
import com.zenvevel.oa.mvp.contract.VoteDetailContract
import com.zenvevel.oa.mvp.presenter.VoteDetailPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterVoteDetail
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_vote_detail.*
import org.simple.eventbus.Subscriber

class VoteDetailActivity : IBaseActivity<VoteDetailPresenter>(), VoteDetailContract.View {

    /**
     * Current vote, replaced by each detail response and by the local update in voteSuc.
     */
    private var data: VoteE? = null
    /**
     * Pending vote as adapter index and option; while it is non-null, further option clicks send
     * no request.
     */
    private var option: Pair<Int, VoteOptionE>? = null
    /**
     * Id resolved in initData, reused when the vote_contract event asks for a reload.
     */
    private var vote_id = 0
    /**
     * Adapter position of the file last sent to download, refreshed later by changeFileStatus.
     */
    private var posItem: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVoteDetailComponent
                .builder()
                .appComponent(appComponent)
                .voteDetailModule(VoteDetailModule(this))
                .build()
                .inject(this);
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_vote_detail

    override fun initData(savedInstanceState: Bundle?) {

        data = intent.getParcelableExtra("data")

        // An explicit id extra overrides the id of the passed vote
        var id = data?.id
        // The checks run in this order, so "id" wins over "voteId" when both extras are present.
        if (intent.hasExtra("voteId")) id = intent.getIntExtra("voteId", 0)
        if (intent.hasExtra("id")) id = intent.getIntExtra("id", 0)

        title = "投票比选详情"

        // With no id from any source, a toast is shown and the screen closes without querying.
        id?.let {
            vote_id = it
            mPresenter?.queryVoteDetail(Request.VoteDetail(it))
        } ?: let {
            ToastUtil.show(this, "获取数据出错")
            finish()
        }

    }

    private fun upVoteData(data: VoteE?) {
        // A null vote binds nothing and leaves the views as they were.
        data?.let { bindHeader(it); bindPicList(it); bindVoteContent(it) }
    }

    private fun bindHeader(data: VoteE) {

        tvThemeContent.text = data.theme

        tvProContent.text = data.proName

        // Type 2 hides the sub-project and class rows; any other type shows and fills them.
        if (data.election_type == 2) {
            itemSubPro.gone()
            itemClzName.gone()
        } else {
            itemSubPro.visible()
            itemClzName.visible()
            tvSubProContent.text = data.subProName
            tvClzNameContent.text = data.election_team_name
        }

        tvTimeContent.text = data.endTimeString

        tvModelContent.text = data.model

        tvStatusContent.text = if (data.isDoing) "进行中" else "已完成"

        tvInfoContent.text = data.info

        bindFile(data)
    }

    private fun bindFile(data: VoteE) {
        // The document section shows only for a non-empty file list.
        if (!data.file_list.isNullOrEmpty()) {
            itemDoc.visible()
            // The list and its click handler are set up on the first bind only; later responses
            // just replace the data.
            if (!::adapterFile.isInitialized) {
                adapterFile = AdapterFileList()
                fileList.init(LinearLayoutManager(this), adapterFile, null, null, false,
                        object : RefreshRecyclerView.OnItemClickCallBack {
                            override fun onItemClick(p: Int) {
                                val e = adapterFile.data[p]
                                // A file already stored locally is opened directly; otherwise its
                                // position is saved and the download screen is started.
                                if (FileUtil.hasFile(this@VoteDetailActivity, e.url)) {
                                    val filePath = FileUtil.getFilePathByUrl(this@VoteDetailActivity, e.url)
                                    filePath?.let { path -> FileUtil.openFile(this@VoteDetailActivity, path) }
                                } else {
                                    posItem = p
                                    val intent = Intent(this@VoteDetailActivity, DownloadFileActivity::class.java)
                                    intent.putExtra("fileInfo", e)
                                    launchActivity(intent)
                                }
                            }
                        }
                )

                fileList.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }
            adapterFile.setNewData(data.file_list)
        } else {
            itemDoc.gone()
        }
    }

    lateinit var adapterFile: AdapterFileList

    override fun updateVoteDetail(data: VoteE) {
        this.data = data

        upVoteData(data)
    }

    /**
     * Runs after a successful vote request. If no option is pending, the vote is queried again
     * instead of updated locally. Modes other than 1 and 2 change nothing here.
     */
    override fun voteSuc() {
        val user = DataHelper.getDeviceData(baseContext, "user") as LoginE?
        if (data?.election_mode == 1) {
            option?.let { pair ->
                val list = ArrayList<VoteOptionE>()
                // Mode 1 resets every option's hand to 0, so only the option just voted ends with
                // hand 1.
                data?.listOption?.forEach { op -> list.add(op.copy(hand = 0)) }
                data = data?.copy(listOption = updateOneOption(list, user, pair.first, pair.second))
            } ?: mPresenter?.queryVoteDetail(Request.VoteDetail(data?.id))
            option = null
            adapter.setNewData(data?.listOption)
        } else if (data?.election_mode == 2) {
            // Votes still available after those already cast
            var count = data?.election_mode_num ?: 0
            // Example: election_mode_num 3 with one option already at hand 1 leaves count 2.
            data?.listOption?.forEach { if (it.hand == 1) count-- }
            option?.let { pair ->
                val list = ArrayList<VoteOptionE>()
                // When fewer than two votes remain, options with hand 2 are reset to 0. Otherwise
                // the list is kept unchanged.
                if (count < 2) {
                    data?.listOption?.forEach { op -> if (op.hand == 2) list.add(op.copy(hand = 0)) else list.add(op) }
                } else list.addAll(data?.listOption ?: emptyList())
                data = data?.copy(listOption = updateOneOption(list, user, pair.first, pair.second))
            } ?: mPresenter?.queryVoteDetail(Request.VoteDetail(data?.id))
            option = null
            adapter.setNewData(data?.listOption)
        }
    }

    /**
     * Replaces the option at index with a copy that has hand 1 and a count one higher. It also
     * gets the current user added to its voter list.
     */
    private fun updateOneOption(list: MutableList<VoteOptionE>, user: LoginE?, index: Int, op: VoteOptionE): List<VoteOptionE> {
        // ration grows by 100 divided by the account_list size. With 4 accounts it rises by 25;
        // with no account_list it rises by 1.
        list.set(
                index, op.copy(
                hand = 1,
                c = (op.c ?: 0) + 1,
                ration = (op.ration ?: 0f) + 1f / (data?.account_list?.size ?: 100) * 100,
                vote_list = (op.vote_list ?: ArrayList()).also {
                    it.add(VoteResult(user?.account_id, user?.account_name))
                })
        )
        return list
    }

    override fun voteComplete() {
        // Clearing the pending option lets the next option click send a request again.
        option = null
    }

    private fun bindPicList(data: VoteE) {
        // The picture section shows only for a non-empty picture list.
        if (data.pic_list.isNullOrEmpty()) {
            layoutPic.gone()
        } else {
            layoutPic.visible()
            pictureList.setNewData(data.pic_list)
        }
    }

    private fun bindVoteContent(data: VoteE) {
        // Setup runs once, so isFinish and isLabour come from the first vote bound and are not
        // updated by later responses.
        if (!::adapter.isInitialized) {
            adapter = AdapterVoteDetail()
            rvVote.init(LinearLayoutManager(this, RecyclerView.VERTICAL, false), adapter,
                    itemDecoration = SpaceDecoration(20f.dpInt()))
            rvVote.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            adapter.isFinish = !data.isDoing
            adapter.isLabour = data.election_type == 1
            // With hand true, the permission is checked first and ContractAddActivity opens only
            // if it is granted. With hand false, a vote is sent only when none is pending.
            adapter.onItemVoteClick = { index, option, hand ->
                if (hand) {
                    PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAContractApproval, PermissionOperateUtil.Action.UPLOAD) {
                        if (it) {
                            val intent = Intent(this@VoteDetailActivity, ContractAddActivity::class.java)
                            intent.putExtra("voteDate", this@VoteDetailActivity.data)
                            intent.putExtra("voteOption", option)
                            launchActivity(intent)
                        }
                    }
                } else {
                    if (this@VoteDetailActivity.option == null) {
                        mPresenter?.voteOneOption(Request.VoteOneOption(this@VoteDetailActivity.data?.id, option.election_option_id))
                        // Stored so voteSuc knows which row to update locally.
                        this@VoteDetailActivity.option = index to option
                    }
                }
            }
            adapter.onLabourNameClick = { id, name, ic ->
                if (id == 0) {
                    ToastUtil.show(this, "信息获取失败")
                } else {
                    val e = ELabour(id, name = name)
                    val intent = Intent(this, LabourDetailActivity::class.java)
                    intent.putExtra("data", e)
                    launchActivity(intent)
                }
            }
        }
        adapter.setNewData(data.listOption)
    }

    lateinit var adapter: AdapterVoteDetail

    override fun useEventBus(): Boolean = true

    /**
     * Refreshes only the row recorded in posItem, so the row last sent to download shows its new
     * state.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        if (::adapterFile.isInitialized) adapterFile.notifyItemChanged(posItem)
    }

    /**
     * The event value is ignored; the vote is always reloaded by vote_id.
     */
    @Subscriber(tag = "vote_contract")
    fun update(any: Int) {
        mPresenter?.queryVoteDetail(Request.VoteDetail(vote_id))
    }

    private fun sendContract() {
    }

    companion object {
        /**
         * The "data" extra is added only for a non-null vote; otherwise initData needs an id
         * extra.
         */
        fun newIntent(context: Context, data: VoteE?): Intent {
            val intent = Intent(context, VoteDetailActivity::class.java)
            data?.let { intent.putExtra("data", it) }
            return intent
        }
    }
}
