/*
 * The single render state holds Android resource IDs for the title, description, button label and
 * illustration, which the fragment resolves and applies.
 */
package com.zalvetec.activatecard.enterlastdigits

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIState

sealed class ActivateCurveCardPinInfoState : UIState() {
    data class Loaded(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val buttonMessage: Int,
        @DrawableRes val illustration: Int,
    ) : ActivateCurveCardPinInfoState()
}
