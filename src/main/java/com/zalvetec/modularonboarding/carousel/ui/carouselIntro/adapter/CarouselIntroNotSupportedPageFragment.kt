package com.zalvetec.modularonboarding.carousel.ui.carouselIntro.adapter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.typography.LinkTextExt.setTextWithLinks
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.carousel.R
import com.zalvetec.modularonboarding.carousel.databinding.FragmentIntroUnsupportedBinding

/**
 * Represents the intro page displayed when a user's country is not supported.
 *
 * Links in the description open in a custom tab.
 */
class CarouselIntroNotSupportedPageFragment :
    Fragment(R.layout.fragment_intro_unsupported) {

    //region Concept Component
    private val binding: FragmentIntroUnsupportedBinding by FragmentViewBindingDelegate(
        this,
        FragmentIntroUnsupportedBinding::bind,
    )
    //endregion Concept Component

    //region Initialisations
    private fun setupUI() = with(binding) {
        // Links open only while the fragment is attached; if it has no context when a link is
        // tapped, the tap is ignored.
        carouselIntroPageNotSupportedTitle.description.setTextWithLinks(
            R.string.carousel_intro_not_supporte_country_description,
        ) { link ->
            context?.let { with(CustomTabLauncher) { it.openCustomTab(link) } }
        }
    }
    //endregion Initialisations

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, because the binding is bound to this fragment's view.
        setupUI()
    }
    //endregion Lifecycle
}
