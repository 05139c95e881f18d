/*
 * Models the carousel screen as either Loading, or Loaded with its page data and a country list
 * whose entries may be null.
 */
package com.britenix.curve.startup.carousel

import carousel.CarouselPageData
import com.britenix.curve.data.Country
import io.uniflow.core.flow.data.UIState

sealed class CarouselActivityState : UIState() {

   data object Loading : CarouselActivityState()

   data class Loaded(
      val carouselPageData: CarouselPageData,
      val countries: List<Country?>
   ) : CarouselActivityState()
}
