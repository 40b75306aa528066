/*
 * A chat screen that polls the presenter for new messages every five seconds, loads older messages
 * on pull-down, and sends text messages (with @-mentions) or picture messages. One MsgState field
 * gates all fetching. getMsg only starts a request from NORMAL or HISTORY and then moves to
 * REQUESTING; updateMsg and sendMsgSuccessful set the state again afterwards. The scroll position
 * chooses between NORMAL and HISTORY, and BIG_IMAGE keeps the poll timer alive through onPause
 * while a picture preview is open. The notices map ties mentioned names to account ids. AitManager
 * callbacks and the person picker's result keep it in step with the input text.
 */
package com.zenvevel.imchat.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.imchat.R
import com.zenvevel.imchat.di.component.DaggerChatComponent
import com.zenvevel.imchat.di.module.ChatModule
import com.zenvevel.imchat.mvp.Entity
import com.zenvevel.imchat.mvp.Request
import com.zenvevel.imchat.mvp.contract.ChatContract
import com.zenvevel.imchat.mvp.presenter.ChatPresenter
import com.zenvevel.imchat.mvp.ui.adapter.AdapterIM
import com.zenvevel.imchat.widgets.at.AitManager
import com.zenvevel.imchat.widgets.at.AitTextChangeListener
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.chat_activity_chat.*
import org.simple.eventbus.Subscriber

class ChatActivity : IBaseActivity<ChatPresenter>(),
    ChatContract.View,
    AitTextChangeListener,
    BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    lateinit var mAdapter: AdapterIM
    private var atManager: AitManager? = null
    private var poll: RxTimer? = null
    /**
     * Maps a mentioned display name (without '@') to its account id. A name already present is
     * skipped when picked again, and the map is emptied after a text or type-3 send succeeds.
     */
    private val notices = HashMap<String, Int>()
    private var msgSate = MsgState.NORMAL

    //大图预览事件，按列表位置恢复状态
    @Subscriber(tag = "PICTURE_PREVIEW")
    private fun updateBigImageSate(any: Any) {
        // Posted when a preview closes. It leaves BIG_IMAGE so the gate in getMsg opens again.
        msgSate = if (isBottom()) MsgState.NORMAL else MsgState.HISTORY
    }

    //点击输入区域外时关闭键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val location = intArrayOf(0, 0)
            inputView.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + inputView.height
            val right = left + inputView.width
            // The bounds are strict, so a touch exactly on the input's edge counts as outside.
            // Only touches outside hide the keyboard, and the event is dispatched normally either
            // way.
            if (ev.x > left && ev.x < right && ev.y > top && ev.y < bottom) {
            } else {
                DeviceUtils.hideSoftKeyboard(baseContext, tvInput)
                tvInput.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true).keyboardEnable(true).init()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChatComponent
            .builder()
            .appComponent(appComponent)
            .chatModule(ChatModule(this))
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. If onPause kept the timer because a preview was open, the same
        // RxTimer instance is reused here.
        loopMsg()
    }

    override fun onPause() {
        super.onPause()
        if (msgSate != MsgState.BIG_IMAGE) {//打开预览时不关闭
            poll?.cancel()
            poll = null
        }
    }

    override fun onDestroy() {
        poll?.cancel()
        poll = null
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.chat_activity_chat
    }

    override fun onTextAdd(content: String, start: Int, length: Int) {
        tvInput.text.insert(start, content)
    }

    override fun onTextDelete(start: Int, length: Int) {
        // The range runs from start up to start+length-1. For example, start 4 and length 7 give
        // end 10, so characters 4 to 9 are read and removed. That text, with '@' stripped and
        // trimmed, is the key dropped from notices.
        val end = start + length - 1
        val name = tvInput.text.subSequence(start, end).toString().replace("@", "").trim()
        notices.remove(name)//移除对应的人
        tvInput.text.replace(start, end, "")
    }

    override fun onSelect() {
        // Request code 11021 is the one onActivityResult treats as a person-picker result.
        NavigateUtil.newIntent("/personnel/PersonChoose")
            .putExtra("type", 2)
            ?.navigation(this, 11021)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSubmitComment -> {
                sendTextMsg()
            }
            R.id.btnChoosePicture -> {
                PicSelUtil.selPicture(this, 9)
            }
            R.id.tipView -> {
                layoutTip.visibility = View.GONE
                inputView.visibility = View.VISIBLE
                tvInput.post {
                    tvInput.requestFocus()
                    DeviceUtils.showSoftKeyboard(this@ChatActivity, tvInput)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // Any other OK result is handed to PicSelUtil. An empty or null picture list sends
        // nothing.
        if (requestCode != 11021) {
            val listData = PicSelUtil.parseIntent(requestCode, resultCode, data)
            if (!listData.isNullOrEmpty()) {
                sendPicturesMsg(listData)
            }
        } else {
            //@人员
            data?.getSerializableExtra("data")?.run {
                // The map keys are ignored; every person in every list is considered. Blank names
                // and names already in notices are skipped, so picking the same person twice
                // inserts only one mention. The last argument is false for the first inserted
                // person and true for the rest. The insert position falls back to 0 when there is
                // no AitManager.
                this as HashMap<Int, ArrayList<PersonE>>
                var isFirst = true
                for ((_, persons) in this.entries) {
                    for (person in persons) {
                        if (person.account_name.isNullOrBlank() || notices.containsKey(person.account_name))
                            continue
                        notices[person.account_name!!] = person.account_id
                        atManager?.insertAitMemberInner(person.account_id.toString(),
                            person.account_name,
                            2,
                            atManager?.curPos ?: 0,
                            !isFirst)
                        isFirst = false
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("自由谈")
        atManager = AitManager(this, null, true).apply {
            setTextChangeListener(this@ChatActivity)
        }
        tvInput.addTextChangedListener(atManager)
        // When the keyboard closes, the input row is swapped for a tip view that shows a copy of
        // the text typed so far.
        setSoftKeyboardListener { open, _ ->//关闭键盘输入接口收起
            if (!open) {
                layoutTip.visibility = View.VISIBLE
                inputView.visibility = View.GONE
                tipView.text = tvInput.text.toString()
            } else {
                layoutTip.visibility = View.GONE
                inputView.visibility = View.VISIBLE
                tvInput.requestFocus()
            }
        }
        tvInput.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 2000, for example "12/2000". It only counts
                // characters and does not enforce the limit.
                tvInputCount.text = "${tvInput.text.length}/2000"
            }
        })
        initListView()
    }

    override fun updateMsg(msg: List<Entity.IMMsgE>, isNewMsg: Boolean) {
        // This must be read before inserting, because after new rows are added the last visible
        // position no longer equals itemCount-1.
        val isBottom = isBottom()//判断更新前是不是在最下端

        if (isNewMsg) {
            // Newest messages are appended at the end, and history pages are prepended at index 0.
            mAdapter.addData(msg)
        } else {
            mAdapter.addData(0, msg)
        }

        // Finishes whichever gesture started the fetch. The boolean passed is whether any messages
        // arrived, so an empty page counts as unsuccessful.
        if (refreshView.isRefreshing) {
            refreshView.finishRefresh(msg.isNotEmpty())
        } else {
            mAdapter.loadMoreComplete()
            refreshView.finishLoadMore(msg.isNotEmpty())
        }

        // Only readers who were already at the bottom are scrolled to the new messages. Others
        // keep their place in HISTORY.
        if (isBottom) {
            scrollToLast()
            msgSate = MsgState.NORMAL
        } else {
            msgSate = MsgState.HISTORY
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.im_image -> {
                msgSate = MsgState.BIG_IMAGE
                // Opens only the first file URL of the tapped message. It sets BIG_IMAGE first so
                // onPause keeps polling running.
                PicSelUtil.previewPic(this, mAdapter.data[position].free_talk_file_url!![0].url.defaultValue(""))
            }
        }
    }

    override fun sendMsgSuccessful(msgType: Int) {
        // Only types 1 and 3 clear the input and mentions. Any other type, such as a picture send,
        // leaves the typed text in place.
        if (msgType == 1 || msgType == 3) {
            tvInput.setText("") //发送成功后清空输入状态
            notices.clear()
        }
        scrollToLast()
        msgSate = MsgState.NORMAL
        // The state is set to NORMAL just before, so this call passes the gate and fetches
        // messages newer than the last one.
        getMsg()
    }

    override fun autoEditLossFocus(): Boolean {
        return false
    }

    private fun initListView() {
        refreshView.setDisableContentWhenRefresh(true)
        refreshView.setDisableContentWhenLoading(true)
        refreshView.setEnableScrollContentWhenLoaded(false)
        refreshView.setEnableRefresh(true)
        refreshView.setEnableLoadMore(true)
        refreshView.setEnableAutoLoadMore(false)
        refreshView.setEnableHeaderTranslationContent(true)
        refreshView.setEnableFooterTranslationContent(true)
        refreshView.setEnableLoadMoreWhenContentNotFull(false)
        refreshView.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A pull-down loads older messages (type 2). A load-more gesture below fetches the
                // newest ones (type 1).
                getMsg(false)
            }
        })
        refreshView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                getMsg(true)
            }
        })
        // stackFromEnd keeps a short list anchored to the bottom, as chat screens do.
        listView.layoutManager = LinearLayoutManager(baseContext).apply { stackFromEnd = true }//垂直排列,并且布局从底部开始
        mAdapter.onItemChildClickListener = this
        listView.adapter = mAdapter
        // While no fetch or send is in flight, any scrolling marks the state HISTORY. On idle (0)
        // it goes back to NORMAL only if the last item is visible.
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {//监听滑动更改状态
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // BIG_IMAGE is also left untouched here, so scrolling cannot reopen the fetch gate
                // during a preview.
                if (msgSate != MsgState.NORMAL && msgSate != MsgState.HISTORY) return
                msgSate =
                    if (newState == 0) {
                        if (!isBottom()) MsgState.HISTORY else MsgState.NORMAL
                    } else {
                        MsgState.HISTORY
                    }
            }
        })

    }

    private fun isBottom(): Boolean {
        // With an empty list, itemCount-1 is -1, which equals RecyclerView.NO_POSITION, so an
        // empty chat counts as being at the bottom.
        return (listView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == mAdapter.itemCount - 1
    }

    private fun getMsg(isLastPage: Boolean = true) {
        // Requests never overlap. Timer ticks that arrive while REQUESTING, SENDING or BIG_IMAGE
        // are dropped silently.
        if (msgSate == MsgState.NORMAL || msgSate == MsgState.HISTORY) {
            msgSate = MsgState.REQUESTING
            if (isLastPage) {//获取最新消息
                // The id sent is 0 when the list is empty. The second argument chooses the
                // direction: 1 for newer than the last id, 2 for older than the first id.
                mPresenter?.getMsg(Request.IMMsgR(getLastMsgId(), 1))
            } else {//获取历史消息
                mPresenter?.getMsg(Request.IMMsgR(getFirstMsgId(), 2))
            }
        }
    }

    private fun getFirstMsgId(): Int {
        var id = 0
        if (mAdapter.data.isNotEmpty()) {
            id = mAdapter.data[0].free_talk_id
        }
        return id
    }

    private fun getLastMsgId(): Int {
        var id = 0
        if (mAdapter.data.isNotEmpty()) {
            id = mAdapter.data[mAdapter.data.size - 1].free_talk_id
        }
        return id
    }

    private fun scrollToLast() {
        if (mAdapter.itemCount > 0) listView.smoothScrollToPosition(mAdapter.itemCount - 1)//聚焦最新消息
    }

    private fun getAtIdAndNames(): Pair<String, String> {
        val ids: String
        val names: String
        // The map is never null here, so only emptiness matters. Both strings are then empty.
        if (notices.isNullOrEmpty()) {
            ids = ""
            names = ""
        } else {
            val idBuilder = StringBuilder()
            val nameBuilder = StringBuilder()
            for ((name, id) in notices) {
                idBuilder.append(id).append(",")
                nameBuilder.append(name).append(",")
            }
            // This removes the trailing comma. For example, {"Ann"→5, "Bo"→8} gives "5,8" and
            // "Ann,Bo". Both strings come from the same loop, so ids and names stay in matching
            // order.
            idBuilder.deleteCharAt(idBuilder.length - 1)
            nameBuilder.deleteCharAt(nameBuilder.length - 1)
            ids = idBuilder.toString()
            names = nameBuilder.toString()
        }
        return Pair(ids, names)
    }

    private fun sendPicturesMsg(pics: List<String>) {
        // There is no gate check here. Setting SENDING blocks polling until sendMsgSuccessful
        // resets the state.
        msgSate = MsgState.SENDING
        mPresenter?.sendMsg(pics = pics)
    }

    private fun sendTextMsg() {
        val text = tvInput.text.toString()
        // Blank text is ignored without changing the state, so polling goes on.
        if (text.isBlank()) {
            return
        }
        val (ids, names) = getAtIdAndNames()
        msgSate = MsgState.SENDING
        mPresenter?.sendMsg(text, ids, names)
    }

    private fun loopMsg() {
        if (poll == null) {
            poll = RxTimer()
        }
        // The first tick fires at once and then repeats every 5000 ms. Each tick is a no-op unless
        // getMsg's gate is open.
        poll?.interval(0, 5000L) { getMsg() }
    }

    /**
     * NORMAL means the user is at the newest message. HISTORY means scrolled up. REQUESTING and
     * SENDING mark a call in flight, and BIG_IMAGE marks an open preview.
     */
    enum class MsgState() {
        NORMAL,
        HISTORY,
        BIG_IMAGE,
        DELETE,
        REQUESTING,
        SENDING
    }

    override fun useEventBus(): Boolean {
        // The PICTURE_PREVIEW subscriber above relies on this screen being registered with the
        // event bus.
        return true
    }
}
