/*
 * Renders one quick-reply message template inside a chat list row. Each bind first resets the
 * recycled row, then shows the optional follow-up text with the sender's avatar. It then picks a
 * layout by template type: a chip group for most types, or a nested list of actions for the LIST
 * type. Every chip or action reports back through a different QuickReplyClickListener callback for
 * its type.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemQuickReplyBinding
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * The constructor is private, so rows are built only through from, which inflates the binding.
 */
class KusQuickReplyItemViewHolder private constructor(val binding: KusItemQuickReplyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): KusQuickReplyItemViewHolder {
            // attachToParent is false because the RecyclerView attaches item views itself; passing
            // parent still lets the layout params resolve.
            val binding = KusItemQuickReplyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return KusQuickReplyItemViewHolder(binding)
        }
    }

    fun bind(
        data: KusQuickReply,
        clickListener: QuickReplyClickListener
    ) {
        binding.run {
            // Holders are reused for other items, so chips and the nested adapter from the
            // previous item are cleared here; otherwise chips would pile up across binds.
            chipGroup.removeAllViews()
            rvActions.adapter = null

            // Every section starts hidden, and only the parts this item needs are shown again
            // below.
            chipGroup.hide()
            agentAvatar.remove()
            tvMessage.remove()
            rvActions.hide()

            // The avatar appears only when there is follow-up text and a user, so an item with a
            // user but empty text shows neither.
            if (!data.followupText.isNullOrEmpty()) {
                tvMessage.text = data.followupText
                tvMessage.show()
                data.user?.let {
                    agentAvatar.show()
                    agentAvatar.setAvatarView(it.displayName, it.avatarUrl)
                }
            }
            // Types not listed here leave the chip group and action list hidden, showing at most
            // the follow-up text.
            when (data.type) {
                KusMessageTemplateType.QUICK_REPLY -> showQuickReply(data, clickListener)
                KusMessageTemplateType.DEFLECTION -> showKbQuickReply(data, clickListener)
                KusMessageTemplateType.MLL -> showMLLQuickReply(data, clickListener)
                KusMessageTemplateType.LIST -> showKobjectActionQuickReply(data, clickListener)
                KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK -> showAnswerFeedbackQuickReply(
                    data,
                    clickListener
                )
                else -> Unit
            }
        }
    }

    private fun showQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        val actions = data.actions
        binding.chipGroup.show()
        // If actions is null, the chip group is still shown but stays empty.
        actions?.forEach { action ->
            val chip = Chip(itemView.context)
            chip.text = action.displayText
            chip.setOnClickListener {
                clickListener.chipSelected(action)
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showKbQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        val actions = data.actions
        binding.chipGroup.show()
        actions?.forEach { action ->
            val chip = Chip(itemView.context)
            chip.text = action.displayText
            chip.setOnClickListener {
                // Unlike showQuickReply, this passes the whole quick reply along with the chosen
                // action.
                clickListener.kbChipSelected(action, data)
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showMLLQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        val kusMobileChildren = data.children
        binding.chipGroup.show()
        kusMobileChildren?.forEach { child ->
            val chip = Chip(itemView.context)
            chip.text = child.displayName
            chip.setOnClickListener {
                clickListener.mllChipSelected(child, data)
            }
            // A child that has its own children gets a chevron close icon, and tapping that icon
            // calls the same mllChipSelected as tapping the chip body.
            if (!child.children.isNullOrEmpty()) {
                chip.setCloseIconResource(R.drawable.ic_kus_chevron_right)
                chip.isCloseIconVisible = true
                chip.setOnCloseIconClickListener {
                    clickListener.mllChipSelected(child, data)
                }
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showAnswerFeedbackQuickReply(
        data: KusQuickReply,
        clickListener: QuickReplyClickListener
    ) {
        val actions = data.actions
        binding.chipGroup.show()
        actions?.forEach { action ->
            val chip = Chip(itemView.context)
            chip.text = action.displayText
            chip.setOnClickListener {
                clickListener.answerFeedbackChipSelected(action, data)
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showKobjectActionQuickReply(
        data: KusQuickReply,
        clickListener: QuickReplyClickListener
    ) {
        binding.rvActions.show()
        // A new nested adapter is created on every bind; the reset at the top of bind detaches the
        // old one.
        val adapter = KusAdapter.createInstance(
            KusKObjectActionItemView(clickListener)
        )
        binding.rvActions.adapter = adapter
        adapter.submitList(data.listActions)
    }
}
