/*
 * Lets the adapter's differ compare pages by value. One equality check decides both identity and
 * contents, so a page with any changed field is treated as removed and re-inserted.
 */
package com.zalvetec.modularonboarding.carousel.ui.carouselIntro.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.modularonboarding.carousel.model.CarouselIntroPageData

internal class CarouselIntroPageItemCallback : DiffUtil.ItemCallback<CarouselIntroPageData>() {
    override fun areItemsTheSame(
        oldItem: CarouselIntroPageData,
        newItem: CarouselIntroPageData,
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: CarouselIntroPageData,
        newItem: CarouselIntroPageData,
    ): Boolean = oldItem == newItem
}
