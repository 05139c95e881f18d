/*
 * Actions sent to the view model; only card activation carries data, the entered code.
 */
package com.zalvetec.activatecard.enterlastdigits

sealed class ActivateCurveEnterDigitsIntent {
    object InitialInformation : ActivateCurveEnterDigitsIntent()

    object TrackActivationScreen : ActivateCurveEnterDigitsIntent()

    data class ActivateCurveCard(val code: String) : ActivateCurveEnterDigitsIntent()
}
