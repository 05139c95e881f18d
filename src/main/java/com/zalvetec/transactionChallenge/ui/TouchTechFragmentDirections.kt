/*
 * Describes the one navigation step from the touch-tech screen to its success screen. It pairs a
 * fixed action id with a Bundle carrying the challenge action, the amount and the merchant. The
 * companion factory hands it back typed as NavDirections. The keys "action", "amount" and
 * "merchant" are the names the receiving screen must read.
 */
package com.zalvetec.transactionChallenge.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction
import com.zalvetec.transactionChallenge.R
import java.io.Serializable

/**
 * The constructor is private, so only the nested direction class and the companion factory are
 * used.
 */
public class TouchTechFragmentDirections private constructor() {
    public data class ActionTouchTechFragmentToTouchTechSuccessFragment(
        public val action: ThreeDSChallengeAction,
        public val amount: String,
        public val merchant: String,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_touchTechFragment_to_touchTechSuccessFragment

        /**
         * A fresh Bundle is built on every read of arguments. Nothing is cached.
         */
        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // Parcelable is preferred over Serializable, based on the class. If the class
                // implements neither, the getter throws before either string is written.
                if (Parcelable::class.java.isAssignableFrom(ThreeDSChallengeAction::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ThreeDSChallengeAction::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(ThreeDSChallengeAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The amount travels as an already formatted String, unlike the Money value held
                // in TouchTechState.
                result.putString("amount", this.amount)
                result.putString("merchant", this.merchant)
                return result
            }
    }

    public companion object {
        public fun actionTouchTechFragmentToTouchTechSuccessFragment(
            action: ThreeDSChallengeAction,
            amount: String,
            merchant: String,
        ): NavDirections = ActionTouchTechFragmentToTouchTechSuccessFragment(action, amount,
            merchant)
    }
}
