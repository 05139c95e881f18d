/*
 * Builds the navigation actions that leave the loyalty cards list, each pairing a fixed action id
 * with a Bundle holding its one argument. Callers use the companion factories, and the navigator
 * then reads actionId and arguments from the returned NavDirections. Each arguments getter checks
 * the argument's class at runtime to choose Parcelable or Serializable storage under a fixed
 * string key. The Bundle is rebuilt on every read.
 */
package com.zalvetec.loyalty_cards.presentation.ui.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import com.zalvetec.loyalty_cards.presentation.ui.error.ErrorData
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested action classes
 * and companion factories are used.
 */
class LoyaltyCardsListFragmentDirections private constructor() {
  data class ActionListToError(
    public val error: ErrorData = ErrorData.UNKNOWN
  ) : NavDirections {
    public override val actionId: Int = R.id.action_list_to_error

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on each access, so changes a caller makes to one returned Bundle
        // do not show up in later reads.
        val result = Bundle()
        // The check is on the declared class, not on the value, and Parcelable wins if a type is
        // both. If ErrorData is neither, no "error" entry is written and an empty Bundle is
        // returned.
        if (Parcelable::class.java.isAssignableFrom(ErrorData::class.java)) {
          result.putParcelable("error", this.error as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorData::class.java)) {
          result.putSerializable("error", this.error as Serializable)
        }
        return result
      }
  }

  data class ActionToTopMerchant(
    public val merchant: LoyaltyMerchant? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_top_merchant

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          // A null merchant is still written, as a null entry under "merchant".
          result.putParcelable("merchant", this.merchant)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          result.putSerializable("merchant", this.merchant as Serializable?)
        }
        return result
      }
  }

  data class ActionToAddCard(
    public val merchant: LoyaltyMerchant? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_add_card

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          result.putParcelable("merchant", this.merchant)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
          result.putSerializable("merchant", this.merchant as Serializable?)
        }
        return result
      }
  }

  data class GoToCardDetails(
    public val card: LoyaltyCard
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_card_details

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putParcelable("card", this.card)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putSerializable("card", this.card as Serializable)
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Calling with no argument yields ErrorData.UNKNOWN.
     */
    public fun actionListToError(error: ErrorData = ErrorData.UNKNOWN): NavDirections =
        ActionListToError(error)

    public fun actionToTopMerchant(merchant: LoyaltyMerchant? = null): NavDirections =
        ActionToTopMerchant(merchant)

    public fun actionToAddCard(merchant: LoyaltyMerchant? = null): NavDirections =
        ActionToAddCard(merchant)

    /**
     * There is no default, so a card must always be supplied.
     */
    public fun goToCardDetails(card: LoyaltyCard): NavDirections = GoToCardDetails(card)
  }
}
