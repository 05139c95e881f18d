/*
 * Shows the card activation prompt. When the view is created it logs a screen view, wires the two
 * buttons, starts observing view-model events and then asks the view model for the card image. A
 * DisplayCardImage event shows the image view and loads the event's URL into it; HideCardImage
 * removes it. "Proceed" logs a click and moves to the security challenge, while "Later" logs a
 * click and closes.
 */
package com.zalvetec.activatecard.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.activatecard.R
import com.zalvetec.activatecard.databinding.FragmentActivateCardPromptBinding
import com.zalvetec.common.ui.ext.loadImage
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import io.uniflow.android.livedata.onEvents

@Suppress("detekt:UnnecessaryApply")
class ActivateCardPromptFragment : Fragment(R.layout.fragment_activate_card_prompt) {
    /**
     * sharedViewModel resolves the view model from the host activity, so this fragment and the
     * success fragment act on one instance and its state.
     */
    private val viewModel: ActivateCardViewModel by sharedViewModel()
    private val binding: FragmentActivateCardPromptBinding by FragmentViewBindingDelegate(this, FragmentActivateCardPromptBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackProvider.track(ScreenProperty.INVESTOR_CARD_ACTIVATE_LANDING_PAGE)
        setupUI()
        setupEvents()
        // Requested only after setupEvents, so the resulting image event finds its observer
        // already registered.
        viewModel.getCardImage()
    }

    @Suppress("detekt:LongMethod")
    private fun setupEvents() = onEvents(viewModel) { event ->
        when (event) {
            is ActivateCardEvent.DisplayCardImage -> {
                // Made visible before loading, which undoes any earlier HideCardImage.
                binding.activateCardPromptCollection.image.isVisible = true

                binding.activateCardPromptCollection.image.loadImage(
                    imageUrl = event.cardUrl,
                )
            }
            is ActivateCardEvent.HideCardImage -> {
                // isGone sets View.GONE, so the image also stops taking up layout space.
                binding.activateCardPromptCollection.image.isGone = true
            }
        }
    }

    @Suppress("detekt:LongMethod")
    private fun setupUI() {
        // Each button logs its click before calling the view model.
        binding.activateCardPromptProceed.setOnClickListener {
            TrackProvider.track(ClickProperty.INVESTOR_CARD_ACTIVATE_YES_NOW)
            viewModel.goToSecurityChallenge()
        }
        binding.activateCardPromptLater.setOnClickListener {
            TrackProvider.track(ClickProperty.INVESTOR_CARD_ACTIVATE_NO_WAY)
            viewModel.close()
        }
    }
}
