package com.zenvevel.common.view.layer

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.jess.arms.integration.AppManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zenvevel.common.R
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.DatePickerDialogYear
import com.zenvevel.common.widget.SinglePickDialog
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.Layer

/**
 * The app's shared dialogs: loading and success layers, confirm and ask dialogs, single and
 * multiple choice, date pickers, update, agreement and share dialogs.
 *
 * Callers from different parts of the app name the same argument differently; where a function
 * lists several names for one argument, the first one given is used.
 */
class DialogUtil {

    fun interface ConfirmListener {
        fun onConfirm()
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(selStr: String, position: Int)
    }

    interface OnDetermineListener {
        fun onDetermine(content: String)
    }

    /**
     * clickImg runs when the shared picture is tapped; share gets a ShareAction already set to
     * the tapped platform.
     */
    interface ShareCallBack {
        fun clickImg()

        fun share(shareAction: ShareAction, shareMedia: SHARE_MEDIA)
    }

    companion object {

        /**
         * The same callback, for callers that reach it through the companion.
         */
        interface ShareCallBack : DialogUtil.ShareCallBack

        /**
         * Content slides in from the bottom edge and back out.
         */
        val unifyAnimatorBottom: Layer.AnimatorCreator
            @JvmName("unifyAnimatorBottomCreator") get() = object : Layer.AnimatorCreator {
                override fun createInAnimator(target: View): Animator =
                    ObjectAnimator.ofFloat(target, "translationY", bottomDistance(target), 0f).setDuration(250)

                override fun createOutAnimator(target: View): Animator =
                    ObjectAnimator.ofFloat(target, "translationY", 0f, bottomDistance(target)).setDuration(250)
            }

        fun getUnifyAnimatorBottom(): Layer.AnimatorCreator = unifyAnimatorBottom

        /**
         * Content fades in growing from 90% and fades out shrinking.
         */
        fun getUnifyAnimator(): Layer.AnimatorCreator = object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1f),
                    ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f)
                )
                duration = 200
            }

            override fun createOutAnimator(target: View): Animator = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
                    ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.9f),
                    ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.9f)
                )
                duration = 200
            }
        }

        private fun bottomDistance(target: View): Float {
            val h = if (target.height > 0) target.height else target.measuredHeight
            return if (h > 0) h.toFloat() else target.resources.displayMetrics.heightPixels.toFloat()
        }

        private fun bottomLayer(context: Context, layoutId: Int): DialogLayer = AnyLayer.dialog(context)
            .contentView(layoutId)
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .contentAnimator(unifyAnimatorBottom)

        private fun centerLayer(context: Context, layoutId: Int): DialogLayer = AnyLayer.dialog(context)
            .contentView(layoutId)
            .backgroundDimDefault()
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .contentAnimator(getUnifyAnimator())

        private fun fragmentActivity(context: Context?): FragmentActivity? {
            var c = context
            while (c is ContextWrapper) {
                if (c is FragmentActivity) return c
                c = c.baseContext
            }
            return AppManager.getAppManager().currentActivity as? FragmentActivity
        }

        /**
         * Loading layer with an animated picture (gif); not shown yet. Back closes it, a touch
         * outside does not.
         */
        fun showLoading(context: Context, gif: Int = R.drawable.loading_gif): Layer = AnyLayer.dialog(context)
            .contentView(R.layout.dialog_loading_layout)
            .backgroundColorRes(R.color.transparent)
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(true)
            .bindData { layer ->
                layer.getView<ImageView>(R.id.loadingView)?.let { GlideUtil.displayGif(context, gif, it) }
            }

        /**
         * Success layer with a tick and the message (a string resource); not shown yet. The title
         * is not shown. Callers name the message msgId, content, msg, msgRes, submitStr,
         * submitSuccess, successInfo or text.
         */
        fun showSuccess(
            context: Context,
            title: String? = null,
            msgId: Int = 0,
            content: Int = 0,
            msg: Int = 0,
            msgRes: Int = 0,
            submitStr: Int = 0,
            submitSuccess: Int = 0,
            successInfo: Int = 0,
            text: Int = 0
        ): Layer {
            val res = listOf(msgId, content, msg, msgRes, submitStr, submitSuccess, successInfo, text).firstOrNull { it != 0 }
            return showSuccess(context, title, if (res == null) "" else context.getString(res))
        }

        /**
         * As above with the message as text; an empty text shows the default "提交成功".
         */
        fun showSuccess(context: Context, title: String?, message: String): Layer = centerLayer(context, R.layout.layer_success)
            .bindData { layer ->
                layer.getView<TextView>(R.id.tvContent)?.text =
                    if (message.isEmpty()) context.getString(R.string.submit_successful) else message
            }

        /**
         * Shows a message with cancel and confirm buttons. Either button closes the dialog first;
         * cancel then calls cancel, if given.
         */
        fun showDialog(
            context: Context,
            msg: String,
            confirm: ConfirmListener,
            cancel: ConfirmListener? = null,
            confirmText: Int = R.string.confirm,
            cancelText: Int = R.string.cancel
        ): Layer = centerLayer(context, R.layout.layer_confirm)
            .cancelableOnTouchOutside(false)
            .bindData { layer ->
                layer.getView<TextView>(R.id.tvContent)?.text = msg
                layer.getView<TextView>(R.id.btnDetermine)?.setText(confirmText)
                layer.getView<TextView>(R.id.btnCancel)?.setText(cancelText)
            }
            .onClickToDismiss({ _, _ -> confirm.onConfirm() }, R.id.btnDetermine)
            .onClickToDismiss({ _, _ -> cancel?.onConfirm() }, R.id.btnCancel)
            .apply { show() }

        /**
         * Asks before doing something (by default whether to delete); onPositive runs on confirm.
         */
        fun showAskDialog(context: Context, msg: String = context.getString(R.string.ask_delete), onPositive: () -> Unit): Layer =
            showDialog(context, msg, ConfirmListener { onPositive() })

        /**
         * Shows view in a plain dialog and returns it, already shown.
         */
        fun showBasicCustomDialog(context: Context, view: View, canceledOnTouchOutside: Boolean = true): AlertDialog =
            AlertDialog.Builder(context, R.style.DialogStyle).setView(view).create().apply {
                setCanceledOnTouchOutside(canceledOnTouchOutside)
                show()
            }

        /**
         * Shows layoutId as a layer, binds it with binder and returns it, already shown.
         *
         * @param fullWidth stretches the content across the screen
         * @param onClickToDismiss a touch outside the content closes the layer
         * @param cancelClick id of a view that closes the layer, 0 for none
         */
        fun showCustomDialog1(
            context: Context,
            layoutId: Int,
            binder: Layer.DataBinder,
            baseAnimator: Layer.AnimatorCreator? = getUnifyAnimator(),
            fullWidth: Boolean = false,
            gravity: Int = Gravity.CENTER,
            onClickToDismiss: Boolean = true,
            cancelClick: Int = 0
        ): Layer {
            val content = LayoutInflater.from(context).inflate(layoutId, null)
            content.layoutParams = ViewGroup.MarginLayoutParams(
                if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val layer = AnyLayer.dialog(context)
                .contentView(content)
                .backgroundDimDefault()
                .gravity(gravity)
                .cancelableOnTouchOutside(onClickToDismiss)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(baseAnimator)
                .bindData(binder)
            if (cancelClick != 0) layer.onClickToDismiss(cancelClick)
            layer.show()
            return layer
        }

        /**
         * Bottom wheel to pick one of the strings; confirm passes the picked string and its index
         * in the list. An empty list only shows a toast.
         *
         * @param confirmText text of the confirm button, default "确定"
         * @param selected the wheel starts at this string when it is in the list
         * @param initPosition otherwise the wheel starts at this index
         * @param reverse lists the strings last to first (the index passed back is still the
         * index in the list)
         */
        fun showSingleLoopDialog(
            context: Context,
            title: String? = null,
            list: List<String?>? = null,
            confirmText: String? = null,
            selected: String? = null,
            initPosition: Int = 0,
            reverse: Boolean = false,
            option: List<String?>? = null,
            items: List<String?>? = null,
            data: List<String?>? = null,
            onItemSelect: ((String, Int) -> Unit)? = null,
            onSingleLoopOptionsPickListener: ((String, Int) -> Unit)? = null,
            wheelItemClickCallBack: ((String, Int) -> Unit)? = null,
            select: ((String, Int) -> Unit)? = null,
            onConfirm: ((String, Int) -> Unit)? = null,
            listener: ((String, Int) -> Unit)? = null
        ) {
            // A missing entry shows and reports as an empty string.
            val strings = (list ?: option ?: items ?: data ?: emptyList()).map { it ?: "" }
            val callback = onItemSelect ?: onSingleLoopOptionsPickListener ?: wheelItemClickCallBack ?: select ?: onConfirm ?: listener
            if (strings.isEmpty()) {
                ToastUtil.show(context, context.getString(R.string.default_no_data))
                return
            }
            val shown = if (reverse) strings.reversed() else strings
            val start = selected?.let { shown.indexOf(it) }?.takeIf { it >= 0 }
                ?: (if (reverse) strings.size - 1 - initPosition else initPosition).coerceIn(0, shown.size - 1)
            var wheel: NumberPicker? = null
            bottomLayer(context, R.layout.layer_single_loop)
                .bindData { layer ->
                    layer.getView<TextView>(R.id.tvSelectTitle)?.text = title ?: ""
                    if (!confirmText.isNullOrEmpty()) layer.getView<TextView>(R.id.btnDetermine)?.text = confirmText
                    wheel = layer.getView<NumberPicker>(R.id.wheelView)?.apply {
                        displayedValues = null
                        minValue = 0
                        maxValue = shown.size - 1
                        displayedValues = shown.toTypedArray()
                        wrapSelectorWheel = false
                        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                        value = start
                    }
                }
                .onClickToDismiss(R.id.btnCancel)
                .onClickToDismiss({ _, _ ->
                    val index = wheel?.value ?: start
                    val position = if (reverse) strings.size - 1 - index else index
                    callback?.invoke(strings[position], position)
                }, R.id.btnDetermine)
                .show()
        }

        /**
         * The same choice as showSingleLoopDialog, in a plain list dialog; a tap picks and closes.
         */
        fun showSingleLoopAlertDialog(context: Context, title: String?, items: List<String?>, listener: (String, Int) -> Unit) {
            val list = items.map { it ?: "" }
            if (list.isEmpty()) {
                ToastUtil.show(context, context.getString(R.string.default_no_data))
                return
            }
            AlertDialog.Builder(context)
                .apply { if (!title.isNullOrEmpty()) setTitle(title) }
                .setItems(list.toTypedArray()) { dialog, which ->
                    dialog.dismiss()
                    listener(list[which], which)
                }
                .show()
        }

        /**
         * Bottom list to pick one string; see SinglePickDialog. An empty list only shows a toast.
         */
        fun showSinglePickDialog(context: Context?, title: String? = null, list: List<String>, listener: OnItemSelectedListener) {
            val activity = fragmentActivity(context) ?: return
            if (list.isEmpty()) {
                ToastUtil.show(activity, activity.getString(R.string.default_no_data))
                return
            }
            SinglePickDialog(title ?: "", list, listener).show(activity.supportFragmentManager, "SinglePickDialog")
        }

        /**
         * Several strings can be checked; confirm passes the checked strings joined by commas and
         * their indexes in list order.
         */
        fun showMultiChoose(context: Context, title: String, list: List<String>, callback: (String, List<Int>) -> Unit) {
            val checked = BooleanArray(list.size)
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(list.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    val indexes = list.indices.filter { checked[it] }
                    callback(indexes.joinToString(",") { list[it] }, indexes)
                }
                .show()
        }

        /**
         * Date picker (year, month, day; with the time when asked). Positional arguments after
         * the listener are: title, selected date, earliest date, latest date (each as year, month,
         * day, hour, minute), first year, last year (0 for ten years around now), show time,
         * show seconds.
         *
         * The time (hour and minute) shows when showTime or one of its other names (isShowTime,
         * timePicker, isHour, showHourLayout, sec) is true, or when only showSecond is given.
         * isLimit / onlyCurrentOrLater refuse days before today.
         */
        fun showDatePickerDialog(
            context: Context,
            listener: DatePickerDialog.OnDateSelectedListener? = null,
            title: String? = null,
            selectedDate: IntArray? = null,
            minDate: IntArray? = null,
            maxDate: IntArray? = null,
            startYear: Int = 0,
            endYear: Int = 0,
            showTime: Boolean? = null,
            showSecond: Boolean? = null,
            date: IntArray? = null,
            year: Int = 0,
            isShowTime: Boolean? = null,
            timePicker: Boolean? = null,
            isHour: Boolean? = null,
            showHourLayout: Boolean? = null,
            sec: Boolean? = null,
            isLimit: Boolean = false,
            onlyCurrentOrLater: Boolean = false,
            dateListener: DatePickerDialog.OnDateSelectedListener? = null,
            onDateSelectedListener: DatePickerDialog.OnDateSelectedListener? = null
        ) {
            val time = showTime ?: isShowTime ?: timePicker ?: isHour ?: showHourLayout ?: sec ?: (showSecond != null)
            val seconds = time && showSecond == true
            DatePickerDialog(context, listener ?: dateListener ?: onDateSelectedListener)
                .setTitleText(title)
                .setYearRange(if (startYear > 0) startYear else year, endYear)
                .setShowParts(true, true, time, time, seconds)
                .setSelectedDate(selectedDate ?: date)
                .setMinDate(minDate)
                .setMaxDate(maxDate)
                .setLimitNow(isLimit || onlyCurrentOrLater)
                .show()
        }

        /**
         * Date and time picker with a Kotlin callback. Positional arguments are: title, selected
         * date, earliest date, latest date, first year, last year, show time, show seconds. By
         * default it shows date, hour, minute and second.
         *
         * @param hideMonth shows the year alone
         * @param isShowDay false leaves out the day (year and month)
         * @param parseToday false starts the wheels at the first year instead of today
         */
        fun showDatePickerDialog1(
            context: Context,
            title: String? = null,
            selectDate: IntArray? = null,
            minDate: IntArray? = null,
            maxDate: IntArray? = null,
            startYear: Int = 0,
            endYear: Int = 0,
            showTime: Boolean = true,
            showSecond: Boolean = true,
            showHour: Boolean = true,
            showMinute: Boolean = true,
            hideMonth: Boolean = false,
            isShowDay: Boolean = true,
            isShowTime: Boolean = true,
            parseToday: Boolean = true,
            onTimeSelectedListener: (IntArray, Array<String>, String) -> Unit
        ) {
            val hour = showTime && isShowTime && showHour && !hideMonth
            val minute = hour && showMinute
            val start = selectDate ?: if (parseToday || startYear <= 0) null else intArrayOf(startYear, 1, 1, 0, 0, 0)
            DatePickerDialog(context) { dates, strs, date -> onTimeSelectedListener(dates, strs, date) }
                .setTitleText(title)
                .setYearRange(startYear, endYear)
                .setShowParts(!hideMonth, isShowDay, hour, minute, minute && showSecond)
                .setSelectedDate(start)
                .setMinDate(minDate)
                .setMaxDate(maxDate)
                .show()
        }

        /**
         * Year and month picker (with the day when showDay). The text is year and month joined by
         * date ("-" when not given), e.g. "2021-03". Positional arguments are as in
         * showDatePickerDialog1.
         */
        fun showMonthDialog(
            context: Context,
            date: String? = null,
            selectDate: IntArray? = null,
            minDate: IntArray? = null,
            maxDate: IntArray? = null,
            startYear: Int = 0,
            endYear: Int = 0,
            showDay: Boolean = false,
            listener: (IntArray, Array<String>, String) -> Unit
        ) {
            val separator = date ?: "-"
            DatePickerDialog(context) { dates, strs, _ -> listener(dates, strs, strs.joinToString(separator)) }
                .setYearRange(startYear, endYear)
                .setShowParts(true, showDay, false, false, false)
                .setSelectedDate(selectDate)
                .setMinDate(minDate)
                .setMaxDate(maxDate)
                .show()
        }

        /**
         * Month picker ("2021-03"); with isShowDay / showDay the day too.
         */
        fun showDatePickerDialog2(
            context: Context,
            listener: DatePickerDialog2.OnDateSelectedListener? = null,
            isShowDay: Boolean = false,
            showDay: Boolean? = null,
            dateListener: DatePickerDialog2.OnDateSelectedListener? = null,
            onDateSelectedListener: DatePickerDialog2.OnDateSelectedListener? = null
        ) {
            DatePickerDialog2(context, listener ?: dateListener ?: onDateSelectedListener, showDay ?: isShowDay).show()
        }

        /**
         * Year picker; the picked year goes to listener and to callback.
         */
        fun showDatePickerDialogYear(
            context: Context,
            listener: DatePickerDialogYear.OnDateSelectedListener? = null,
            forbidBeforeYear: Boolean = false,
            callback: ((IntArray, Array<String>, String) -> Unit)? = null
        ) {
            DatePickerDialogYear(context, { dates, strs, date ->
                listener?.onDateSelected(dates, strs, date)
                callback?.invoke(dates, strs, date)
            }, forbidBeforeYear).show()
        }

        /**
         * Tells about a new version. onUpdate runs on "update"; unless mustUpdate the user may
         * also put it off, and with mustUpdate the dialog cannot be closed otherwise.
         */
        fun showVersionUpdate(context: Context, content: String, mustUpdate: Boolean, onUpdate: () -> Unit): Layer =
            centerLayer(context, R.layout.layer_version_update)
                .cancelableOnTouchOutside(!mustUpdate)
                .cancelableOnClickKeyBack(!mustUpdate)
                .bindData { layer ->
                    layer.getView<TextView>(R.id.tvContent)?.text = content
                    layer.getView<View>(R.id.btnCancel)?.visibility = if (mustUpdate) View.GONE else View.VISIBLE
                }
                .onClickToDismiss({ _, _ -> onUpdate() }, R.id.btnDetermine)
                .onClickToDismiss(R.id.btnCancel)
                .apply { show() }

        /**
         * The user agreement and privacy notice at first start; it closes only through agree or
         * disagree.
         */
        fun showAgreementDialog(context: Context, onAgree: () -> Unit, onDisagree: () -> Unit): Layer =
            centerLayer(context, R.layout.layer_agreement)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClickToDismiss({ _, _ -> onAgree() }, R.id.btnAgree)
                .onClickToDismiss({ _, _ -> onDisagree() }, R.id.btnDisagree)
                .apply { show() }

        /**
         * Bottom share panel: the picture (when given and not onlyText) above the WeChat, Moments
         * and QQ buttons.
         */
        fun showShareDialog(activity: Activity, bitmap: Bitmap?, callBack: DialogUtil.ShareCallBack, onlyText: Boolean = false): Layer =
            bottomLayer(activity, R.layout.layer_share)
                .bindData { layer ->
                    layer.getView<ImageView>(R.id.ivShare)?.apply {
                        if (bitmap == null || onlyText) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            setImageBitmap(bitmap)
                        }
                    }
                }
                .onClick({ _, _ -> callBack.clickImg() }, R.id.ivShare)
                .onClickToDismiss({ _, v ->
                    val media = when (v.id) {
                        R.id.btnWeixin -> SHARE_MEDIA.WEIXIN
                        R.id.btnCircle -> SHARE_MEDIA.WEIXIN_CIRCLE
                        else -> SHARE_MEDIA.QQ
                    }
                    callBack.share(ShareAction(activity).setPlatform(media), media)
                }, R.id.btnWeixin, R.id.btnCircle, R.id.btnQQ)
                .onClickToDismiss(R.id.btnCancel)
                .apply { show() }
    }
}
