/*
 * Turns a CurveIllustrationEnum value, possibly null, into a drawable resource id with one when
 * expression, so the result of CurveIllustrationEnum.fromApiValue can be shown directly; the
 * object keeps no state.
 */
package com.zalvetec.drawables

/**
 * A mapper to convert [CurveIllustrationEnum] to `R.drawable.*` resource ids
 */
object CurveIllustrationResource {
    /**
     * Accepts null because fromApiValue returns null for an unmatched string; the when covers
     * every constant plus null, so adding a constant without a branch here stops compilation.
     */
    fun toImageRes(
        curveIllustration: CurveIllustrationEnum?
    ): Int = when (curveIllustration) {
        CurveIllustrationEnum.ALL_IN_ONE -> R.drawable.illustration_all_in_one
        CurveIllustrationEnum.BACK_UP_CARDS -> R.drawable.illustration_back_up_cards
        CurveIllustrationEnum.CARRY_CARDS -> R.drawable.illustration_carry_cards
        CurveIllustrationEnum.CHOOSE_YOUR_CURVE_01 -> R.drawable.illustration_choose_your_curve_01
        CurveIllustrationEnum.CHOOSE_YOUR_CURVE_02 -> R.drawable.illustration_choose_your_curve_02
        CurveIllustrationEnum.CHOOSE_YOUR_CURVE_03 -> R.drawable.illustration_choose_your_curve_03
        CurveIllustrationEnum.FLOATING -> R.drawable.illustration_floating
        CurveIllustrationEnum.LOCK_AND_UNLOCK -> R.drawable.illustration_lock_and_unlock
        CurveIllustrationEnum.MAGIC_LINK -> R.drawable.illustration_magic_link
        CurveIllustrationEnum.NOTIFICATIONS -> R.drawable.illustration_notifications
        CurveIllustrationEnum.REFER_A_FRIEND -> R.drawable.illustration_refer_a_friend
        CurveIllustrationEnum.SCAN_CARD -> R.drawable.illustration_scan_card
        CurveIllustrationEnum.SELFIE -> R.drawable.illustration_selfie
        CurveIllustrationEnum.VERIFY_CARD -> R.drawable.illustration_verify_card
        CurveIllustrationEnum.GENERIC_ERROR -> R.drawable.illustration_generic_error
        // Shares its drawable with the null branch, so a missing or unknown illustration looks the
        // same as CURVE_CASH.
        CurveIllustrationEnum.CURVE_CASH -> R.drawable.illustration_curve_cash
        CurveIllustrationEnum.UNLOCK_OFFERS -> R.drawable.illustration_unlock_offers
        CurveIllustrationEnum.REFER -> R.drawable.illustration_refer
        // This resource name lacks the illustration_ prefix the others use.
        CurveIllustrationEnum.MEGA_PHONE -> R.drawable.mega_phone
        // Defaulting to the Curve Cash illustration
        null -> R.drawable.illustration_curve_cash
    }
}
