/*
 * Lists the actions the view model takes through onAction. Each is a data object with no payload.
 */
package com.zalvetec.credit.faafs.home.inactive.ui

sealed class FlexHomeInactiveIntent {

    data object Load : FlexHomeInactiveIntent()

    data object Back : FlexHomeInactiveIntent()
    data object OnStatements : FlexHomeInactiveIntent()

    data object OnSettings : FlexHomeInactiveIntent()
    data object OnContinueToFlexHome : FlexHomeInactiveIntent()
}
