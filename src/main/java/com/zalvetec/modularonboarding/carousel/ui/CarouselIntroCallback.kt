/*
 * Functional interface, so a lambda can take the iso2Code string.
 */
package com.zalvetec.modularonboarding.carousel.ui

fun interface CarouselIntroCallback {
    fun onSuccessCarousel(iso2Code: String)
}
