/*
 * Shows one carousel card. newInstance packs the card and a redesign flag into the arguments
 * bundle, and onViewCreated reads them back to load the card image and an optional caption button.
 */
package com.zalvetec.cardselector.presentation.carousel

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.zalvetec.cardselector.R
import com.zalvetec.cardselector.presentation.model.CardSelectorState
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest

internal class CardSelectorCarouselFragment : Fragment(R.layout.card_selector_carousel_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values are read only from the bundle built in newInstance, so creating the fragment
        // any other way fails in requireArguments or requireNotNull.
        val info = requireArguments().getParcelable<CardSelectorState.Card>(ARG_INFO)
        val showRedesign = requireArguments().getBoolean(SHOW_REDESIGN)

        val carouselPageInfo = requireNotNull(info)

        view.findViewById<ImageView>(R.id.carousel_image).loadFromUrl(url = carouselPageInfo.imageUrl) {
            fit = true
            center = LoadImageRequest.Center.Inside
            placeholder = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
            transformations.add(LoadImageRequest.Transformation.RoundCorners(20f))
            size = LoadImageRequest.Size.Original
        }

        view.findViewById<Button>(R.id.card_feature).apply {
            // The caption shows only when the redesign flag is on and the caption is non-empty, so
            // a null or empty caption stays hidden.
            isVisible =
                showRedesign && !carouselPageInfo.caption.isNullOrEmpty()
            // The button acts as a label here, so it takes no taps.
            isClickable = false
            text = carouselPageInfo.caption
        }
    }

    companion object {
        private const val ARG_INFO = "data"
        private const val SHOW_REDESIGN = "show_redesign"

        /**
         * The card and flag go into arguments rather than a constructor because fragments are
         * recreated through their no-argument constructor and keep their arguments.
         */
        fun newInstance(
            carouselPageInfo: CardSelectorState.Card,
            showRedesign: Boolean
        ) = CardSelectorCarouselFragment().apply {
            arguments = bundleOf(
                ARG_INFO to carouselPageInfo,
                SHOW_REDESIGN to showRedesign
            )
        }
    }
}
