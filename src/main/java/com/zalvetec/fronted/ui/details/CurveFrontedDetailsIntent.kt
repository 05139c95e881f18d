/*
 * Lists the user actions the details fragment passes to its view model through onAction.
 */
package com.zalvetec.fronted.ui.details

sealed class CurveFrontedDetailsIntent {
    /**
     * Holds the toggle's new checked state.
     */
    data class ToggleFronted(val frontedToggleStatus: Boolean) : CurveFrontedDetailsIntent()
    object DownloadCurveFrontedInformation : CurveFrontedDetailsIntent()
    object NavigateBack : CurveFrontedDetailsIntent()
    object RequestUpgrade : CurveFrontedDetailsIntent()
}
