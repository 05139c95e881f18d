/*
 * Maps a subscription tier and a cancel flag to the delete-account information screen's title,
 * message, image and up to two button actions. Every method applies the same gate first: only an
 * explicit false skips the tier lookup, so null behaves like true. Each when lists every tier with
 * no else branch, so a new tier must be added to all five.
 */
package com.zalvetec.deleteAccount.mapper

import com.zalvetec.deleteAccount.R
import com.zalvetec.deleteAccount.model.DeleteInformationAction
import com.zalvetec.domain.entity.subscription.Tier

class DeleteInformationMapper {

    /**
     * Null or true reaches the when. For example, BLUE with null gives the blue title, while BLUE
     * with false gives the support title.
     */
    fun getTitle(tier: Tier, canCancelAccount: Boolean?): Int {
        return if (canCancelAccount != false) {
            when (tier) {
                Tier.BLUE, Tier.SAMSUNG -> R.string.delete_account_information_blue_title
                Tier.X -> R.string.delete_account_information_x_title
                Tier.LEGACY, Tier.UNKNOWN, Tier.BLACK, Tier.METAL -> R.string.delete_account_information_support_title
            }
        } else {
            R.string.delete_account_information_support_title
        }
    }

    /**
     * Unlike getTitle, SAMSUNG gets its own description here instead of sharing BLUE's.
     */
    fun getMessage(tier: Tier, canCancelAccount: Boolean?): Int {
        return if (canCancelAccount != false) {
            when (tier) {
                Tier.BLUE -> R.string.delete_account_information_blue_description
                Tier.X -> R.string.delete_account_information_x_description
                Tier.SAMSUNG -> R.string.delete_account_information_samsung_description
                Tier.LEGACY, Tier.UNKNOWN, Tier.BLACK, Tier.METAL -> R.string.delete_account_information_support_description
            }
        } else {
            R.string.delete_account_information_support_description
        }
    }

    /**
     * The subtype carries the action as well as the label: BLUE and SAMSUNG give KeepAccount, X
     * gives ChangePlan, and every other case gives ContactSupport with the shared contact_support
     * string.
     */
    fun getFirstButtonMessage(tier: Tier, canCancelAccount: Boolean?): DeleteInformationAction {
        return if (canCancelAccount != false) {
            when (tier) {
                Tier.BLUE -> DeleteInformationAction.KeepAccount(R.string.delete_account_information_blue_first_button_message)
                Tier.X -> DeleteInformationAction.ChangePlan(R.string.delete_account_information_x_first_button_message)
                Tier.SAMSUNG -> DeleteInformationAction.KeepAccount(R.string.delete_account_information_samsung_first_button_message)
                Tier.LEGACY, Tier.UNKNOWN, Tier.BLACK, Tier.METAL -> DeleteInformationAction.ContactSupport(
                    R.string.contact_support,
                )
            }
        } else {
            DeleteInformationAction.ContactSupport(R.string.contact_support)
        }
    }

    /**
     * Null means no second action. Only BLUE, SAMSUNG and X, with the flag not false, get a Delete
     * action.
     */
    fun getSecondButtonMessage(tier: Tier, canCancelAccount: Boolean?): DeleteInformationAction? {
        return if (canCancelAccount != false) {
            when (tier) {
                Tier.BLUE, Tier.SAMSUNG, Tier.X -> DeleteInformationAction.Delete(R.string.delete_account_information_delete_account)
                Tier.LEGACY, Tier.UNKNOWN, Tier.BLACK, Tier.METAL -> null
            }
        } else {
            null
        }
    }

    /**
     * X, BLUE and SAMSUNG resolve to the same drawable; the support cases use the generic error
     * illustration.
     */
    fun getImageResource(tier: Tier, canCancelAccount: Boolean?): Int {
        return if (canCancelAccount != false) {
            when (tier) {
                Tier.X -> R.drawable.illustration_carry_cards
                Tier.BLUE, Tier.SAMSUNG -> R.drawable.illustration_carry_cards
                Tier.LEGACY, Tier.UNKNOWN, Tier.BLACK, Tier.METAL -> R.drawable.illustration_generic_error
            }
        } else {
            R.drawable.illustration_generic_error
        }
    }
}
