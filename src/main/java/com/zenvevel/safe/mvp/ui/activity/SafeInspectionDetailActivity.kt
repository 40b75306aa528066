/*
 * Shows one daily inspection record, looked up by the "id" intent extra. initData sets up the map
 * view and asks the presenter for data. The presenter answers through updateData, which stores the
 * first record in dailyE and passes it to setDetailData. setDetailData fills the text fields, puts
 * a pin on the map when both coordinates are present, and builds attachment lists from
 * comma-separated paths. It also shows or hides the rectification, rectification reply and review
 * reply cards according to daily_inspection_result and daily_inspection_status. The label and
 * visibility of tvRight are set there, and btnClick acts on the same status values, so the two
 * must change together. Event bus tags either reload the record or close the screen.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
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
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSafeInspectionDetailComponent
import com.zenvevel.safe.di.module.SafeInspectionDetailModule
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.entity.DailyInspectionListE
import com.zenvevel.safe.mvp.contract.SafeInspectionDetailContract
import com.zenvevel.safe.mvp.presenter.SafeInspectionDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.android.synthetic.main.safe_activity_safe_inspection_detail.*
import org.simple.eventbus.Subscriber

class SafeInspectionDetailActivity : IBaseActivity<SafeInspectionDetailPresenter>(), SafeInspectionDetailContract.View {

    /**
     * Three separate injected adapters, one per video list: adapterVideo1 holds the inspection's
     * own videos, adapterVideo2 the rectification reply videos and adapterVideo3 the review reply
     * videos. updateData empties all three before each refill.
     */
    @Inject
    lateinit var adapterVideo1: AdapterVideo
    @Inject
    lateinit var adapterVideo2: AdapterVideo
    @Inject
    lateinit var adapterVideo3: AdapterVideo

    override fun useEventBus(): Boolean {
        return true
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    /**
     * Assigned from myMapView in initData. addMarker dereferences it with !!, so addMarker must
     * not run before initData.
     */
    private var aMap: AMap? = null
    /**
     * Kept so the "changeBtnScore" event can reload the same record. It is 0 when the intent
     * carries no "id" extra.
     */
    private var dailyInspectionId: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSafeInspectionDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .safeInspectionDetailModule(SafeInspectionDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * The framework calls setContentView with this layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_safe_inspection_detail //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_daily_inspection_detail)
        // tvRight starts hidden. Only setDetailData makes it visible, and only for certain
        // statuses and for the matching account.
        findViewById<TextView>(R.id.tvRight).visibility = View.GONE
        // The project row is shown only when the screen is not at project level.
        if (!mIsProjectLevel) findViewById<LinearLayout>(R.id.layoutProject).visibility = View.VISIBLE
        // The AMap MapView needs onCreate with the saved state before its map object is used.
        myMapView.onCreate(savedInstanceState)// 此方法必须重写

        aMap = myMapView.map
        MapShowUtil.showMap(aMap!!)
        aMap?.let {
            val uiSettings = it.uiSettings
            // Panning by gesture is turned off, so the camera moves only through addMarker.
            uiSettings?.isScrollGesturesEnabled = false
        }
        dailyInspectionId = intent.getIntExtra("id", 0)

        // The request is asynchronous, and the result arrives in updateData.
        mPresenter?.getData(dailyInspectionId)
    }

    override fun onResume() {
        super.onResume()
        myMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        myMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        myMapView.onSaveInstanceState(outState)
    }

    /**
     * The map view is destroyed before the activity's own teardown runs.
     */
    override fun onDestroy() {
        myMapView.onDestroy()
        super.onDestroy()
    }

    /**
     * 设置详细数据
     */
    private fun setDetailData(dailyInspectionE: DailyInspectionE) {
        // setDetailData fills every field from one record. Which of the three lower cards appear
        // depends on daily_inspection_result and daily_inspection_status.
        tvProject.text = dailyInspectionE.organ
        tvInspectionTheme.text = dailyInspectionE.daily_inspection_title
        tvProjectType.text = dailyInspectionE.getProjectType()
        // Project type 3 hides the project name and mileage rows. Every other type fills them.
        if (dailyInspectionE.inspection_project_type == 3) {
            layoutProjectName.visibility = View.GONE
            layoutMileage.visibility = View.GONE
        } else {
            tvProjectName.text = dailyInspectionE.pro_name
            tvMileage.text = dailyInspectionE.getMileage()
        }

        tvDangerType.text = StatementUtil.getDangerInspectionStr(dailyInspectionE.trouble_type)
        tvFqr.text = dailyInspectionE.account_name
        tvStartTime.text = dailyInspectionE.daily_inspection_submit_time
        tvXjr.text = dailyInspectionE.account_name_check
        tvPatrolTime.text = dailyInspectionE.daily_inspection_date
        tvInspectionContent.text = dailyInspectionE.daily_inspection_content
        tvInspectionLocation.text = dailyInspectionE.daily_inspection_position
        // A pin is placed only when both coordinate strings are non-empty. Text that is not a
        // number makes BigDecimal throw. The y value is passed as latitude and x as longitude: x
        // "116.4" with y "39.9" puts the pin at latitude 39.9, longitude 116.4.
        if ((dailyInspectionE.daily_inspection_position_x.isNotEmpty() && dailyInspectionE.daily_inspection_position_y.isNotEmpty())) {
            addMarker(BigDecimal(dailyInspectionE.daily_inspection_position_y).toDouble(), BigDecimal(dailyInspectionE.daily_inspection_position_x).toDouble())
        }
        tvInspectionRemarks.text = dailyInspectionE.daily_inspection_remark
        // Only the value 1 shows the "is" string. Any other value shows "not".
        tvRisk.text = getString(if (dailyInspectionE.daily_inspection_danger_area == 1) R.string.`is` else R.string.not)
        showFj(dailyInspectionE)
        // showInspectionResult also sets the text colour of tvInspectionResult as a side effect.
        tvInspectionResult.text = showInspectionResult(dailyInspectionE.daily_inspection_result)

        // When the result is not 3, only the copy-to row is handled. Result 3 opens the
        // rectification card below.
        if (dailyInspectionE.daily_inspection_result != 3) {
            if (dailyInspectionE.list.isEmpty()) {
                layoutCsMan.visibility = View.GONE
            } else {
                layoutCsMan.visibility = View.VISIBLE
                tvCsMan.text = showCsManName(dailyInspectionE.list)
                // The row hides when the joined names are blank. One entry with an empty name
                // gives "" and hides it. Two such entries give "," and keep it visible.
                if (tvCsMan.text.toString().trim().isBlank())
                    layoutCsMan.visibility = View.GONE
                else layoutCsMan.visibility = View.VISIBLE
            }
            getToCheckScore(dailyInspectionE)
            getToDoScore(dailyInspectionE)
        }
        if (dailyInspectionE.daily_inspection_result == 3) {
            cvRectificationContent.visibility = View.VISIBLE
            tvRectifier.text = dailyInspectionE.account_name_rec
            tvRectificationTime.text = dailyInspectionE.rec_time
            tvRectificationRequire.text = dailyInspectionE.rec_require
            tvReviewer.text = dailyInspectionE.account_name_return
            tvCsrRectification.text = showCsManName(dailyInspectionE.list)
            tvCompletedTime.text = dailyInspectionE.daily_inspection_limit
            // Status 3 labels the button for a rectification reply. It is shown only when
            // rec_union equals the stored "accountId".
            if (dailyInspectionE.daily_inspection_status == 3) {
                tvRight.text = getString(R.string.safe_rectification_reply)
                if (dailyInspectionE.rec_union == DataHelper.getIntergerSF(this, "accountId"))
                    tvRight.visibility = View.VISIBLE
                else
                    tvRight.visibility = View.GONE
            }
            // Statuses 5, 6 and 7 all show the rectification reply card with its head image, text
            // and attachments.
            if (dailyInspectionE.daily_inspection_status == 5 || dailyInspectionE.daily_inspection_status == 6 || dailyInspectionE.daily_inspection_status == 7) {
                tvRectificationCase.visibility = View.VISIBLE
                cvRectificationReply.visibility = View.VISIBLE
                val pathHead = dailyInspectionE.server + dailyInspectionE.account_rec_pic
                GlideUtil.display(this, pathHead, ivHeadRectification, R.mipmap.icon_mine)
                tvRectificationReplyName.text = dailyInspectionE.account_name_rec
                tvRectificationReplyTime.text = dailyInspectionE.rec_reply_time
                tvRectificationReplyContent.text = dailyInspectionE.rec_reply
                showRectificationReplyFj(dailyInspectionE)

                // Status 5 labels the button for a review reply. It is visible only to the account
                // whose id equals return_union.
                if (dailyInspectionE.daily_inspection_status == 5) {//待回复
                    tvRight.text = getString(R.string.safe_review_reply)
                    if (dailyInspectionE.return_union == DataHelper.getIntergerSF(this, "accountId")) {
                        tvRight.visibility = View.VISIBLE
                    } else {
                        tvRight.visibility = View.GONE
                    }
                } else {
                    // Statuses 6 and 7 also show the review reply card. The button is hidden
                    // first, and only the status 7 branch may show it again.
                    cvReviewReply.visibility = View.VISIBLE
                    val pathReview = dailyInspectionE.server + dailyInspectionE.account_return_pic
                    GlideUtil.display(this, pathReview, ivHeadReview, R.mipmap.icon_mine)
                    tvReviewReplyName.text = dailyInspectionE.account_name_return
                    tvReviewReplyTime.text = dailyInspectionE.return_time
                    tvReviewReplyContent.text = dailyInspectionE.return_reply
                    showReviewReplyFj(dailyInspectionE)
                    tvRight.visibility = View.GONE

                    // Status 6 shows the success text in green.
                    if (dailyInspectionE.daily_inspection_status == 6) {//复查成功
                        getToCheckScore(dailyInspectionE)
                        getToDoScore(dailyInspectionE)
                        tvReviewReplyResult.text = getString(R.string.recheck_success)
                        tvReviewReplyResult.setTextColor(ContextCompat.getColor(this, R.color.color_green))
                    }
                    if (dailyInspectionE.daily_inspection_status == 7) {//复查失败
                        // For status 7, only the account matching account_id_union can see the
                        // button, and only while daily_inspection_child is 0 or less. In every
                        // other case tvRight stays hidden from the line above.
                        if (dailyInspectionE.account_id_union == DataHelper.getIntergerSF(this, "accountId")) {
                            if (dailyInspectionE.daily_inspection_child <= 0) {
                                tvRight.text = getString(R.string.safe_initiate_inspection)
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
    }

    private var proceScoreId = 2

    /**
     * 按钮点击
     */
    fun btnClick(view: View) {
        // Dispatches on the clicked view's id. The tvRight branch reads dailyE with !!, which is
        // non-null only after updateData has run. tvRight stays hidden until then.
        when (view.id) {
            R.id.tvRight -> {
                // Status 3 opens ReplyRectificationActivity, status 5 opens ReplyRecheckActivity,
                // and status 7 opens AddDailyInspectionActivity with daily_inspection_id as the
                // "id" extra. These match the labels set in setDetailData.
                if (dailyE!!.daily_inspection_status == 3) {//待回复
                    launchActivity(ReplyRectificationActivity.newsIntent(this, dailyE!!))
                }
                if (dailyE!!.daily_inspection_status == 5) {//待回复
                    launchActivity(ReplyRecheckActivity.newsIntent(this, dailyE!!))
                }
                if (dailyE!!.daily_inspection_status == 7) {//待巡检
                    val intent = Intent(this, AddDailyInspectionActivity::class.java)
                    intent.putExtra("id", dailyE!!.daily_inspection_id)
                    launchActivity(intent)
                }
            }
            R.id.btnScores -> {

            }
        }
    }

    /**
     * Holds the record last passed to updateData. btnClick uses it to pick the next screen.
     */
    private var dailyE: DailyInspectionE? = null

    /*** 展示抄送人 */
    private fun showCsManName(data: List<DailyInspectionListE>): String {
        // Joins account_name_copy values with commas and then drops the trailing one. Names A and
        // B give "A,B," and then "A,B". An empty list returns "".
        val stringBuilder = StringBuilder()
        for (item in data) {
            stringBuilder.append(item.account_name_copy)
            stringBuilder.append(",")
        }
        if (stringBuilder.isNotEmpty())
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        return stringBuilder.toString()
    }

    /*** 展示巡检结果 */
    private fun showInspectionResult(resultId: Int): String {
        // Result 1 shows the pass text in green and result 2 the warning text in pink. Every other
        // value, including 3, shows the rectify text in color_2.
        var text = ""
        when (resultId) {
            1 -> {
                findViewById<TextView>(R.id.tvInspectionResult).setTextColor(ContextCompat.getColor(this, R.color.color_green))
                text = getString(R.string.pass)
            }
            2 -> {
                findViewById<TextView>(R.id.tvInspectionResult).setTextColor(ContextCompat.getColor(this, R.color.color_pink))
                text = getString(R.string.safe_speak_warning)
            }
            else -> {
                findViewById<TextView>(R.id.tvInspectionResult).setTextColor(ContextCompat.getColor(this, R.color.color_2))
                text = getString(R.string.safe_check_rectify)
            }
        }
        return text
    }

    /**
     * showFj splits daily_inspection_pic and daily_inspection_video on commas and prefixes each
     * piece with server. With server S, "a.jpg,b.jpg" becomes S+"a.jpg" and S+"b.jpg". A trailing
     * comma adds S on its own.
     */
    private fun showFj(dailyInspectionE: DailyInspectionE) {
        //----------图片----------
        val baseServer = dailyInspectionE.server
        val picList = mutableListOf<String>()
        if (dailyInspectionE.daily_inspection_pic.isNotEmpty()) {
            if (dailyInspectionE.daily_inspection_pic.contains(",")) {
                dailyInspectionE.daily_inspection_pic.split(",").forEach {
                    picList.add("$baseServer$it")
                }
            } else {
                picList.add("$baseServer${dailyInspectionE.daily_inspection_pic}")
            }
        }

        val pics = arrayListOf<String>()
        picList.forEach {
            pics.add(it)
        }
        // The picture block hides when no path was built. Otherwise the list gets the new path
        // list.
        if (pics.isEmpty() || pics.size == 0) layoutPicture.visibility = View.GONE
        else {
            layoutPicture.visibility = View.VISIBLE
            pictureList.setNewData(pics)
        }

        //----------视频----------
        val videoUrls = mutableListOf<String>()
        if (dailyInspectionE.daily_inspection_video.isNotEmpty()) {
            if (dailyInspectionE.daily_inspection_video.contains(",")) {
                dailyInspectionE.daily_inspection_video.split(",").forEach {
                    videoUrls.add("$baseServer$it")
                }
            } else {
                videoUrls.add("$baseServer${dailyInspectionE.daily_inspection_video}")
            }
        }

        val videos = arrayListOf<String>()
        videoUrls.forEach {
            videos.add(it)
        }
        if (videos.isEmpty() || videos.size == 0) layoutVideo.visibility = View.GONE
        else {
            layoutVideo.visibility = View.VISIBLE
            // The videos go into adapterVideo1, which is then attached to videoList.
            adapterVideo1.notifyData(videos)
            videoList.setData(adapterVideo1)
        }
        // The attachment container hides only when there are neither pictures nor videos.
        if (pics.isEmpty() && videos.isEmpty()) layoutFj.visibility = View.GONE
        else layoutFj.visibility = View.VISIBLE
    }

    /** 展示回复复查附件 */
    private fun showReviewReplyFj(dailyInspectionE: DailyInspectionE) {
        //----------图片----------
        val baseServer = dailyInspectionE.server
        // Builds the review reply attachments the same way from return_pic and return_video. The
        // videos go into adapterVideo3. There is no outer container to toggle here.
        val picList = mutableListOf<String>()
        if (dailyInspectionE.return_pic.isNotEmpty()) {
            if (dailyInspectionE.return_pic.contains(",")) {
                dailyInspectionE.return_pic.split(",").forEach {
                    picList.add("$baseServer$it")
                }
            } else {
                picList.add("$baseServer${dailyInspectionE.return_pic}")
            }
        }
        val pics = arrayListOf<String>()
        picList.forEach {
            pics.add(it)
        }
        if (pics.isEmpty() || pics.size == 0) layoutPictureReview.visibility = View.GONE
        else {
            layoutPictureReview.visibility = View.VISIBLE
            pictureListReview.setNewData(pics)
        }

        //----------视频----------
        val videoList = mutableListOf<String>()
        if (dailyInspectionE.return_video.isNotEmpty()) {
            if (dailyInspectionE.return_video.contains(",")) {
                dailyInspectionE.return_video.split(",").forEach {
                    videoList.add("$baseServer$it")
                }
            } else {
                videoList.add("$baseServer${dailyInspectionE.return_video}")
            }
        }
        val videos = arrayListOf<String>()
        videoList.forEach {
            videos.add(it)
        }
        if (videos.isEmpty() || videos.size == 0) layoutVideoReview.visibility = View.GONE
        else {
            layoutVideoReview.visibility = View.VISIBLE
            adapterVideo3.notifyData(videos)
            videoListReview.setData(adapterVideo3)
        }
    }

    /** 展示回复整改附件 */
    private fun showRectificationReplyFj(dailyInspectionE: DailyInspectionE) {
        //----------图片----------
        val baseServer = dailyInspectionE.server
        // Builds the rectification reply attachments the same way from rec_pic and rec_video. The
        // videos go into adapterVideo2.
        val picList = mutableListOf<String>()
        if (dailyInspectionE.rec_pic.isNotEmpty()) {
            if (dailyInspectionE.rec_pic.contains(",")) {
                dailyInspectionE.rec_pic.split(",").forEach {
                    picList.add("$baseServer$it")
                }
            } else {
                picList.add("$baseServer${dailyInspectionE.rec_pic}")
            }
        }
        val pics = arrayListOf<String>()
        picList.forEach {
            pics.add(it)
        }
        if (pics.isEmpty() || pics.size == 0) layoutPictureRectification.visibility = View.GONE
        else {
            layoutPictureRectification.visibility = View.VISIBLE
            pictureListRectification.setNewData(pics)
        }

        //----------视频----------
        val videoList = mutableListOf<String>()
        if (dailyInspectionE.rec_video.isNotEmpty()) {
            if (dailyInspectionE.rec_video.contains(",")) {
                dailyInspectionE.rec_video.split(",").forEach {
                    videoList.add("$baseServer$it")
                }
            } else {
                videoList.add("$baseServer${dailyInspectionE.rec_video}")
            }
        }
        val videos = arrayListOf<String>()
        videoList.forEach {
            videos.add(it)
        }
        if (videos.isEmpty() || videos.size == 0) layoutVideoRectification.visibility = View.GONE
        else {
            layoutVideoRectification.visibility = View.VISIBLE
            adapterVideo2.notifyData(videos)
            videoListRectification.setData(adapterVideo2)
        }
    }

    /**
     * Builds a fixed, non-draggable pin from the daily_map_pin image at the given coordinates.
     */
    private fun addMarker(lat: Double, lng: Double) {
        val latLng = LatLng(lat, lng)
        val option = MarkerOptions()
        option.position(latLng)
        option.draggable(false)
        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.daily_map_pin)))
        // Clearing the map first leaves exactly one pin, even when a reload places it again.
        aMap!!.clear()
        aMap!!.addMarker(option)

        // Animates to the pin at zoom level 15.
        val update = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
        aMap!!.animateCamera(update)
    }

    override fun updateData(data: List<DailyInspectionE>) {
        // An empty result leaves the screen unchanged. Only the first record is shown.
        if (data.isEmpty()) return
        // The adapters are emptied before setDetailData refills them, so a reload starts from
        // empty adapter data.
        adapterVideo1.data.clear()
        adapterVideo2.data.clear()
        adapterVideo3.data.clear()
        dailyE = data[0]
        setDetailData(data[0])
    }

    private fun getToCheckScore(dataE: DailyInspectionE) {

    }

    private fun getToDoScore(dataE: DailyInspectionE) {

    }

    /**
     * The "changeBtnScore" event fetches the same id again, which runs updateData and redraws the
     * whole screen.
     */
    @Subscriber(tag = "changeBtnScore")
    private fun updateChangeBtnScore(type: Any) {
        mPresenter?.getData(dailyInspectionId)
    }

    /**
     * The "toChoseDetail" event closes this screen.
     */
    @Subscriber(tag = "toChoseDetail")
    private fun updateChoseDetail(type: Any) {
        killMyself()
    }
}
