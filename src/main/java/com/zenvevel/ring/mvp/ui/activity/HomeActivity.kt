/*
 * Builds a tabbed screen whose tabs depend on which modules a permission query returns, then runs
 * a date filter and a screenshot-and-share flow for the current tab. The titles list is the shared
 * key: its index matches the ViewPager page, and each choice of button state, date range or target
 * fragment compares the current title against resource strings or fixed Chinese labels. A picked
 * date range goes from RangeDatePicker into the matching rank fragment's refreshData, or leaves as
 * an EventBus post for the process and footage rank tabs. A screenshot goes out to a rank fragment
 * as an EventMsg and comes back tagged "shot_suc", after which it is saved, sent to the media
 * scanner and offered in a share dialog.
 */
package com.zenvevel.ring.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.BitmapUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ScreenShotUtil
import com.zenvevel.common.util.ShareUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.EventMsg
import com.zenvevel.common.view.entity.RangeDateE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RangeDatePicker
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.ring.R
import com.zenvevel.ring.di.component.DaggerHomeComponent
import com.zenvevel.ring.di.module.HomeModule
import com.zenvevel.ring.mvp.contract.HomeContract
import com.zenvevel.ring.mvp.presenter.HomePresenter
import com.zenvevel.ring.mvp.ui.fragment.LenRankFragment
import com.zenvevel.ring.mvp.ui.fragment.LiveRingFragment
import com.zenvevel.ring.mvp.ui.fragment.ProcessLoopFragment
import com.zenvevel.ring.mvp.ui.fragment.ProcessRankFragment
import com.zenvevel.ring.mvp.ui.fragment.ProcessTimeFragment
import com.zenvevel.ring.mvp.ui.fragment.ProgressRankFragment
import com.zenvevel.ring.mvp.ui.fragment.SprayRankFragment
import com.zenvevel.ring.mvp.ui.fragment.ValueRankFragment
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.ring_activity_home.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import per.goweii.anylayer.Layer

/**
 * Implements PermissionCallBack so the storage request started from the screenshot button reports
 * back through onGranted and onFail.
 */
class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View, PermissionUtil.PermissionCallBack {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.ring_activity_home

    override fun initData(savedInstanceState: Bundle?) {
        // Kept parallel to titles: every branch adds one title and one fragment together, so a
        // tab's label and its page share the same index.
        var fragmentList = mutableListOf<Fragment>()

        // Clearing first stops a repeated initData from leaving stale labels that no longer line
        // up with the new fragment list.
        titles.clear()
        // Queries the six modules with QUERY; the callback gets the modules that come back, and
        // their order becomes the tab order.
        PermissionOperateUtil.queryPermission(
            this, arrayOf(
                PermissionOperateUtil.ModuleParentEng.ProcessConvergeCycle,
                PermissionOperateUtil.ModuleParentEng.Live,
                PermissionOperateUtil.ModuleParentEng.ValueRank,
                PermissionOperateUtil.ModuleParentEng.ProgressRank,
                PermissionOperateUtil.ModuleParentEng.SprayMixingRank,
                PermissionOperateUtil.ModuleParentEng.ProcessConvergeSta
            ), PermissionOperateUtil.Action.QUERY
        ) {
            // A null result skips the loop, leaving both lists empty, which the size check below
            // handles.
            it?.forEach {
                when (it) {
                    PermissionOperateUtil.ModuleParentEng.ProcessConvergeCycle -> {
                        titles.add("工序循环")
                        fragmentList.add(ProcessLoopFragment.newInstance())
                    }

                    // Live, value, progress and spray tabs use the injected fragments, so later
                    // calls to refreshData and getShareContent reach the instance actually on
                    // screen.
                    PermissionOperateUtil.ModuleParentEng.Live -> {
                        titles.add(getString(R.string.ring_ring_live))
                        fragmentList.add(liveRingFragment)
                    }

                    PermissionOperateUtil.ModuleParentEng.ValueRank -> {
                        titles.add(getString(R.string.ring_value_rank))
                        fragmentList.add(valueRankFragment)
                    }

                    PermissionOperateUtil.ModuleParentEng.ProgressRank -> {
                        titles.add(getString(R.string.ring_progress_rank))
                        fragmentList.add(progressRankFragment)
                    }

                    PermissionOperateUtil.ModuleParentEng.SprayMixingRank -> {
                        titles.add(getString(R.string.ring_spray_rank))
                        fragmentList.add(sprayRankFragment)
                    }

                    else -> {
                        // Any module not matched above, which among the six queried is
                        // ProcessConvergeSta, expands into three tabs, each built fresh with
                        // newInstance.
                        titles.add("工序用时")
                        fragmentList.add(ProcessTimeFragment.newInstance())
                        titles.add("工序排行榜")
                        fragmentList.add(ProcessRankFragment.newInstance())
                        titles.add("进尺排行榜")
                        fragmentList.add(LenRankFragment.newInstance())
                    }
                }
            }

            tabLayout.attachViewPager(viewPager, titles, fragmentList, this)
            // Both helpers index titles by the current page, so they run only when at least one
            // tab exists; with none, the calendar and shot buttons are hidden.
            if (titles.size > 0) {
                setCalendarVisibility()
                setLayoutShot()
            } else {
                btnCalendar.visibility = View.GONE
                layoutShot.visibility = View.GONE
            }

            // Re-evaluates both buttons for the newly selected page; reselecting a tab changes
            // nothing.
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    setCalendarVisibility(position)
                    setLayoutShot(position)
                }

                override fun onTabReselect(position: Int) {

                }

            })
        }
    }

    @Inject
    lateinit var liveRingFragment: LiveRingFragment

    @Inject
    lateinit var valueRankFragment: ValueRankFragment

    @Inject
    lateinit var progressRankFragment: ProgressRankFragment

    @Inject
    lateinit var sprayRankFragment: SprayRankFragment//喷浆排行榜

    /**
     * Each rank tab keeps its own last picked range, so reopening the picker on that tab starts
     * from it; the value rank starts with type_range 1 (weekly, per the type_range comment below),
     * the others with RangeDateE defaults.
     */
    private var selectDateSpray = RangeDateE()//喷浆排行榜
    private var selectDateValue = RangeDateE(type_range = 1)//产值排行榜
    private var selectDateProgress = RangeDateE()//进尺排行榜


    /**
     * Labels are matched by text elsewhere, so changing a label string here or in resources
     * changes which branches in this class fire.
     */
    private var titles = mutableListOf<String>()

    //根据当前页签显示或隐藏日历按钮
    private fun setCalendarVisibility(position: Int? = null) {
        // Only these three tabs hide the calendar; the value, progress, spray, 工序排行榜 and 进尺排行榜
        // tabs show it.
        val hideList = listOf(getString(R.string.ring_ring_live), "工序循环", "工序用时")

        // position comes from the tab listener; without it the ViewPager's current page is used,
        // as after the first attach.
        val index = position ?: viewPager.currentItem
        if (titles[index] in hideList) {
            btnCalendar.gone()
        } else {
            btnCalendar.visible()
        }
    }

    //根据当前页签设置截图/分享按钮
    private fun setLayoutShot(position: Int? = null) {
        // The button stays visible on the live tab, labelled as share, and on the value, progress
        // and spray tabs, labelled as screenshot.
        val hideList = listOf("工序循环", "工序用时", "工序排行榜", "进尺排行榜")

        val index = position ?: viewPager.currentItem
        if (titles[index] in hideList) {
            layoutShot.gone()
        } else {
            if (titles[index] == getString(R.string.ring_ring_live)) {
                ivShot.setImageResource(R.mipmap.icon_contest_share)
                tvShot.text = getString(R.string.share)
            } else {
                ivShot.setImageResource(R.mipmap.icon_screencapture)
                tvShot.text = getString(R.string.screen_shot)
            }
            layoutShot.visible()
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnCalendar -> {
                // These two tabs do not use the picker here; the button posts 1 on a tag specific
                // to each tab.
                if (titles[viewPager.currentItem] == "工序排行榜") {
                    EventBus.getDefault().post(1, "tag_date_rank_process")
                } else if (titles[viewPager.currentItem] == "进尺排行榜") {
                    EventBus.getDefault().post(1, "tag_date_rank_len")
                } else {
                    // Any title other than value or progress rank falls back to the spray
                    // selection.
                    val selectDate = when (titles[viewPager.currentItem]) {
                        getString(R.string.ring_value_rank) -> {
                            selectDateValue
                        }

                        getString(R.string.ring_progress_rank) -> {
                            selectDateProgress
                        }

                        else -> {
                            selectDateSpray
                        }
                    }

                    // The last argument is true only on the spray and progress rank tabs.
                    RangeDatePicker.getPicker(
                        this,
                        selectDate,
                        this,
                        titles[viewPager.currentItem] == getString(R.string.ring_spray_rank) || titles[viewPager.currentItem] == getString(
                            R.string.ring_progress_rank
                        )
                    ) {
                        // Stores the new range for the current tab; titles other than the three
                        // ranks store nothing.
                        when (titles[viewPager.currentItem]) {
                            getString(R.string.ring_value_rank) -> {
                                selectDateValue = it
                            }

                            getString(R.string.ring_progress_rank) -> {
                                selectDateProgress = it
                            }

                            getString(R.string.ring_spray_rank) -> {
                                selectDateSpray = it
                            }
                        }

                        // type_range: 0 按日, 1 按周, 其他按月
                        var (beginTime, endTime, typeRange) = when (it.type_range) {
                            0 -> {
                                Triple(it.day_start_time, it.day_end_time, it.type_range)
                            }

                            1 -> {
                                Triple(it.week_start_time, it.week_end_time, it.type_range)
                            }

                            else -> {
                                // Month ranges widen to the first day of the start month and the
                                // last day of the end month through TimeUtil.
                                Triple(
                                    TimeUtil.getFirstDate(it.month_start_time), TimeUtil.getLastDate(
                                        it.month_end_time
                                    ), it.type_range
                                )
                            }
                        }

                        // Both ends become yyyyMMdd integers, and a blank time becomes 0.
                        val beginDate = getTimeChange(beginTime)
                        val endDate = getTimeChange(endTime)

                        // Sends the range as (begin, end, type_range) to the fragment of the
                        // current tab; other titles get no refresh.
                        when (titles[viewPager.currentItem]) {
                            getString(R.string.ring_value_rank) -> {
                                valueRankFragment.refreshData(
                                    Triple(
                                        beginDate,
                                        endDate,
                                        typeRange
                                    )
                                )
                            }

                            getString(R.string.ring_progress_rank) -> {
                                progressRankFragment.refreshData(
                                    Triple(
                                        beginDate,
                                        endDate,
                                        typeRange
                                    )
                                )
                            }

                            getString(R.string.ring_spray_rank) -> {
                                sprayRankFragment.refreshData(
                                    Triple(
                                        beginDate,
                                        endDate,
                                        typeRange
                                    )
                                )
                            }
                        }
                    }
                }
            }

            R.id.layoutShot -> {
                // Screenshot and share first need storage permission; the outcome arrives in
                // onGranted or onFail.
                PermissionUtil.requestStorage(this, this)
            }
        }
    }

    /**
     * Reformats a yyyy-MM-dd string into its eight-digit yyyyMMdd form and parses it as an Int; a
     * blank input returns 0 without calling TimeUtil.
     */
    private fun getTimeChange(time: String): Int {
        if (time.isBlank()) {
            return 0
        }
        return TimeUtil.changeTimeFormat(time, "yyyy-MM-dd", "yyyyMMdd").toInt()
    }

    private var layer: Layer? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded before the result check, so the share SDK sees every result, including
        // cancelled ones.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // 1102 is the request code onFail uses to open the settings page; an OK return from it
        // retries the share flow.
        if (requestCode == 1102) {
            onGranted()
        }

    }

    private var picShotPath = ""

    private var mShareAction: ShareAction? = null

    override fun onGranted() {
        // The live tab skips the screenshot and opens LiveShareActivity with the fragment's share
        // content.
        if (titles[viewPager.currentItem] == getString(R.string.ring_ring_live)) {
            val intent = Intent(this, LiveShareActivity::class.java)
            intent.putExtra("contentShare", liveRingFragment.getShareContent())
            launchActivity(intent)
        } else {
            // The loading view stays up until shotSuc or one of the failure callbacks hides it.
            showLoading()
            // Captures the toolbar; the !! below throws if the capture returns null.
            val bitmap = ScreenShotUtil.shotSpecificView(toolbar)
            RxUtils.getScreenShotBitmap(bitmap!!,
                { bitmap ->
                    when (titles[viewPager.currentItem]) {
                        getString(R.string.ring_value_rank) -> {
                            EventBus.getDefault().post(EventMsg("shot_value", bitmap))
                        }

                        getString(R.string.ring_progress_rank) -> {
                            EventBus.getDefault().post(EventMsg("shot_progress", bitmap))
                        }

                        getString(R.string.ring_spray_rank) -> {
                            EventBus.getDefault().post(EventMsg("shot_spray", bitmap))
                        }
                    }
                },
                {
                    hideLoading()
                    AppLog.e("TabLayout截图失败")
                })
        }
    }

    override fun onFail() {
        ToastUtil.show(this, resources.getString(R.string.need_permission))
        // Opens the settings page with 1102, so onActivityResult can call onGranted again when it
        // returns OK.
        PermissionUtil.toSetPage(this, 1102)
    }

    //截图处理
    @Subscriber(mode = ThreadMode.MAIN)
    private fun shotSuc(msg: EventMsg) {
        // Only "shot_suc" is handled; msg.any must be a Bitmap, or the cast throws.
        if (msg.tag == "shot_suc") {
            val bitmap = msg.any as Bitmap

            BitmapUtils.savePic(bitmap, false, { savedPath, time ->

                hideLoading()
                // Asks the media scanner, from a new thread, to index the saved file so it shows
                // up in gallery apps.
                Thread(Runnable {
                    val uri = Uri.fromFile(File(savedPath))
                    this@HomeActivity.sendBroadcast(
                        Intent(
                            "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                            uri
                        )
                    )
                }).start()

                // The dialog gets the bitmap for its preview and UMeng sharing, and the saved path
                // for preview and system sharing.
                showShareLayer(bitmap, savedPath)

            }, { msg ->
                hideLoading()
                AppLog.e("长图保存到手机失败->$msg")
            })
        }
    }

    //显示分享弹窗
    private fun showShareLayer(bitmap: Bitmap, picPath: String) {
        DialogUtil.showShareDialog(this, bitmap, object : DialogUtil.ShareCallBack {
            override fun clickImg() {
                PicSelUtil.previewPic(this@HomeActivity, picPath)
            }

            override fun share(shareAction: ShareAction, shareMedia: SHARE_MEDIA) {
                // WeChat, QQ and WeChat Moments go through the system share with the saved file
                // path; every other platform goes through the UMeng ShareAction with the bitmap.
                when (shareMedia) {
                    SHARE_MEDIA.WEIXIN -> {
                        ShareUtil.shareToSystem(this@HomeActivity, "WEIXIN", picPath)
                    }
                    SHARE_MEDIA.QQ -> {
                        ShareUtil.shareToSystem(this@HomeActivity, "QQ", picPath)
                    }
                    SHARE_MEDIA.WEIXIN_CIRCLE -> {
                        ShareUtil.shareToSystem(this@HomeActivity, "WEIXIN_CIRCLE", picPath)
                    }
                    else -> {
                        shareAction.withMedia(UMImage(this@HomeActivity, bitmap)).share()
                    }
                }
            }

        })

    }

    /**
     * Returns true because shotSuc gets the finished screenshot as an EventBus post.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }

}
