/*
 * Loading shows the fragment's progress overlay and hides the keyboard; Loaded hides the overlay.
 */
package com.zalvetec.activatecard.enterlastdigits

import io.uniflow.core.flow.data.UIState

sealed class ActivateCurveEnterDigitsState : UIState() {
    object Loaded : ActivateCurveEnterDigitsState()

    object Loading : ActivateCurveEnterDigitsState()
}
