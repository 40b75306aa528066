/*
 * Shows a two-level PDF catalog. A search by keywords, organ nodes and project category fills
 * pdfDataList, and its entries become titles in a category picker. The leaves of the chosen title
 * fill the left list, and the leaves of the marked left item fill the right list. Tapping a right
 * item opens PdfDetailActivity with that item's url and title and the whole right list. The index
 * fields record which row in each list is marked, so every tap or category change clears the old
 * mark before setting the new one.
 */
package com.zenvevel.pdf.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.pdf.R
import com.zenvevel.pdf.di.component.DaggerHomeComponent
import com.zenvevel.pdf.di.module.HomeModule
import com.zenvevel.pdf.entity.PdfE
import com.zenvevel.pdf.entity.PdfLeftE
import com.zenvevel.pdf.entity.PdfRightE
import com.zenvevel.pdf.mvp.contract.HomeContract
import com.zenvevel.pdf.mvp.presenter.HomePresenter
import com.zenvevel.pdf.mvp.ui.adapter.AdapterPdfLeft
import com.zenvevel.pdf.mvp.ui.adapter.AdapterPdfRight
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pdf_activity_home.*
import java.io.Serializable
import javax.inject.Inject

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {
    @Inject
    lateinit var adapterPdfLeft: AdapterPdfLeft
    @Inject
    lateinit var adapterPdfRight: AdapterPdfRight

    /**
     * Position of the marked row in the left adapter; it and indexRight are reset to 0 whenever
     * the left list is reloaded.
     */
    private var indexLeft = 0
    private var indexRight = 0
    /**
     * Read from the launching intent, defaulting to 0, and sent with every search.
     */
    private var projectCategory = 0

    /**
     * Index into pdfDataList of the title shown in tvProject. pdfTitleList holds each entry's
     * project_doc in the same order, so a picker position is also a pdfDataList index.
     */
    private var titleSelect = 0
    private var pdfDataList: List<PdfE> = emptyList()
    private val pdfTitleList = arrayListOf<String>()
    /**
     * Set by ProjectUtil.initProjectOption1 and sent unchanged with each search.
     */
    private var organNodes = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.pdf_activity_home

    override fun initData(savedInstanceState: Bundle?) {
        projectCategory = intent.getIntExtra("projectCategory", 0)
        organNodes = ProjectUtil.initProjectOption1(this, tvProject, tvProject, ivArrowRight1, isProjectLevel = mIsProjectLevel)

        listLeft.init(
            LinearLayoutManager(this),
            adapterPdfLeft,
            refreshEnable = false,
            itemClickCallBack = object : RefreshRecyclerView.OnItemClickCallBack {
                override fun onItemClick(position: Int) {
                    // A tap on the row that is already marked does nothing. Otherwise the old row
                    // is unmarked and the new one is marked, each with its own notifyItemChanged
                    // so only those rows redraw.
                    if (indexLeft != position) {
                        (adapterPdfLeft.data[indexLeft] as PdfLeftE).setSelect(false)
                        adapterPdfLeft.notifyItemChanged(indexLeft)
                        (adapterPdfLeft.data[position] as PdfLeftE).setSelect(true)
                        adapterPdfLeft.notifyItemChanged(position)
                        // The right items are kept inside pdfDataList, so clearing the old mark
                        // stops a stale highlight from showing when this left item is opened
                        // again. The isNotEmpty check keeps index 0 from going out of range.
                        if (adapterPdfRight.data.isNotEmpty())
                            (adapterPdfRight.data[indexRight] as PdfRightE).setSelect(false)
                        // The new right list is the leaves of the tapped left item under the
                        // currently chosen title.
                        val data = pdfDataList[titleSelect].leaves[position].leaves
                        adapterPdfRight.setNewData(data)
                        adapterPdfRight.notifyDataSetChanged()
                        indexLeft = position
                        indexRight = 0
                    }

                }
            })
        listRight.init(LinearLayoutManager(this), adapterPdfRight, refreshEnable = false, itemClickCallBack = object : RefreshRecyclerView.OnItemClickCallBack {
            // Unlike the left list, a tap on the row that is already marked still reopens the
            // detail screen.
            override fun onItemClick(position: Int) {
                (adapterPdfRight.data[indexRight] as PdfRightE).setSelect(false)
                adapterPdfRight.notifyItemChanged(indexRight)
                (adapterPdfRight.data[position] as PdfRightE).setSelect(true)
                adapterPdfRight.notifyItemChanged(position)
                indexRight = position
                // The whole right list and the tapped position are sent along, which requires the
                // adapter's data list to be Serializable.
                startActivity(Intent(this@HomeActivity, PdfDetailActivity::class.java)
                        .putExtra("url", adapterPdfRight.data[position].node.url)
                        .putExtra("title", adapterPdfRight.data[position].node.project_doc)
                        .putExtra("data", adapterPdfRight.data as Serializable)
                        .putExtra("position", position)
                )
            }
        })

        tvContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a search. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideSoftInput(baseContext, tvContent)
                    getPdfData()
                    return true
                }
                return false
            }
        })
        getPdfData()
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvProject -> {
                // If no titles are loaded yet, because the last search returned nothing or has not
                // finished, tapping the label runs the search again instead of opening an empty
                // picker.
                if (pdfTitleList.isEmpty())
                    getPdfData()
                else showSinglePickDialog()
            }
        }
    }

    private fun getPdfData() {
        // The call is skipped when mPresenter is null.
        mPresenter?.getPdfData(tvContent.text.toString().defaultValue(""), organNodes, projectCategory)
    }

    override fun setPdfList(pdfList: List<PdfE>) {
        // An empty result only shows the no-data layout. The old pdfDataList, titles and indexes
        // are kept, so the picker still offers the previous titles.
        if (pdfList.isEmpty()) {
            layoutNoData.visible()
            layoutData.gone()
            return
        }

        // Every non-empty result resets the view to the first title. Reading pdfTitleList[0] below
        // is in range because the list was just checked to be non-empty.
        titleSelect = 0
        indexRight = 0
        layoutNoData.gone()
        layoutData.visible()
        pdfDataList = pdfList
        pdfTitleList.clear()
        for (i in pdfList.indices) {
            pdfTitleList.add(pdfList[i].node.project_doc)
        }
        tvProject.text = pdfTitleList[titleSelect]

        var data = pdfDataList[titleSelect].leaves
        var data2 = emptyList<PdfRightE>()
        // A title with no left items still shows the no-data layout, and both lists are emptied.
        if (data.isNotEmpty()) {
            layoutNoData.visibility = View.GONE
            layoutData.visibility = View.VISIBLE
            indexLeft = 0
            // The first left item is marked and its leaves fill the right list. For example, a
            // title with three left items opens with item 0 highlighted and item 0's children on
            // the right.
            data[0].isSelect = true
            data2 = data[0].leaves
        } else {
            layoutNoData.visibility = View.VISIBLE
            layoutData.visibility = View.GONE
        }
        listLeft.clear()
        listRight.clear()
        listLeft.notifyData(data)
        listRight.notifyData(data2)
    }

    //单选框
    private fun showSinglePickDialog() {
        DialogUtil.showSinglePickDialog(this, getString(R.string.pdf_select_category), pdfTitleList,
                object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {
                        // Picking the title already shown does nothing. Otherwise the old marks
                        // are cleared, guarded against empty lists, and the same reload as in
                        // setPdfList runs for the chosen position.
                        if (titleSelect != position) {
                            if (adapterPdfLeft.data.isNotEmpty())
                                (adapterPdfLeft.data[indexLeft] as PdfLeftE).setSelect(false)
                            if (adapterPdfRight.data.isNotEmpty())
                                (adapterPdfRight.data[indexRight] as PdfRightE).setSelect(false)
                            titleSelect = position
                            indexLeft = 0
                            indexRight = 0

                            tvProject.text = pdfTitleList[position]

                            var data = pdfDataList[position].leaves
                            var data2 = emptyList<PdfRightE>()
                            if (data.isNotEmpty()) {
                                layoutNoData.visibility = View.GONE
                                layoutData.visibility = View.VISIBLE
                                data[0].isSelect = true
                                data2 = data[0].leaves
                            } else {
                                layoutNoData.visibility = View.VISIBLE
                                layoutData.visibility = View.GONE
                            }
                            listLeft.clear()
                            listRight.clear()
                            listLeft.notifyData(data)
                            listRight.notifyData(data2)
                        }
                    }
                })
    }

    override fun needJudgmentLevel() = true
}
