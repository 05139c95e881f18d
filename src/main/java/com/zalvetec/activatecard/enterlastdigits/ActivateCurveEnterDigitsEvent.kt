/*
 * UI events the enter-digits screen emits: CardPinInfo carries no data, and DisplayDialog carries
 * title and description string resource ids.
 */
package com.zalvetec.activatecard.enterlastdigits

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

sealed class ActivateCurveEnterDigitsEvent : UIEvent() {
    object CardPinInfo : ActivateCurveEnterDigitsEvent()
    data class DisplayDialog(@StringRes val title: Int, @StringRes val description: Int) : ActivateCurveEnterDigitsEvent()
}
