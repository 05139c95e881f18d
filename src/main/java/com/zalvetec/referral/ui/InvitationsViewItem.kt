/*
 * Models two kinds of invitation row: pending ones carry their steps, successful ones carry a
 * reward text. Both build colorHash the same way, and showDivider is a var so it can change after
 * the item is built.
 */
package com.zalvetec.referral.ui

import com.zalvetec.referral.data.ReferralPendingInvitationsStepStatus

sealed class InvitationsViewItem {
    abstract val colorHash: Int
    abstract val firstName: String
    abstract val lastName: String
    abstract val showDivider: Boolean
    abstract val initials: String

    data class PendingInvitationsItem(
        override val firstName: String,
        override val lastName: String,
        override val initials: String,
        val steps: List<InvitationSteps>,
        override var showDivider: Boolean = true
    ) : InvitationsViewItem() {

        /**
         * Sums the character codes of first plus last name; for example, "Al" and "" give 65 + 108
         * = 173. It is computed once at construction, and it throws if both names are empty,
         * because reduce needs at least one element.
         */
        override val colorHash = (firstName + lastName).toCharArray().map { it.code }.reduce { acc, code -> acc + code }
    }

    data class SuccessfulInvitationsItem(
        override val firstName: String,
        override val lastName: String,
        override val initials: String,
        val reward: String,
        override var showDivider: Boolean = true
    ) : InvitationsViewItem() {

        /**
         * Same sum as the pending item, so equal names give equal colorHash.
         */
        override val colorHash = (firstName + lastName).toCharArray().map { it.code }.reduce { acc, code -> acc + code }
    }

    data class InvitationSteps(val title: String, val status: ReferralPendingInvitationsStepStatus)
}
