/*
 * Binds rows of a RecyclerView of invitations, with one view holder subtype for successful
 * invitations and one for pending ones. Both subtypes take the row position only to pick the
 * avatar colour, cycling through UsContactListColours. The pending holder also builds a styled
 * list of step lines and sends the row's reminder to the click callback it was given.
 */
package com.zalvetec.referral.ui.us.details

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.design.ContextExtensions.AlphaType
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.typography.IconTextExt.getTextWithIcons
import com.zalvetec.referral.R
import com.zalvetec.referral.data.ReferralPendingInvitationsStepStatus
import com.zalvetec.referral.databinding.ItemInvitationsPendingUsBinding
import com.zalvetec.referral.databinding.ItemInvitationsSuccessfulBinding
import com.zalvetec.referral.ui.us.UsContactListColours
import com.zalvetec.referral.usecase.InvitationsStepsResult
import com.google.android.material.textview.MaterialTextView

/**
 * Sealed, so the adapter can only create the two subtypes below.
 */
internal sealed class UsInvitationDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class Successful(
        private val binding: ItemInvitationsSuccessfulBinding
    ) : UsInvitationDetailsViewHolder(binding.root) {

        /**
         * The position modulo the palette size picks the avatar colour. With a palette of 5
         * colours, position 7 uses index 2, so the colours repeat every 5 rows.
         */
        fun bind(state: UsInvitationDetailsContract.ViewState.Invite.Successful, position: Int, showDivider: Boolean) {
            binding.shareCurveInvitationItemSuccessfulList.title.text = state.name
            binding.shareCurveInvitationItemSuccessfulListImage.setColor(
                ContextCompat.getColor(
                    itemView.context,
                    UsContactListColours.get[position % UsContactListColours.get.size]
                )
            )
            binding.shareCurveInvitationItemSuccessfulListImage.title.text = state.initials
            binding.shareCurveInvitationItemSuccessfulListExtendedTime.title.text = state.reward
            // The reward text is drawn in the light text alpha of the on-background theme colour.
            binding.shareCurveInvitationItemSuccessfulListExtendedTime.title.setTextColor(
                itemView.context.getThemeAttrColor(R.attr.crvColorOnBackground, AlphaType.TEXT_LIGHT)
            )
            // The caller decides whether the divider shows, so this holder needs no knowledge of
            // its neighbouring rows.
            binding.shareCurveInvitationItemSuccessfulList.divider.isVisible = showDivider
        }

    }

    class Pending(
        private val binding: ItemInvitationsPendingUsBinding,
        private val onRemindClick: (UsInvitationDetailsContract.ViewState.Invite.Pending.Reminder) -> Unit,
    ) : UsInvitationDetailsViewHolder(binding.root) {

        fun bind(state: UsInvitationDetailsContract.ViewState.Invite.Pending, position: Int, showDivider: Boolean) {
            binding.invitationNameText.text = state.name
            binding.invitationImage.title.text = state.initials
            binding.invitationImage.setColor(
                ContextCompat.getColor(
                    itemView.context,
                    UsContactListColours.get[position % UsContactListColours.get.size]
                )
            )
            formatSteps(binding.invitationStepsText, state.steps)
            binding.invitationRemindButton.button.text = state.reminder.title
            // A new listener is set on every bind, so a recycled holder always sends the reminder
            // of the row it now shows.
            binding.invitationRemindButton.button.setOnClickListener { onRemindClick(state.reminder) }
            binding.invitationDivider.isVisible = showDivider
        }

        /**
         * Builds one line per step as a status icon, a space, the title and a newline, coloured by
         * status. Completed lines go into statusBuilder and pending lines into
         * pendingStatusBuilder, so the order within each status stays as given in steps.
         */
        private fun formatSteps(textView: MaterialTextView, steps: List<InvitationsStepsResult>) {
            val statusBuilder = SpannableStringBuilder()
            val pendingStatusBuilder = SpannableStringBuilder()

            steps.forEach {
                // The when covers both statuses with no else branch, so the compiler flags it if a
                // status is added.
                val (statusText, color) = when (it.status) {
                    ReferralPendingInvitationsStepStatus.PENDING ->
                        Pair(
                            R.string.icon_error,
                            itemView.context.getThemeAttrColor(R.attr.crvColorOnBackground, AlphaType.TEXT_LIGHT)
                        )

                    ReferralPendingInvitationsStepStatus.COMPLETED ->
                        Pair(
                            R.string.icon_check,
                            itemView.context.getThemeAttrColor(R.attr.crvColorSuccess, AlphaType.SOLID)
                        )
                }

                val stepText = SpannableStringBuilder(itemView.context.getTextWithIcons(statusText)).append(" ${it.title}\n")
                val spanText = ForegroundColorSpan(color)
                // The colour span covers the whole line, icon included. With no span flags, text
                // appended later does not take on this colour.
                stepText.setSpan(spanText, 0, stepText.length, 0)

                val result = when (it.status) {
                    ReferralPendingInvitationsStepStatus.PENDING -> pendingStatusBuilder
                    ReferralPendingInvitationsStepStatus.COMPLETED -> statusBuilder
                }

                result.append(stepText)
            }

            // Completed steps are listed before pending ones.
            val finalText = SpannableStringBuilder()
            finalText.append(statusBuilder)
            finalText.append(pendingStatusBuilder)
            // trim drops the newline at the end of the last line. An empty steps list leaves the
            // text view empty.
            textView.text = finalText.trim()
        }

    }

}
