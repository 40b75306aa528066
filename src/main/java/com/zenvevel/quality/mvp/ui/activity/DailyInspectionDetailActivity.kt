/*
 * Shows one daily inspection record in detail. initData sets up the map and asks the presenter for
 * the record whose id comes from the intent extra "id". The presenter answers through updateData,
 * which keeps the first record and renders it with setDetailData. setDetailData fills the text
 * fields, map marker and attachments. When the result is 3 it also fills the rectification, reply
 * and recheck sections, and decides what tvRight says and whether the signed-in account
 * (DataHelper key "accountId") can see it. btnClick then acts on the stored record's status, and
 * event bus messages either reload the record or close the screen.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.MapShowUtil
import com.zenvevel.common.util.StatementUtil
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerDailyInspectionDetailComponent
import com.zenvevel.quality.di.module.DailyInspectionDetailModule
import com.zenvevel.quality.entity.DailyInspectionE
import com.zenvevel.quality.entity.DailyInspectionListE
import com.zenvevel.quality.mvp.contract.DailyInspectionDetailContract
import com.zenvevel.quality.mvp.presenter.DailyInspectionDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.io.Serializable
import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.android.synthetic.main.quality_activity_daily_inspection_detail.*

import org.simple.eventbus.Subscriber

class DailyInspectionDetailActivity : IBaseActivity<DailyInspectionDetailPresenter>(), DailyInspectionDetailContract.View {

    /**
     * Set only by updateData. tvRight starts hidden and is shown only inside setDetailData, after
     * this is assigned, so btnClick can dereference it with !!.
     */
    private var dailyE: DailyInspectionE? = null
    /**
     * The id taken from the intent, 0 when the extra is absent. It is kept so the "changeBtnScore"
     * subscriber can request the same record again.
     */
    private var dailyInspectionId: Int = 0
    private var proceScoreId: Int = 2

    /**
     * The three adapters each back one video list: adapterVideo1 the inspection's own videos,
     * adapterVideo2 the rectification reply and adapterVideo3 the recheck reply. Keeping them
     * separate lets the lists be filled independently.
     */
    @Inject
    lateinit var adapterVideo1: AdapterVideo
    @Inject
    lateinit var adapterVideo2: AdapterVideo
    @Inject
    lateinit var adapterVideo3: AdapterVideo

    /**
     * Builds the Dagger component with this activity as the contract view, which injects the
     * presenter and the three AdapterVideo fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDailyInspectionDetailComponent
                .builder()
                .appComponent(appComponent)
                .dailyInspectionDetailModule(DailyInspectionDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * The returned layout id is the screen's content, so every synthetic view referenced below
     * must exist in it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.quality_activity_daily_inspection_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.quality_inspection_detail)
        // tvRight stays hidden until setDetailData finds a status and account that allow an
        // action.
        tvRight.visibility = View.GONE

        // The project row appears only when the base class reports that the user is not
        // project-level.
        if (!mIsProjectLevel) {
            layoutProject.visibility = View.VISIBLE
        }

        // MapView must receive onCreate with the saved state before getMap is used; onDestroy
        // forwards the matching call.
        myMapView.onCreate(savedInstanceState)
        aMap = myMapView.getMap()
        MapShowUtil.showMap(aMap!!)

        aMap?.let {
            val uiSettings = it.getUiSettings()
            // Scroll gestures are turned off, so the map stays centred on the marker that
            // addMarker places.
            uiSettings?.setScrollGesturesEnabled(false)
        }

        dailyInspectionId = intent.getIntExtra("id", 0)
        // The request is asynchronous. Nothing shows until updateData is called back.
        mPresenter?.getData(dailyInspectionId)

    }


    /**
     * Renders one record. The inspection result decides which sections appear. For results other
     * than 3, only the header, attachments and copy list are shown, and the method returns early.
     * For result 3 the rectification card is added, and daily_inspection_status then selects
     * tvRight's label and visibility and the reply and recheck cards.
     */
    private fun setDetailData(dailyInspectionE: DailyInspectionE) {
        tvProject.text = dailyInspectionE.organ
        tvInspectionTheme.text = dailyInspectionE.daily_inspection_title
        tvProjectType.text = dailyInspectionE.projectType
        // Inspection project type 3 has no project name or mileage, so those rows are hidden
        // rather than filled.
        if (dailyInspectionE.inspection_project_type == 3) {
            layoutProjectName.visibility = View.GONE
            layoutMileage.visibility = View.GONE
        } else {
            tvProjectName.text = dailyInspectionE.inspection_project_name
            tvMileage.text = dailyInspectionE.mileage
        }

        tvDangerType.text = StatementUtil.getDangerInspectionStr(dailyInspectionE.trouble_type)

        tvFqr.text = dailyInspectionE.account_name
        tvStartTime.text = dailyInspectionE.daily_inspection_submit_time

        tvXjr.text = dailyInspectionE.account_name_check
        tvPatrolTime.text = dailyInspectionE.daily_inspection_date
        tvInspectionContent.text = dailyInspectionE.daily_inspection_content
        tvInspectionLocation.text = dailyInspectionE.daily_inspection_position

        // Position y is used as latitude and x as longitude. BigDecimal parses the text, so a
        // non-numeric coordinate throws NumberFormatException instead of skipping the marker.
        if ((dailyInspectionE.daily_inspection_position_x.isNotEmpty() && dailyInspectionE.daily_inspection_position_y.isNotEmpty())) {
            addMarker(BigDecimal(dailyInspectionE.daily_inspection_position_y).toDouble(), BigDecimal(dailyInspectionE.daily_inspection_position_x).toDouble())
        }
        tvInspectionRemarks.text = dailyInspectionE.daily_inspection_remark

        // Only 1 counts as a danger area; any other value shows the "not" string.
        tvRisk.text = getString(if (dailyInspectionE.daily_inspection_danger_area == 1) R.string.`is` else R.string.not)

        showFj(dailyInspectionE)


        // showInspectionResult sets the text colour as a side effect and returns the label.
        tvInspectionResult.text = showInspectionResult(dailyInspectionE.daily_inspection_result)
        if (dailyInspectionE.daily_inspection_result != 3) {
            if (dailyInspectionE.list.isEmpty()) {
                layoutCsMan.visibility = View.GONE
            } else {
                layoutCsMan.visibility = View.VISIBLE
                // The names are joined with commas. If the joined text is blank after trimming,
                // the row is hidden again.
                tvCsMan.text = showCsManName(dailyInspectionE.list)
                if (tvCsMan.text.toString().trim().isBlank()) {
                    layoutCsMan.visibility = View.GONE
                } else {
                    layoutCsMan.visibility = View.VISIBLE
                }
            }

            getToCheckScore(dailyInspectionE)
            getToDoScore(dailyInspectionE)

        }

        // Everything below applies only to result 3.
        if (dailyInspectionE.daily_inspection_result != 3) {
            return
        }


        //整改内容
        cvRectificationContent.visibility = View.VISIBLE
        tvRectifier.text = dailyInspectionE.account_name_rec
        tvRectificationTime.text = dailyInspectionE.rec_time
        tvRectificationRequire.text = dailyInspectionE.rec_require

        tvReviewer.text = dailyInspectionE.account_name_return
        tvCsrRectification.text = showCsManName(dailyInspectionE.list)

        tvCompletedTime.text = dailyInspectionE.daily_inspection_limit


        // For status 3 the button becomes the rectification reply action. It is visible only when
        // rec_union equals the stored accountId, so only the assigned rectifier sees it.
        tvRight.apply {
            if (dailyInspectionE.daily_inspection_status == 3) {
                text = getString(R.string.quality_rectification_reply)
                if (dailyInspectionE.rec_union == DataHelper.getIntergerSF(this@DailyInspectionDetailActivity, "accountId")) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        //整改回复及复查结果
        if (dailyInspectionE.daily_inspection_status == 5 || dailyInspectionE.daily_inspection_status == 6 || dailyInspectionE.daily_inspection_status == 7) {

            // Statuses 5, 6 and 7 all have a rectification reply to show. The server prefix is
            // joined directly to the relative picture path.
            tvRectificationCase.visibility = View.VISIBLE
            cvRectificationReply.visibility = View.VISIBLE
            val imgUrl = dailyInspectionE.server + dailyInspectionE.account_rec_pic
            GlideUtil.display(this, imgUrl, ivHeadRectification, R.mipmap.icon_mine)
            tvRectificationReplyName.text = dailyInspectionE.account_name_rec
            tvRectificationReplyTime.text = dailyInspectionE.rec_reply_time
            tvRectificationReplyContent.text = dailyInspectionE.rec_reply

            showRectificationReplyFj(dailyInspectionE)

            // For status 5 a recheck is pending: the button becomes the review reply action,
            // visible only to the return_union account.
            if (dailyInspectionE.daily_inspection_status == 5) {
                tvRight.text = getString(R.string.quality_review_reply)
                if (dailyInspectionE.return_union == DataHelper.getIntergerSF(this, "accountId")) {
                    tvRight.visibility = View.VISIBLE
                } else {
                    tvRight.visibility = View.GONE
                }
            } else {

                // Statuses 6 and 7 have a finished recheck. tvRight is hidden here first, and
                // status 7 may show it again just below.
                cvReviewReply.visibility = View.VISIBLE
                GlideUtil.display(this, dailyInspectionE.server + dailyInspectionE.account_return_pic, ivHeadReview, R.mipmap.icon_mine)
                tvReviewReplyName.text = dailyInspectionE.account_name_return
                tvReviewReplyTime.text = dailyInspectionE.return_time
                tvReviewReplyContent.text = dailyInspectionE.return_reply

                showReviewReplyFj(dailyInspectionE)

                tvRight.visibility = View.GONE

                if (dailyInspectionE.daily_inspection_status == 6) {
                    getToCheckScore(dailyInspectionE)
                    getToDoScore(dailyInspectionE)
                    tvReviewReplyResult.text = getString(R.string.recheck_success)
                    tvReviewReplyResult.setTextColor(ContextCompat.getColor(this, R.color.color_green))
                }

                // For status 7 only the account_id_union account sees the button, and only while
                // daily_inspection_child is 0 or less. It then offers to start a new inspection.
                if (dailyInspectionE.daily_inspection_status == 7) {
                    if (dailyInspectionE.account_id_union == DataHelper.getIntergerSF(this, "accountId")) {
                        if (dailyInspectionE.daily_inspection_child <= 0) {
                            tvRight.text = getString(R.string.quality_initiate_inspection)
                            tvRight.visibility = View.VISIBLE
                        } else {
                            tvRight.visibility = View.GONE
                        }
                    }
                    tvReviewReplyResult.text = getString(R.string.recheck_failed)
                    tvReviewReplyResult.setTextColor(ContextCompat.getColor(this, R.color.color_pink))
                }

            }

        }

    }

    /**
     * Handles a tvRight tap according to the stored status. Statuses 3 and 5 pass the whole record
     * as Serializable under "dailyE"; status 7 passes only daily_inspection_id under "id". Because
     * the status has one value, at most one screen opens.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> {
                if (dailyE!!.daily_inspection_status == 3) {
                    launchActivity(Intent(this, ReplyRectificationActivity::class.java).putExtra("dailyE", dailyE!! as Serializable))
                }
                if (dailyE!!.daily_inspection_status == 5) {
                    launchActivity(Intent(this, ReplyRecheckActivity::class.java).putExtra("dailyE", dailyE!! as Serializable))
                }

                if (dailyE!!.daily_inspection_status == 7) {
                    launchActivity(Intent(this, DailyInspectionAddActivity::class.java)
                            .also {
                                it.putExtra("id", dailyE!!.daily_inspection_id)
                            })
                }
            }
        }
    }

    /**
     * Joins account_name_copy with commas and then drops the trailing comma. For example, names A
     * and B give "A," then "B," and return "A,B". An empty list returns an empty string.
     */
    private fun showCsManName(data: List<DailyInspectionListE>): String {
        val strNames = StringBuilder()
        data.forEach {
            strNames.append(it.account_name_copy).append(",")
        }
        return if (strNames.isNotEmpty()) {
            strNames.deleteCharAt(strNames.length - 1).toString()
        } else {
            strNames.toString()
        }
    }

    /**
     * Result 1 gives the pass string in green and 2 the warning string in pink. Every other value,
     * including 3, gives the rectify string in color_2.
     */
    private fun showInspectionResult(resultId: Int): String {
        var result = ""
        when (resultId) {
            1 -> {
                tvInspectionResult.setTextColor(ContextCompat.getColor(this, R.color.color_green))
                result = getString(R.string.pass)
            }

            2 -> {
                tvInspectionResult.setTextColor(ContextCompat.getColor(this, R.color.color_pink))
                result = getString(R.string.quality_speak_warning)
            }
            else -> {
                tvInspectionResult.setTextColor(ContextCompat.getColor(this, R.color.color_2))
                result = getString(R.string.quality_check_rectify)
            }
        }

        return result
    }

    /**
     * Turns the comma-separated relative paths into full URLs by prefixing server. For example,
     * with server S, "a.jpg,b.jpg" yields "Sa.jpg" and "Sb.jpg", and "a.jpg" alone yields
     * "Sa.jpg". Empty fields add nothing.
     */
    private fun showFj(dailyInspectionE: DailyInspectionE) {
        var server = dailyInspectionE.server

        val imgs = ArrayList<String>()
        if (dailyInspectionE.daily_inspection_pic.isNotEmpty()) {
            if (dailyInspectionE.daily_inspection_pic.contains(",")) {
                dailyInspectionE.daily_inspection_pic.split(",").forEach {
                    imgs.add("$server$it")

                }
            } else {
                val url = server + dailyInspectionE.daily_inspection_pic
                imgs.add(url)
            }
        }

        val remotePathsImg = mutableListOf<String>()

        imgs.forEach { path ->
            remotePathsImg.add(path)
        }

        // With no pictures the picture row is hidden; otherwise the list's data is replaced, not
        // appended.
        if (remotePathsImg.isEmpty() || remotePathsImg.size == 0) {
            layoutPicture.visibility = View.GONE
        } else {
            layoutPicture.visibility = View.VISIBLE
            pictureList.setNewData(remotePathsImg)
        }

        val videos = ArrayList<String>()
        if (dailyInspectionE.daily_inspection_video.isNotEmpty()) {
            if (dailyInspectionE.daily_inspection_video.contains(",")) {
                dailyInspectionE.daily_inspection_video.split(",").forEach {
                    videos.add("$server$it")
                }
            } else {
                val url = server + dailyInspectionE.daily_inspection_video
                videos.add(url)
            }
        }

        val remotePathsVideo = mutableListOf<String>()
        videos.forEach { path ->
            remotePathsVideo.add(path)
        }
        if (remotePathsVideo.isEmpty() || remotePathsVideo.size == 0) {
            layoutVideo.visibility = View.GONE
        } else {
            layoutVideo.visibility = View.VISIBLE
            // adapterVideo1 receives the URLs before being attached, so the list shows them as
            // soon as it is set.
            adapterVideo1.notifyData(remotePathsVideo)
            videoList.setData(adapterVideo1)
        }
        // The attachment container is hidden only when both pictures and videos are empty.
        if (remotePathsImg.isEmpty() && remotePathsVideo.isEmpty()) {
            layoutFj.visibility = View.GONE
        } else {
            layoutFj.visibility = View.VISIBLE
        }
    }

    /**
     * Applies the same path building as showFj to return_pic and return_video. It fills the
     * recheck section's lists, using adapterVideo3 for videos. There is no combined container to
     * toggle here.
     */
    private fun showReviewReplyFj(dailyInspectionE: DailyInspectionE) {

        var server = dailyInspectionE.server

        val imgs = ArrayList<String>()
        if (dailyInspectionE.return_pic.isNotEmpty()) {
            if (dailyInspectionE.return_pic.contains(",")) {
                dailyInspectionE.return_pic.split(",").forEach {
                    imgs.add("$server$it")
                }
            } else {
                val url = server + dailyInspectionE.return_pic
                imgs.add(url)
            }
        }

        val remotePathsImg = mutableListOf<String>()

        imgs.forEach { path ->
            remotePathsImg.add(path)
        }

        if (remotePathsImg.isEmpty() || remotePathsImg.size == 0) {
            layoutPictureReview.visibility = View.GONE
        } else {
            layoutPictureReview.visibility = View.VISIBLE
            pictureListReview.setNewData(remotePathsImg)
        }

        val videos = ArrayList<String>()
        if (dailyInspectionE.return_video.isNotEmpty()) {
            if (dailyInspectionE.return_video.contains(",")) {
                dailyInspectionE.return_video.split(",").forEach {
                    videos.add("$server$it")
                }
            } else {
                val url = server + dailyInspectionE.return_video
                videos.add(url)
            }
        }
        val remotePathsVideo = mutableListOf<String>()
        videos.forEach { path ->
            remotePathsVideo.add(path)
        }
        if (remotePathsVideo.isEmpty() || remotePathsVideo.size == 0) {
            layoutVideoReview.visibility = View.GONE
        } else {
            layoutVideoReview.visibility = View.VISIBLE
            adapterVideo3.notifyData(remotePathsVideo)
            videoListReview.setData(adapterVideo3)
        }
    }

    /**
     * Applies the same path building to rec_pic and rec_video. It fills the rectification reply
     * lists, using adapterVideo2 for videos.
     */
    private fun showRectificationReplyFj(dailyInspectionE: DailyInspectionE) {

        var server = dailyInspectionE.server

        val imgs = ArrayList<String>()
        if (dailyInspectionE.rec_pic.isNotEmpty()) {
            if (dailyInspectionE.rec_pic.contains(",")) {
                dailyInspectionE.rec_pic.split(",").forEach {
                    imgs.add("$server$it")
                }
            } else {
                val url = server + dailyInspectionE.rec_pic
                imgs.add(url)
            }
        }

        val remotePathsImg = mutableListOf<String>()

        imgs.forEach { path ->
            remotePathsImg.add(path)
        }

        if (remotePathsImg.isEmpty() || remotePathsImg.size == 0) {
            layoutPictureRectification.visibility = View.GONE
        } else {
            layoutPictureRectification.visibility = View.VISIBLE
            pictureListRectification.setNewData(remotePathsImg)
        }

        val videos = ArrayList<String>()
        if (dailyInspectionE.rec_video.isNotEmpty()) {
            if (dailyInspectionE.rec_video.contains(",")) {
                dailyInspectionE.rec_video.split(",").forEach {
                    videos.add("$server$it")
                }
            } else {
                val url = server + dailyInspectionE.rec_video
                videos.add(url)
            }
        }
        val remotePathsVideo = mutableListOf<String>()
        videos.forEach { path ->
            remotePathsVideo.add(path)
        }
        if (remotePathsVideo.isEmpty() || remotePathsVideo.size == 0) {
            layoutVideoRectification.visibility = View.GONE
        } else {
            layoutVideoRectification.visibility = View.VISIBLE
            adapterVideo2.notifyData(remotePathsVideo)
            videoListRectification.setData(adapterVideo2)
        }
    }


    /**
     * An empty response leaves the screen as it was. Only the first record is used.
     */
    override fun updateData(data: List<DailyInspectionE>) {
        if (data.isEmpty()) {
            return
        }

        //清除视频列表数据
        adapterVideo1.data.clear()
        adapterVideo2.data.clear()
        adapterVideo3.data.clear()

        dailyE = data[0]
        setDetailData(data[0])

    }

    /**
     * Assigned in initData from the MapView; addMarker dereferences it with !!.
     */
    private var aMap: AMap? = null
    /**
     * Clearing the map first leaves a single marker after each reload. The camera then animates to
     * the point at zoom level 15.
     */
    private fun addMarker(lat: Double, lng: Double) {
        var latlng = LatLng(lat, lng)
        val options = MarkerOptions()
        options.position(latlng)
        options.draggable(false)
        options.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources,
                        R.mipmap.daily_map_pin)))
        aMap!!.clear()
        aMap!!.addMarker(options)

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latlng, 15f)
        aMap!!.animateCamera(cameraUpdate)

    }

    /**
     * The map view is destroyed before the base class tears down the activity.
     */
    override fun onDestroy() {
        myMapView.onDestroy()
        super.onDestroy()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }


    /**
     * Another screen posts this tag after a change. The record is fetched again by the stored id,
     * and updateData redraws everything.
     */
    @Subscriber(tag = "changeBtnScore")
    private fun updateChangeBtnScore(type: Any) {
        mPresenter?.getData(dailyInspectionId)

    }

    /**
     * On this tag the activity closes itself.
     */
    @Subscriber(tag = "toChoseDetail")
    private fun updateChoseDetail(type: Any) {
        killMyself()
    }

    private fun getToCheckScore(dataE: DailyInspectionE) {

    }

    private fun getToDoScore(dataE: DailyInspectionE) {

    }

}
