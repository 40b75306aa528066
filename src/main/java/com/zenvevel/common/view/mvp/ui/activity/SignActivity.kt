/*
 * Lets the user draw a signature on signView. Cancel clears the drawing and shows the tip again,
 * and Submit saves it through SignCallback. signType comes from the Intent with a default of 1,
 * and only the value 2 changes the tip text. The first touch that reaches the activity hides the
 * tip.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.activity_sign.*
import java.io.IOException

class SignActivity : IBaseActivity<IPresenter>() {

    override fun useTransparentStatusBar(): Boolean = false

    override fun hideNavigationBar(): Boolean  = false

    private var signType = 1

    override fun navigationBarColor(): Int {
        return R.color.white
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sign
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing "signType" extra falls back to 1, which keeps the layout's default tip.
        signType = intent.getIntExtra("signType", 1)
        if (signType == 2) {
            tvTip.text = getString(R.string.electronic_signature)
        }
    }

    @Throws(IOException::class)
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnCancel -> {
                signView.clear()
                tvTip.visibility = View.VISIBLE
            }
            // Saving hands this activity to SignCallback, which handles the result.
            R.id.btnSubmit -> signView.save(true, 50, SignCallback(this@SignActivity))
        }
    }

    companion object {
        /**
         * SettingActivity starts this screen with this code and matches the same code in its
         * onActivityResult.
         */
        val SIGN_REQUESTCODE = 9012
    }

    /**
     * Activity.onTouchEvent only receives touches that no view consumed. The tip is hidden, and
     * the superclass result is returned unchanged.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (tvTip.visibility == View.VISIBLE) {
            tvTip.visibility = View.GONE
        }
        return super.onTouchEvent(event)
    }
}
