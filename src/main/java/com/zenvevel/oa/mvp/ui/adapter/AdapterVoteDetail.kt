/*
 * Binds one vote option per row: name, progress bar and percentage from ration, vote count, result
 * text and an action button whose look voted picks. While voting is open, hand chooses the button;
 * once isFinish is set, contract state and team membership do. Taps leave through
 * onLabourNameClick and onItemVoteClick.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.widget.ProgressView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R

class AdapterVoteDetail : BaseAdapter<Entity.VoteOptionE>(R.layout.oa_item_vote_detail) {

    /**
     * When true, the button reflects contract state instead of hand, and a tap may start the
     * contract path.
     */
    var isFinish = false

    var isLabour = false
    var onLabourNameClick: ((id: Int, name: String, mobile: String) -> Unit)? = null

    /**
     * Gets the row position, the option and a flag: true for a finished-vote contract tap, false
     * for a vote tap on hand 2.
     */
    var onItemVoteClick: ((position: Int, data: Entity.VoteOptionE, vote: Boolean) -> Unit) = { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, data: Entity.VoteOptionE?) {
        // Appends the extension after a hyphen only when it is non-blank, e.g. name A and ext B
        // give A-B.
        holder.setText(
            R.id.name,
            if (data?.election_option_ext.isNullOrBlank()) (data?.election_option_name
                ?: "") else "${data?.election_option_name ?: ""}-${data?.election_option_ext}"
        )
        if (isLabour) {
            holder.getView<TextView>(R.id.name).setOnClickListener {
                // Nothing is sent when the labour id is null. The third argument is the labour
                // name, plus a comma and the phone when the phone is non-blank.
                data?.election_option_labour_id?.let { id ->
                    onLabourNameClick?.invoke(
                        id, data.election_option_name ?: "",
                        if (data.election_option_labour_phone.isNullOrBlank()) (data.election_option_labour_name
                            ?: "") else "${data.election_option_labour_name ?: ""},${data.election_option_labour_phone}"
                    )
                }
            }
        }
        holder.getView<ProgressView>(R.id.progress)
            .update(data?.ration ?: 0f, "\u200a")
        holder.setText(R.id.voteNameContent, data?.resultStr ?: "")
        holder.setText(R.id.count, "${data?.c ?: 0}\u7968")
        // toInt truncates, so a ration of 66.7 shows 66%.
        holder.setText(R.id.percentage, "${(data?.ration ?: 0f).toInt()}%")
        if (isFinish) {
            // A positive contract state hides the button. Otherwise labour options need a positive
            // is_in_team to show the contract button.
            if ((data?.election_option_contract_state ?: 0) > 0) {
                voted(holder.getView(R.id.btnVote), 4)
            } else {
                if (isLabour) {
                    if (data?.is_in_team ?: 0 > 0) {
                        voted(holder.getView(R.id.btnVote), 3)
                    } else {
                        voted(holder.getView(R.id.btnVote), 4)
                    }
                } else {
                    voted(holder.getView(R.id.btnVote), 3)
                }
            }
        } else {
            voted(holder.getView(R.id.btnVote), data?.hand)
        }

        // layoutPosition is read at tap time. A null option matches neither branch.
        holder.getView<TextView>(R.id.btnVote).setOnClickListener {
            if (isFinish && data?.election_option_contract_state == 0) {
                onItemVoteClick.invoke(holder.layoutPosition, data, true)
            } else if (data?.hand == 2) {
                onItemVoteClick.invoke(holder.layoutPosition, data, false)
            }
        }
    }

    private fun voted(view: TextView, hand: Int?) {
        // Made visible first because a reused view may still be gone from case 4.
        view.visible()
        // 0 and 2 share a label but differ in background. Any other value, null included, only
        // shows the view and keeps its previous background and text.
        when (hand) {
            0 -> {
                view.setBackgroundResource(R.drawable.oa_vote_not)
                view.text = "\u6295\u7968"
            }
            1 -> {
                view.setBackgroundResource(R.drawable.oa_vote_not)
                view.text = "\u5df2\u6295\u7968"
            }
            2 -> {
                view.setBackgroundResource(R.drawable.oa_vote_can)
                view.text = "\u6295\u7968"
            }
            3 -> {
                view.setBackgroundResource(R.drawable.oa_vote_can)
                view.text = "\u53d1\u8d77\u5408\u540c"
            }
            4 -> {
                view.gone()
            }
        }
    }

}
