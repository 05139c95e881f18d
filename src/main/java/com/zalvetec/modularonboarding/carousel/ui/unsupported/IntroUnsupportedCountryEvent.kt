/*
 * One-shot events for the unsupported-country screen: open the country picker, or go back with an
 * ISO2 code.
 */
package com.zalvetec.modularonboarding.carousel.ui.unsupported

import com.zalvetec.presenter.ViewEvent

internal sealed class IntroUnsupportedCountryEvent : ViewEvent() {

	data class OpenCountryPicker(
		val iso2Code: String
	) : IntroUnsupportedCountryEvent()

	data class NavigateBack(
		val iso2Code: String
	) : IntroUnsupportedCountryEvent()

}
