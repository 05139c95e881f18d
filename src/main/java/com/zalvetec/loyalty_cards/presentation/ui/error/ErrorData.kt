package com.zalvetec.loyalty_cards.presentation.ui.error

import androidx.annotation.StringRes
import com.zalvetec.strings.R

/**
 * What the loyalty error screen shows: string resource ids for its title, body and action label.
 * An enum, so that LoyaltyErrorFragmentArgs can put it in the arguments bundle.
 */
enum class ErrorData(@StringRes val title: Int, @StringRes val desc: Int, @StringRes val label: Int) {
    NO_NETWORK(R.string.no_internet, R.string.no_internet_body, R.string.try_again),
    UNKNOWN(R.string.generic_error_title, R.string.generic_error_v3, R.string.try_again),
}
