/*
 * Intro screen states: Loading until content arrives, then Loaded with the image URL, texts and
 * CTA label.
 */
package com.zalvetec.subscription.productSelector.intro

import com.zalvetec.presenter.ViewState

sealed class IntroState : ViewState() {
    data object Loading : IntroState()
    data class Loaded(
        val imgUrl: String,
        val title: String,
        val description: String,
        val ctaText: String,
    ) : IntroState()

}
