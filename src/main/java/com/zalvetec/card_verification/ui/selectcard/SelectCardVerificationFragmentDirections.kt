/*
 * Builds the navigation requests that leave the card-selection screen for one of three
 * destinations: CVV verification, an empty-list screen or an error screen. Callers use the
 * companion factory functions, which return plain NavDirections. The two routes with arguments are
 * data classes that pair a fixed action id with a Bundle of their properties. The private
 * constructor leaves the companion as the only way in.
 */
package com.zalvetec.card_verification.ui.selectcard

import android.os.Bundle
import com.zalvetec.card_verification.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SelectCardVerificationFragmentDirections private constructor() {
    data class ActionSelectCardVerificationFragmentToCvvVerificationFragment(
        val cardId: String,
        val cardNickname: String,
        val cardLastDigits: String,
        val haveMoreThanOneCard: Boolean,
    ) : NavDirections {
        override val actionId = R.id.action_selectCardVerificationFragment_to_cvvVerificationFragment

        /**
         * A new Bundle is built on every read, so each caller gets a separate Bundle holding the
         * current property values.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Destinations look arguments up by these literal key strings, so renaming a
                // property here does not rename its key.
                bundle.putString("cardId", this.cardId)
                bundle.putString("cardNickname", this.cardNickname)
                bundle.putString("cardLastDigits", this.cardLastDigits)
                bundle.putBoolean("haveMoreThanOneCard", this.haveMoreThanOneCard)
                return bundle
            }
    }

    public data class ActionSelectCardVerificationFragmentToSelectCardVerificationErrorFragment(
        public val title: Int,
        public val description: Int,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_selectCardVerificationFragment_to_selectCardVerificationErrorFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both values are stored as plain Ints under literal keys, matching the Int
                // properties above.
                result.putInt("title", this.title)
                result.putInt("description", this.description)
                return result
            }
    }

    public companion object {
        public
        fun actionSelectCardVerificationFragmentToCvvVerificationFragment(cardId: String,
                cardNickname: String, cardLastDigits: String, haveMoreThanOneCard: Boolean):
                NavDirections =
                ActionSelectCardVerificationFragmentToCvvVerificationFragment(cardId, cardNickname,
                cardLastDigits, haveMoreThanOneCard)

        /**
         * The empty-list route carries no arguments, so a bare action id wrapped in
         * ActionOnlyNavDirections is enough.
         */
        public fun actionSelectCardVerificationFragmentToSelectCardVerificationEmptyFragment():
                NavDirections = ActionOnlyNavDirections(
            R.id.action_selectCardVerificationFragment_to_selectCardVerificationEmptyFragment)

        public
                fun actionSelectCardVerificationFragmentToSelectCardVerificationErrorFragment(
                title: Int, description: Int):
                NavDirections =
                ActionSelectCardVerificationFragmentToSelectCardVerificationErrorFragment(
                title, description)
    }
}
