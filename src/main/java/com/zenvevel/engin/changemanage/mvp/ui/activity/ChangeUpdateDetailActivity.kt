/*
 * Shows one change update's details: a web form page built from the "id" extra, plus text fields
 * and attachments that the presenter fetches. initData loads the page and requests the data in the
 * same pass, and updateChangeData later fills the text views and the file list. A zoom icon
 * appears once the page reaches full progress and opens the same URL in FormDetailActivity. An
 * event-bus subscriber on the "update_file_status" tag asks the file list to refresh its status.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.widget.webview.WebViewHelper
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.di.component.DaggerChangeUpdateDetailComponent
import com.zenvevel.engin.changemanage.di.module.ChangeUpdateDetailModule
import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDetailContract
import com.zenvevel.engin.changemanage.mvp.presenter.ChangeUpdateDetailPresenter
import com.zenvevel.engin.mvp.ui.activity.FormDetailActivity
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.engin_activity_change_update_detail.*

import org.simple.eventbus.Subscriber

class ChangeUpdateDetailActivity : IBaseActivity<ChangeUpdateDetailPresenter>(), ChangeUpdateDetailContract.View {

    /**
     * Kept as a field so that the zoom button opens exactly the page loaded here.
     */
    private var formUrl = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeUpdateDetailComponent
                .builder()
                .appComponent(appComponent)
                .changeUpdateDetailModule(ChangeUpdateDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.engin_activity_change_update_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.engin_change_update_detail))

        // Defaults to 0 if the extra is absent, and the same id feeds both the page URL and the
        // presenter query.
        val id = intent.getIntExtra("id", 0)


        WebViewHelper.initWebSetting(this, webView)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                when (newProgress) {
                    // The icon is shown only at 100 percent progress and nothing here hides it
                    // again.
                    100 -> ivZoom.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        formUrl = "https://build.example/site/web/h5/contractInfo/index4.html?id=$id"
        webView.loadUrl(formUrl)

        mPresenter?.queryChangeParameterParameter(id)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivZoom -> launchActivity(Intent(this, FormDetailActivity::class.java).putExtra("url", formUrl))
        }
    }

    override fun updateChangeData(entity: EntityChange.ChangeUpdateDetailE) {
        tvProject.text = entity.organ
        tvChangeNum.text = entity.parameter_no
        tvContractStage.text = entity.parameter_contract_period
        tvStakeMark.text = entity.parameter_pile_no
        tvProjectName.text = entity.parameter_name
        // The six attachment lists are merged in a fixed order: before, main, after, project,
        // four-new and other. The file list shows them in that order.
        val list = mutableListOf<FileE>()
        list.addAll(entity.parameter_info_before_file_list)
        list.addAll(entity.parameter_info_file_list)
        list.addAll(entity.parameter_info_after_file_list)
        list.addAll(entity.parameter_info_project_file_list)
        list.addAll(entity.parameter_info_four_file_list)  //四新
        list.addAll(entity.parameter_info_other_file_list)  //其他附件

        // If all six lists are empty, the divider, the heading and the list are hidden. Otherwise
        // the merged list is handed to listFile.
        if (list.isEmpty()) {
            divideLineFile.gone()
            tvAnnexManuscript.gone()
            listFile.gone()
        } else {
            listFile.setFileData(list)
        }

    }

    /**
     * Runs for events posted with this tag. The event's value is not read; the file list only
     * re-checks its status.
     */
    @Subscriber(tag = "update_file_status")
    fun updateFileStatus(value: EventBusObject<Int>) {
        listFile.updateFileStatus()
    }
}
