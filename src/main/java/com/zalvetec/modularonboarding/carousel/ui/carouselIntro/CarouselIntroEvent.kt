/*
 * Five stateless singleton events that the carousel fragment's event listener turns into
 * progress-bar calls or a navigate-up.
 */
package com.zalvetec.modularonboarding.carousel.ui.carouselIntro

import com.zalvetec.presenter.ViewEvent

sealed class CarouselIntroEvent : ViewEvent() {
    data object Finish : CarouselIntroEvent()
    data object Previous : CarouselIntroEvent()
    data object Next: CarouselIntroEvent()
    data object Pause : CarouselIntroEvent()
    data object Resume : CarouselIntroEvent()
}
