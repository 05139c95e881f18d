/*
 * Shows a list of referral invitations in a RecyclerView, with one row layout for pending
 * invitations and one for successful ones. getItemViewType maps each item's subtype to its layout
 * id, and onCreateViewHolder and onBindViewHolder both switch on that id. This keeps each holder
 * paired with the item type it binds. Both row types show a bold-last-name title, an initials
 * avatar tinted from colorList, and a divider. Pending rows add a coloured step checklist, and
 * successful rows add the reward text. ListAdapter diffs each submitted list on a background
 * thread using diffCallback.
 */
package com.zalvetec.referral.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemIcon
import com.zalvetec.design.listItem.ListItemLabel
import com.zalvetec.design.typography.IconTextExt
import com.zalvetec.referral.R
import com.zalvetec.referral.data.ReferralPendingInvitationsStepStatus
import com.zalvetec.referral.databinding.ItemInvitationsPendingBinding
import com.zalvetec.referral.databinding.ItemInvitationsSuccessfulBinding
import com.zalvetec.referral.ui.InvitationsViewItem.InvitationSteps
import com.zalvetec.referral.ui.InvitationsViewItem.PendingInvitationsItem
import com.zalvetec.referral.ui.InvitationsViewItem.SuccessfulInvitationsItem
import com.google.android.material.textview.MaterialTextView

/**
 * colorList holds color resource ids, not resolved colors, and must be non-empty. Each row picks
 * its entry by colorHash modulo the list size.
 */
class ShareCurveInvitationsAdapter(
    private val colorList: List<Int>,
) : ListAdapter<InvitationsViewItem, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * The views are reached through lazy properties, so each binding lookup runs once per holder
     * and is then reused across rebinds.
     */
    inner class PendingInvitationsViewHolder(
        val binding: ItemInvitationsPendingBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val itemList: ListItem by lazy { binding.shareCurveInvitationItemSuccessfulList }
        val itemListImage: ListItemIcon by lazy { binding.shareCurveInvitationItemSuccessfulListImage }
        val containerView: View
            get() = itemView
    }

    inner class SuccessfulInvitationsViewHolder(
        val binding: ItemInvitationsSuccessfulBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val itemList: ListItem by lazy { binding.shareCurveInvitationItemSuccessfulList }
        val itemListImage: ListItemIcon by lazy { binding.shareCurveInvitationItemSuccessfulListImage }
        /**
         * Only successful rows have this label, and it carries the reward text.
         */
        val itemListExtendedTime: ListItemLabel by lazy { binding.shareCurveInvitationItemSuccessfulListExtendedTime }
        val containerView: View
            get() = itemView
    }

    private fun bindPendingItem(
        viewHolder: PendingInvitationsViewHolder,
        position: Int,
    ) {
        // The cast holds because onBindViewHolder routes here only when getItemViewType reported
        // the pending layout for this same position.
        val item = getItem(position) as PendingInvitationsItem
        with(item) {
            viewHolder.apply {
                itemList.divider.isVisible = showDivider
                itemList.title.formatName(firstName, lastName)
                itemListImage.title.text = initials
                // The same colorHash always yields the same tint. For example, colorHash 7 with
                // five colors gives index 2. A negative colorHash would produce a negative index,
                // so the hash is expected to be zero or more.
                val backgroundColor =
                    ContextCompat.getColor(
                        itemListImage.context,
                        colorList[colorHash % colorList.size],
                    )
                itemListImage.setColor(backgroundColor)
                // The subtitle is rebuilt from scratch on every bind, so a recycled holder keeps
                // no text from its previous item.
                itemList.subtitle.formatSteps(steps)
            }
        }
    }

    private fun bindSuccessfulItem(
        viewHolder: SuccessfulInvitationsViewHolder,
        position: Int,
    ) {
        val item = getItem(position) as SuccessfulInvitationsItem
        with(item) {
            viewHolder.apply {
                itemList.divider.isVisible = showDivider
                itemList.title.formatName(firstName, lastName)
                itemListImage.title.text = initials
                val backgroundColor =
                    ContextCompat.getColor(
                        itemListImage.context,
                        colorList[colorHash % colorList.size],
                    )
                itemListImage.setColor(backgroundColor)
                // Successful rows show the reward in place of the step list that pending rows use.
                itemListExtendedTime.title.text = reward
            }
        }
    }

    companion object {
        /**
         * ListAdapter uses these two checks to turn a newly submitted list into move, insert,
         * remove and change animations.
         */
        private val diffCallback =
            object : DiffUtil.ItemCallback<InvitationsViewItem>() {
                // This relies on equals of the item types. Any differing field, such as
                // showDivider or a step status, triggers a rebind of that row.
                override fun areContentsTheSame(
                    oldItem: InvitationsViewItem,
                    newItem: InvitationsViewItem,
                ): Boolean {
                    return oldItem == newItem
                }

                // An item's identity is its subtype plus its first and last names joined together.
                // A person moving from pending to successful therefore shows as one removal and
                // one insertion, not as a change.
                override fun areItemsTheSame(
                    oldItem: InvitationsViewItem,
                    newItem: InvitationsViewItem,
                ): Boolean {
                    return oldItem.javaClass == newItem.javaClass &&
                        oldItem.firstName + oldItem.lastName == newItem.firstName + newItem.lastName
                }
            }
    }

    /**
     * Builds "first last" with only the last name in bold. For example, "Ana" and "Ruiz" become
     * plain "Ana " followed by bold "Ruiz". An empty last name gets a zero-length span.
     */
    private fun MaterialTextView.formatName(
        firstName: String,
        lastName: String,
    ) {
        val lastNameSpan =
            SpannableString(lastName).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    lastName.length,
                    0,
                )
            }

        // The builder keeps the bold span, so the text view receives styled text rather than a
        // plain string.
        text =
            SpannableStringBuilder()
                .append(firstName)
                .append(" ")
                .append(lastNameSpan)
    }

    /**
     * Groups every completed step before every pending step, whatever order the input list uses.
     * Each step becomes one line made of an icon and the step title, with the colour covering the
     * whole line. For example, the steps [PENDING A, COMPLETED B] render as the line for B, then
     * the line for A.
     */
    private fun MaterialTextView.formatSteps(steps: List<InvitationSteps>) {
        val completedTextBuilder: SpannableStringBuilder = SpannableStringBuilder("")
        val pendingTextBuilder: SpannableStringBuilder = SpannableStringBuilder("")

        // Steps with any other status value are skipped, because the when branches list only
        // COMPLETED and PENDING.
        steps.forEach {
            when (it.status) {
                ReferralPendingInvitationsStepStatus.COMPLETED -> {
                    val iconText =
                        SpannableStringBuilder(
                            context?.let { ctx ->
                                with(IconTextExt) {
                                    ctx.getTextWithIcons(
                                        stringId = R.string.icon_check,
                                    )
                                }
                            },
                        ).append(it.title)
                            .apply {
                                // The colour span starts at 0, so it tints the icon glyph as well
                                // as the title.
                                setSpan(
                                    ForegroundColorSpan(with(ContextExtensions) { context.getThemeAttrColor(R.attr.crvColorSuccess) }),
                                    0,
                                    length,
                                    0,
                                )
                            }
                    // Every line ends with a newline. The trailing one is removed by the trim at
                    // the end.
                    completedTextBuilder.append(iconText).append("\n")
                }
                ReferralPendingInvitationsStepStatus.PENDING -> {
                    val iconText =
                        SpannableStringBuilder(
                            context?.let { ctx ->
                                with(IconTextExt) {
                                    ctx.getTextWithIcons(
                                        stringId = R.string.icon_schedule,
                                    )
                                }
                            },
                        ).append(it.title)
                            .apply {
                                setSpan(
                                    ForegroundColorSpan(with(ContextExtensions) { context.getThemeAttrColor(R.attr.crvColorSecondary) }),
                                    0,
                                    length,
                                    0,
                                )
                            }
                    // Pending lines are gathered separately so they can be appended after all
                    // completed lines.
                    pendingTextBuilder.append(iconText).append("\n")
                }
            }
        }
        // Trimming removes the final newline, and leading or trailing whitespace from the first
        // and last titles as well. If there are no steps, the subtitle is set to empty text.
        text =
            SpannableStringBuilder()
                .apply {
                    append(completedTextBuilder)
                    append(pendingTextBuilder)
                }.trim()
    }

    /**
     * Layout resource ids serve as the view-type ints, so a single value selects both the inflated
     * layout and the bind path.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position) as InvitationsViewItem) {
            is PendingInvitationsItem -> R.layout.item_invitations_pending
            is SuccessfulInvitationsItem -> R.layout.item_invitations_successful
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Re-reading the view type from the item, rather than from the holder, keeps the cast
        // below consistent with the current item.
        when (getItemViewType(position)) {
            R.layout.item_invitations_pending ->
                bindPendingItem(
                    holder as PendingInvitationsViewHolder,
                    position,
                )
            R.layout.item_invitations_successful ->
                bindSuccessfulItem(
                    holder as SuccessfulInvitationsViewHolder,
                    position,
                )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any unrecognised view type falls back to the successful layout, so this method always
        // returns a holder.
        return when (viewType) {
            R.layout.item_invitations_pending -> {
                PendingInvitationsViewHolder(
                    ItemInvitationsPendingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }

            R.layout.item_invitations_successful -> {
                SuccessfulInvitationsViewHolder(
                    ItemInvitationsSuccessfulBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }

            else -> {
                SuccessfulInvitationsViewHolder(
                    ItemInvitationsSuccessfulBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
        }
    }
}
