/*
 * One-shot navigation events that the view model emits and FlexHomeInactiveActivity turns into
 * in-host navigation or finishing.
 */
package com.zalvetec.credit.faafs.home.inactive.ui

import com.zalvetec.presenter.ViewEvent

internal sealed class FlexHomeInactiveEvent : ViewEvent() {

    data object NavigateToInactiveFlexHome : FlexHomeInactiveEvent()

    data object NavigateToSettings : FlexHomeInactiveEvent()

    data object NavigateToStatements : FlexHomeInactiveEvent()

    data object NavigateBack : FlexHomeInactiveEvent()
}
