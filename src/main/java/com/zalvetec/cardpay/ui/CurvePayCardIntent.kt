package com.zalvetec.cardpay.ui

import android.app.Activity

/**
 * Lists the actions the card screen can request, as a sealed class so handlers can match every
 * case exhaustively. Only OpenSamsungWallet carries data.
 */
sealed class CurvePayCardIntent {
    data object TrackScreenView : CurvePayCardIntent()

    data object ShowCardInformation : CurvePayCardIntent()
    data object ShowPin : CurvePayCardIntent()
    data object NavigateBack : CurvePayCardIntent()
    data object DownloadCurvePayInformation : CurvePayCardIntent()
    data object OpenCurvePay : CurvePayCardIntent()
    data object AddCurveCardToSamsungWallet : CurvePayCardIntent()
    data object OpenAuthForCardInformation : CurvePayCardIntent()
    data object ReplaceCard : CurvePayCardIntent()
    data object LockCard : CurvePayCardIntent()

    /**
     * Holds the caller's Activity, so keeping this intent past that Activity's life keeps the
     * Activity reachable.
     */
    data class OpenSamsungWallet(val activity: Activity) : CurvePayCardIntent()
}
