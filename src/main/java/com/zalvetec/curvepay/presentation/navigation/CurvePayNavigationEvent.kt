/*
 * A closed set of uniflow UI events for the navigation flow, with one object case.
 */
package com.zalvetec.curvepay.presentation.navigation

import io.uniflow.core.flow.data.UIEvent

sealed class CurvePayNavigationEvent : UIEvent() {

   object NavigateToCurvePay : CurvePayNavigationEvent()
}
