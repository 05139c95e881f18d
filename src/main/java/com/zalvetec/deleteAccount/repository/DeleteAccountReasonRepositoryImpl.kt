/*
 * Supplies a fixed list of seven delete-account reasons as Android string resource IDs rather than
 * text, so callers resolve them with their own Context.
 */
package com.zalvetec.deleteAccount.repository

import com.zalvetec.deleteAccount.R

class DeleteAccountReasonRepositoryImpl : DeleteAccountReasonRepository {

    /**
     * Builds a new list on each call, and callers receive the reasons in exactly this order.
     */
    override fun getReasons() =
        listOf(
            R.string.delete_account_reason_issues_with_app,
            R.string.delete_account_reason_card_declined,
            R.string.delete_account_reason_cannot_add_cards,
            R.string.delete_account_reason_benefits_not_useful,
            R.string.delete_account_reason_cheaper_elsewhere,
            R.string.delete_account_reason_no_support,
            R.string.delete_account_reason_too_expensive
        )
}
