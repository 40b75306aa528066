/*
 * Wraps a search EditText and a cancel view, and turns typing, the keyboard search action and
 * cancel taps into SearchBoxCallBack calls. The field starts unfocusable, so a tap reaches
 * onClick, which makes it focusable and opens the keyboard. Searching or cancelling makes it
 * unfocusable again. setParam supplies the callback and the flags: needCarry searches on each text
 * change, needNullKeyWords lets blank text search, needFocusShowCancel shows cancel on focus, and
 * needTips enables the empty-search toast. Nothing is reported until setParam has set a callback.
 */
package com.zenvevel.common.widget.searchview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import kotlinx.android.synthetic.main.layout_search_box.view.*

class SearchBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    private var needNullKeyWords = false
    private var needFocusShowCancel = false
    private var needCarry = false
    private var needTips = false
    private var tips = ""
    private var hints = ""         //搜索hits
    // Latest trimmed text; it is updated on every text change, on the search action and on cancel.
    private var mKeyWords: String = ""  //关键字

    init {
        View.inflate(context, R.layout.layout_search_box, this)
        etBoxSearch.setOnClickListener(this)
        tvBoxCancel.setOnClickListener(this)
        etBoxSearch.setOnEditorActionListener(this)
        etBoxSearch.addTextChangedListener(this)
        setFocusSearch(false)
        // Default hint, which setParam's mHints also falls back to when omitted.
        hints = context.getString(R.string.please_input)
        setSearchHints(hints)
    }

    private var mCallBack: SearchBoxCallBack? = null
    interface SearchBoxCallBack{
        fun toStartSearch(keyWords: String)
        fun toEndSearch()
    }

    // Only the callback is required; every other argument has a default.
    fun setParam(mHints: String = hints, mTips: String = "请输入关键词", mNeedTips: Boolean = true,
                 mNeedCarry: Boolean = true, mNeedNullKeyWords:Boolean = true, mNeedFocusShowCancel: Boolean = false, mCallBack: SearchBoxCallBack){
        this.setSearchHints(mHints)
        this.tips = mTips
        this.needTips = mNeedTips
        this.needCarry = mNeedCarry
        this.needNullKeyWords = mNeedNullKeyWords
        this.needFocusShowCancel = mNeedFocusShowCancel
        this.mCallBack = mCallBack
    }

    private fun setSearchHints(mHints: String){
        hints = mHints
        etBoxSearch.hint = hints
    }

    fun getSearchKeyWords(): String{
        return this.mKeyWords
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.etBoxSearch -> {
                setFocusSearch(true)
            }
            R.id.tvBoxCancel -> {
                // setText fires onTextChanged, which with needCarry and needNullKeyWords on
                // already sends toStartSearch with an empty keyword before toEndSearch.
                etBoxSearch.setText("")
                this.mKeyWords = ""
                // Hidden even when needFocusShowCancel is set; it reappears on the next focus.
                tvBoxCancel.visibility = View.GONE
                setFocusSearch(false)
                mCallBack?.toEndSearch()
            }
        }
    }

    private fun setFocusSearch(isFocus: Boolean) {
        if (isFocus) {
            if (needFocusShowCancel){
                tvBoxCancel.visibility = View.VISIBLE
            }
            etBoxSearch.isFocusable = true
            etBoxSearch.isFocusableInTouchMode = true
            etBoxSearch.requestFocus()
            etBoxSearch.findFocus()
            KeyBoardUtil.showSoftInput(etBoxSearch)
        } else {
            // An unfocusable field sends the next tap to onClick, which is how focus and the
            // keyboard come back.
            etBoxSearch.isFocusable = false
            etBoxSearch.clearFocus()
            KeyBoardUtil.hideSoftInput(context, etBoxSearch)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // A blank field consumes the action and leaves focus as it is; the toast needs
                // both needTips and non-blank tips.
                if (etBoxSearch.text.isNullOrBlank()) {
                    if (needTips && tips.isNotBlank())
                        ToastUtil.show(context, tips)
                    return true
                }
                this.mKeyWords = etBoxSearch.text.toString().trim()
                mCallBack?.toStartSearch(this.mKeyWords)
                setFocusSearch(false)
                KeyBoardUtil.hideSoftInput(context, etBoxSearch)
            }
        }
        // For a real search, returning false lets the editor's default action handling run as
        // well.
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mKeyWords = s.toString().trim()
        // Without needCarry only mKeyWords is updated, and searches come solely from the keyboard
        // action.
        if (!needCarry)
            return
        if (mKeyWords.isBlank()) {
            if (!needFocusShowCancel) {
                tvBoxCancel.visibility = View.GONE
            }
            // With needNullKeyWords on, deleting the last character sends toStartSearch with an
            // empty string.
            if (!needNullKeyWords)
                return
        } else {
            tvBoxCancel.visibility = View.VISIBLE
        }
        // Each change triggers a search, so typing two characters sends two calls, one for each
        // prefix.
        mCallBack?.toStartSearch(this.mKeyWords)
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
