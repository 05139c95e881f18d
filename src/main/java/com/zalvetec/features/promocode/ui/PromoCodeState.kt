/*
 * Screen states for promo-code entry: Init and Verified carry the entered code, while
 * SkipPromoCode carries none.
 */
package com.zalvetec.features.promocode.ui

import io.uniflow.core.flow.data.UIState

sealed class PromoCodeState : UIState() {
    data class Init(val promoCode: String) : PromoCodeState()
    object SkipPromoCode : PromoCodeState()
    data class Verified(val promoCode: String) : PromoCodeState()
}
