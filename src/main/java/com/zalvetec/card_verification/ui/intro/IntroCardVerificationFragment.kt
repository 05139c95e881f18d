/*
 * Shows the intro screen of card verification and records a screen view when its view is created.
 * Its continue button records a click, then moves to the select-card destination with the shared
 * default navigation options.
 */
package com.zalvetec.card_verification.ui.intro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.card_verification.R
import com.zalvetec.card_verification.databinding.FragmentIntroCardVerificationBinding
import com.zalvetec.card_verification.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

class IntroCardVerificationFragment : Fragment(R.layout.fragment_intro_card_verification) {
    /**
     * Read only from onViewCreated onward, once the layout passed to the Fragment constructor has
     * been inflated into the view that bind takes.
     */
    private val binding: FragmentIntroCardVerificationBinding by
        FragmentViewBindingDelegate(this, FragmentIntroCardVerificationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recorded each time the view is created, so coming back to this screen through the back
        // stack logs another screen view.
        Track.screenView(ScreenProperty.RETOKENISE_CARD_REVERIFY_SCREEN)

        binding.cardIntroContinue.setOnClickListener {
            Track.onClick(ClickProperty.RETOKENISE_CARD_CONTINUE_BUTTON)
            // The action ID must match an action from the current destination in the nav graph, or
            // navigate throws IllegalArgumentException.
            findNavController()
                .navigate(
                    IntroCardVerificationFragmentDirections
                        .actionIntroCardVerificationFragmentToSelectCardVerificationFragment(),
                    DEFAULT_NAV_OPTIONS.build(),
                )
        }
    }
}
