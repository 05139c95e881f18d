/*
 * Shows one default carousel page. newInstance puts the page data into the arguments bundle. It is
 * read back lazily on first access, and onViewCreated fills in the title, description and image
 * from the page's resource ids.
 */
package com.zalvetec.modularonboarding.carousel.ui.carouselIntro.adapter

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.carousel.R
import com.zalvetec.modularonboarding.carousel.databinding.FragmentCarouselIntroPageBinding
import com.zalvetec.modularonboarding.carousel.model.CarouselIntroPageData

/**
 * The [pager adapter's][CarouselIntroPageAdapter]
 * [fragment][Fragment] for presenting a [CarouselIntroPageData] instance.
 */
class CarouselIntroPageFragment :
    Fragment(R.layout.fragment_carousel_intro_page) {

    //region Dependencies
    private val carouselIntroPage: CarouselIntroPageData.Default? by lazy {
        // getParcelable returns null when the key is missing. The page then stays blank, because
        // setupUI skips all binding.
        requireArguments().getParcelable(ARG_INFO)
    }
    //endregion Dependencies

    //region Concept Component
    private val binding: FragmentCarouselIntroPageBinding by FragmentViewBindingDelegate(
        this,
        FragmentCarouselIntroPageBinding::bind,
    )
    //endregion Concept Component

    //region Initialisations
    private fun setupUI() = with(binding) {
        // The !! reads below rely on the lazy value, which is computed once and does not change
        // between reads.
        if (carouselIntroPage != null) {
            carouselIntroPageTitle.title.text = getString(carouselIntroPage!!.title)
            carouselIntroPageTitle.description.text = getString(carouselIntroPage!!.description)
            // The drawable is loaded with a null theme, so it is not resolved against this
            // fragment's theme.
            carouselIntroPageImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    carouselIntroPage!!.image,
                    null,
                ),
            )
        }
    }
    //endregion Initialisations

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }
    //endregion Lifecycle

    companion object {
        private const val ARG_INFO = "ARG_INFO"

        /**
         * Accepts any CarouselIntroPageData. The adapter only passes Default pages, the one
         * subtype read back in onViewCreated.
         */
        internal fun newInstance(carouselIntroPage: CarouselIntroPageData) = CarouselIntroPageFragment().apply {
            arguments = bundleOf(ARG_INFO to carouselIntroPage,)
        }
    }
}
