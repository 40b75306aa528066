/*
 * Shows a full-height, 250 dp wide dialog anchored to the start edge, with eight switches that
 * edit a caller-owned SparseBooleanArray of on/off flags. init first copies the array into the
 * switches through synchronizeGis. It then attaches a listener to each switch that writes the new
 * value back under that switch's key and calls onSwitchChange with the same array. Keys run from 0
 * to 7 and are written in place, so the caller's array already holds the change when the callback
 * runs. Dismissing the dialog in any way invokes the optional onDismiss callback.
 */
package com.zenvevel.km.widgets

import android.content.DialogInterface
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.km.R
import com.jess.arms.integration.AppManager
import com.kyleduo.switchbutton.SwitchButton

class UnitySetDialog(val state: SparseBooleanArray, val onSwitchChange: (state: SparseBooleanArray, index: Int) -> Unit, val onDismiss: (() -> Unit)? = null) :
    BaseDialog() {

    // The system rebuilds a shown dialog (rotation, process restore) through this constructor; the
    // caller's state and callbacks are not there then, so init closes it.
    constructor() : this(SparseBooleanArray(), { _, _ -> })

    /**
     * Shows nothing when AppManager reports no current activity.
     */
    fun show() {
        val mCurrentActivity = AppManager.getAppManager().currentActivity as AppCompatActivity?
        if (mCurrentActivity != null) {
            val supportFragmentManager = mCurrentActivity.supportFragmentManager
            show(supportFragmentManager, "singleDialog2")
        }
    }

    override fun getLayout(): Int = R.layout.km_home_unity_set_layout

    override fun getStyle(): Int = R.style.DialogStyleLeft

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.width = DeviceUtil.dpToPixel2(context!!, 250f)
        params.gravity = Gravity.START
    }

    /**
     * Keys absent from the array read as false, so an empty array opens with every switch off. The
     * keys follow the array rather than the order of these lookups: switchWyTv, read fifth, takes
     * key 7.
     */
    private fun synchronizeGis(){

        requireView().findViewById<SwitchButton>(R.id.switchTunnel)
            .run { isChecked = state.get(0) }

        requireView().findViewById<SwitchButton>(R.id.switchLabel)
            .run { isChecked = state.get(1) }

        requireView().findViewById<SwitchButton>(R.id.switchDx)
            .run { isChecked = state.get(2) }

        requireView().findViewById<SwitchButton>(R.id.switchWy)
            .run { isChecked = state.get(3) }

        requireView().findViewById<SwitchButton>(R.id.switchWyTv)
            .run { isChecked = state.get(7) }

        requireView().findViewById<SwitchButton>(R.id.switchFa)
            .run { isChecked = state.get(4) }

        requireView().findViewById<SwitchButton>(R.id.switchJxh)
            .run { isChecked = state.get(5) }

        requireView().findViewById<SwitchButton>(R.id.switchBuild)
            .run { isChecked = state.get(6) }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // Runs before any listener is attached, so setting isChecked here reports nothing to
        // onSwitchChange.
        synchronizeGis()

        // Each switch stores its state under its key and reports key + 1 to onSwitchChange
        requireView().findViewById<SwitchButton>(R.id.switchTunnel).setOnCheckedChangeListener{ _, b ->
            state.put(0, b)
            // Turning switchTunnel on stores true at key 0 and passes index 1.
            onSwitchChange(state, 1)
        }

        requireView().findViewById<SwitchButton>(R.id.switchLabel).setOnCheckedChangeListener { _, b ->
            state.put(1, b)
            onSwitchChange(state, 2)
        }

        // The listeners are attached in a different order from the keys, which has no effect
        // because each listener touches only its own key.
        requireView().findViewById<SwitchButton>(R.id.switchWy).setOnCheckedChangeListener { _, b ->
            state.put(3, b)
            onSwitchChange(state, 4)
        }

        requireView().findViewById<SwitchButton>(R.id.switchDx).setOnCheckedChangeListener { _, b ->
            state.put(2, b)
            onSwitchChange(state, 3)
        }

        requireView().findViewById<SwitchButton>(R.id.switchFa).setOnCheckedChangeListener { _, b ->
            state.put(4, b)
            onSwitchChange(state, 5)
        }

        requireView().findViewById<SwitchButton>(R.id.switchJxh).setOnCheckedChangeListener { _, b ->
            state.put(5, b)
            onSwitchChange(state, 6)
        }
        requireView().findViewById<SwitchButton>(R.id.switchBuild).setOnCheckedChangeListener{ _, b ->
            state.put(6, b)
            onSwitchChange(state, 7)
        }

        // switchWyTv reports index 8, the highest, because its key is 7.
        requireView().findViewById<SwitchButton>(R.id.switchWyTv).setOnCheckedChangeListener{ _, b ->
            state.put(7, b)
            onSwitchChange(state, 8)
        }
    }
}
