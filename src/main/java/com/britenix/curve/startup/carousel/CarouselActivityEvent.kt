/*
 * Defines the one-shot UI events that the carousel screen's flow can emit, such as navigation
 * requests, a notification permission prompt and country updates. Because the class is sealed, a
 * `when` over these events can be exhaustive.
 */
package com.britenix.curve.startup.carousel

import carousel.CarouselPageDetail
import com.britenix.curve.data.Country
import io.uniflow.core.flow.data.UIEvent

sealed class CarouselActivityEvent : UIEvent() {

   data class GoToCountrySelector(val countryCode: String) : CarouselActivityEvent()

   object AskForNotificationPermission : CarouselActivityEvent()

   object GoToCurveWebsite : CarouselActivityEvent()

   object GoToCurveIntroVideo : CarouselActivityEvent()

   /**
    * The page number is passed through as given, and no range check is made here.
    */
   data class GoToCarouselPage(val pageNumber: Int) : CarouselActivityEvent()

   data class GoToAuthFlow(val countryCode: String) : CarouselActivityEvent()

   data object ShowRefereeScreen : CarouselActivityEvent()

   data class UpdateCountrySelector(val country: Country) : CarouselActivityEvent()

   object ConfirmCountry : CarouselActivityEvent()

   /**
    * The chosen country may be null.
    */
   data class SelectedCountryChanged(
      val country: Country?,
      val pages: List<CarouselPageDetail>,
   ) : CarouselActivityEvent()
}
