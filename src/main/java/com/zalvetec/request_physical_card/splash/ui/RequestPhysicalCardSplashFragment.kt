/*
 * Shows the physical-card request splash screen, filling its button label, description and card
 * image from each RequestPhysicalCardSplashState emitted by a view model shared with the activity,
 * and passing button taps back to it. The observer and listener are attached in onViewCreated,
 * once the binding's view exists.
 */
package com.zalvetec.request_physical_card.splash.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.request_physical_card.R
import com.zalvetec.request_physical_card.databinding.FragmentRequestPhysicalCardSplashBinding
import com.zalvetec.request_physical_card.splash.ui.state.RequestPhysicalCardSplashState
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RequestPhysicalCardSplashFragment : Fragment(R.layout.fragment_request_physical_card_splash) {

    /**
     * Koin's sharedViewModel scopes this instance to the hosting activity, so other fragments
     * asking for it get the same one.
     */
    private val fragmentViewModel: RequestPhysicalCardSplashViewModel by sharedViewModel()

    private val binding by FragmentViewBindingDelegate(this, FragmentRequestPhysicalCardSplashBinding::bind)

    private fun handleStates() {
        onStates(fragmentViewModel) { state ->
            when (state) {
                is RequestPhysicalCardSplashState -> {
                    // A non-null formattedPrice is passed as the format argument of ctaText; when
                    // it is null the resource text is used unformatted.
                    state.formattedPrice?.let {
                        binding.requestPhysycalCardSplashButton.text =
                            getString(state.ctaText, it)
                    } ?: run {
                        binding.requestPhysycalCardSplashButton.text =
                            getString(state.ctaText)
                    }
                    binding.collectionView.description.text = getString(state.subtitleText)
                    // state.design is treated as an image URL, scaled to fit and centred inside
                    // the view.
                    binding.collectionView.image.loadFromUrl(
                        url = state.design,
                    ) {
                        fit = true
                        center = LoadImageRequest.Center.Inside
                    }
                }
            }
        }
    }

    private fun setupViewListeners() {
        binding.requestPhysycalCardSplashButton.setOnClickListener {
            fragmentViewModel.onGetPhysicalCardClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleStates()
        setupViewListeners()
    }
}
