/*
 * An auto-complete text field whose drop-down shows every loaded entry when the text is blank, and
 * otherwise each entry that contains the typed text, ignoring case. Each constructor builds the
 * adapter, registers the item-click and touch listeners and attaches the adapter. Because
 * enoughToFilter returns true, filtering runs even on empty text. Callers load entries with
 * setNewData, which fills both the full list and the shown list; each filter pass then copies the
 * matches from the full list into the shown list. Tapping the field opens the list if it is not
 * open, and picking a row reports that row's position in the shown, filtered list to the
 * registered callback.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.zenvevel.common.R

class AutoCompleteEdit : AppCompatAutoCompleteTextView {
    /**
     * Created in every constructor before setAdapter, so setNewData and clearData always reach the
     * same adapter the drop-down reads.
     */
    private val adapter: AutoCompleteAdapter

    constructor(context: Context) : super(context) {
        adapter = AutoCompleteAdapter(context)
        onItemClickListener = AutoCompleteItemClickListener(this)
        setAdapter(adapter)
        setOnTouchListener(AutoCompleteTouchListener(this))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adapter = AutoCompleteAdapter(context)
        onItemClickListener = AutoCompleteItemClickListener(this)
        setAdapter(adapter)
        setOnTouchListener(AutoCompleteTouchListener(this))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        adapter = AutoCompleteAdapter(context)
        onItemClickListener = AutoCompleteItemClickListener(this)
        setAdapter(adapter)
        setOnTouchListener(AutoCompleteTouchListener(this))
    }

    /**
     * Only one callback is kept, so a later call replaces the earlier one; with none set, item
     * clicks do nothing.
     */
    fun setAutoClickCallBack(callBack: AutoClickCallBack) {
        this.mClickCallBack = callBack
    }

    /**
     * Fills the full list and the shown list together, so all given entries show until the next
     * filter pass narrows them.
     */
    fun setNewData(strs: List<String>) {
        adapter.setNewData(strs)
    }

    /**
     * Empties only the full list; rows already shown stay until the filter runs again and
     * publishes an empty result.
     */
    fun clearData() {
        adapter.clear()
    }

    /**
     * Returning true lets the base view filter and show the list for any text length, including
     * empty text, where performFiltering returns everything.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    /**
     * Read by AutoCompleteItemClickListener and null until setAutoClickCallBack is called.
     */
    private var mClickCallBack: AutoClickCallBack? = null


    interface AutoClickCallBack {
        fun onAutoClick(position: Int)
    }

    private class AutoCompleteItemClickListener(private val edit: AutoCompleteEdit) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The position indexes the filtered rows, so with entries "Apple" and "Banana" and
            // text "an", only "Banana" shows and picking it reports 0.
            edit.mClickCallBack?.onAutoClick(position)
        }
    }

    //点击时弹出候选列表
    private class AutoCompleteTouchListener(private val edit: AutoCompleteEdit) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Acts only when the finger lifts and no list is open; returning false leaves the
            // touch to the field, so focus and cursor placement still happen.
            if (event.action == MotionEvent.ACTION_UP && !edit.isPopupShowing) {
                edit.showDropDown()
            }
            return false
        }
    }

    /**
     * Keeps two lists: mOriginData holds everything loaded, and mData holds what the drop-down
     * shows; getCount, getItem and getView read only mData.
     */
    private class AutoCompleteAdapter(val mContext: Context) : BaseAdapter(), Filterable {
        private val mData = mutableListOf<String>()

        //所有的内容
        private val mOriginData = mutableListOf<String>()

        fun clear() {
            mOriginData.clear()
        }

        /**
         * Extends only the full list, so the new entries appear after the next filter pass.
         */
        fun addAll(data: List<String>) {
            mOriginData.addAll(data)
        }

        fun setNewData(data: List<String>) {
            mOriginData.clear()
            mOriginData.addAll(data)
            mData.clear()
            mData.addAll(data)
        }

        /**
         * Reuses a recycled row and the holder stored in its tag, so findViewById runs once for
         * each inflated row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val holder: AutoHolder?
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_edit, parent, false)
                holder = AutoHolder()
                with(holder) { textView = view.findViewById(R.id.tvContent) }
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as AutoHolder?
            }
            holder?.apply {
                textView?.text = mData[position]
            }
            return view
        }

        override fun getItem(position: Int): Any {
            return mData[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return mData.size
        }

        private var mFilter: AutoCompleteFilter? = null

        /**
         * Created on first request and then reused for every later filter call.
         */
        override fun getFilter(): Filter {
            if (this.mFilter == null) {
                this.mFilter = AutoCompleteFilter()
            }
            return this.mFilter!!
        }

        private class AutoHolder {
            var textView: TextView? = null
        }

        private inner class AutoCompleteFilter : Filter() {

            /**
             * Works on a copy of mOriginData, because Filter runs this step on a worker thread.
             * For example, "AP" becomes "ap", and both "Apple" and "Grape" contain it and are
             * kept.
             */
            override fun performFiltering(prefix: CharSequence?): FilterResults {
                val results = FilterResults()
                if (prefix == null || prefix.isNullOrBlank()) {
                    results.count = mOriginData.size
                    // For blank text, the result points at mOriginData itself rather than a copy.
                    results.values = mOriginData
                } else {
                    val s = prefix.toString().lowercase()
                    val originData = ArrayList(mOriginData)
                    val filtedValues = ArrayList<String>()
                    for (i in originData) {
                        val rule = i.lowercase()
                        if (rule.contains(s)) {
                            filtedValues.add(i)
                        }
                    }
                    results.count = filtedValues.size
                    results.values = filtedValues
                }
                return results
            }

            /**
             * Runs on the main thread and replaces the shown rows with the result; mData is a
             * separate list, so clearing it never empties mOriginData.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                mData.clear()
                mData.addAll(results.values as Collection<String>)
                notifyDataSetChanged()
            }
        }
    }
}
