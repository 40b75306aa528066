package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.view.entity.ProcessAccount2E
import com.zenvevel.common.view.mvp.ui.adapter.AdapterAccountChoose
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.activity_account_choose.*

/**
 * Picks the next handlers from the candidates in the "data" extra and returns them as the
 * parcelable list "data". Type 1 chooses several, starting from the accounts in "select", and
 * returns on the confirm button; type 2 chooses one and returns on the tap.
 */
class AccountChooseActivity : IBaseActivity<IPresenter>() {

    private val adapter = AdapterAccountChoose()
    private var type = 1
    private var accounts: ArrayList<ProcessAccount2E> = ArrayList()

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_account_choose

    override fun findBtnAdd() = true

    @Suppress("UNCHECKED_CAST")
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.account_choose_title)
        type = intent.getIntExtra("type", 1)
        accounts = (intent.getSerializableExtra("data") as? ArrayList<ProcessAccount2E>) ?: ArrayList()
        if (type == 1) {
            (intent.getSerializableExtra("select") as? ArrayList<ProcessAccount2E>)?.forEach {
                adapter.selectedIds.add(it.account_id)
            }
            btnRightAdd?.text = getString(R.string.determine)
            btnRightAdd?.visibility = View.VISIBLE
            btnRightAdd?.setOnClickListener { back(accounts.filter { adapter.selectedIds.contains(it.account_id) }) }
        } else {
            btnRightAdd?.visibility = View.GONE
        }

        rvAccount.layoutManager = LinearLayoutManager(this)
        rvAccount.adapter = adapter
        adapter.setNewData(accounts)
        adapter.setOnItemClickListener { _, _, position ->
            val account = accounts[position]
            if (type == 1) {
                if (!adapter.selectedIds.remove(account.account_id)) adapter.selectedIds.add(account.account_id)
                adapter.notifyItemChanged(position)
            } else {
                back(listOf(account))
            }
        }
    }

    private fun back(selected: List<ProcessAccount2E>) {
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("data", ArrayList(selected)))
        finish()
    }
}
