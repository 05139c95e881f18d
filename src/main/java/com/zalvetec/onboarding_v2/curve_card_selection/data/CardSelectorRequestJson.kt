/*
 * Request body for the card selection call, which Gson writes with snake_case keys for the two
 * card flags.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.data

import com.google.gson.annotations.SerializedName

data class CardSelectorRequestJson(
    @SerializedName("selected_free_curve_card")
    val isFreeCurveCard: Boolean,
    @SerializedName("virtual_card_only")
    val optedForVirtualOnly: Boolean
)
