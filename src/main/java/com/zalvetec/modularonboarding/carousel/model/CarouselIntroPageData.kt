/*
 * Parcelable page models for the intro carousel; Default holds title, description and image
 * resource IDs plus a tracking label.
 */
package com.zalvetec.modularonboarding.carousel.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class CarouselIntroPageData : Parcelable {

    @Parcelize
    data class Default(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val image: Int,
        val trackingContent: String
    ) : CarouselIntroPageData()
}
