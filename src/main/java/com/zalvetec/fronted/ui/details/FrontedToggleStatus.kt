/*
 * Toggle display: Loading while a request is pending, otherwise the boolean to show.
 */
package com.zalvetec.fronted.ui.details

sealed class FrontedToggleStatus {
    object Loading : FrontedToggleStatus()
    data class ToggleStatus(val frontedValue: Boolean) : FrontedToggleStatus()
}
