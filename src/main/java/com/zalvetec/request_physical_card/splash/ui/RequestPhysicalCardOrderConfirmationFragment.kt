/*
 * Shows the final confirmation screen of a physical-card request flow and shares its view model
 * with the other screens of the flow. On view creation it wires the button to report the success
 * click and tells the view model the screen is shown. It then renders the delivery date from a
 * success state into the subtitle.
 */
package com.zalvetec.request_physical_card.splash.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.ext.KeyboardVisibilityExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.request_physical_card.R
import com.zalvetec.request_physical_card.databinding.FragmentPhysicalCardOrderConfirmationBinding
import com.zalvetec.request_physical_card.splash.ui.state.RequestPhysicalCardSuccessState
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RequestPhysicalCardOrderConfirmationFragment : Fragment(R.layout.fragment_physical_card_order_confirmation), KeyboardVisibilityExt {

    /**
     * Activity-scoped, so state produced on earlier screens, such as the PIN steps, is visible
     * here.
     */
    private val viewModel: RequestPhysicalCardSplashViewModel by sharedViewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentPhysicalCardOrderConfirmationBinding::bind)

    private fun setupViewListeners() {
        binding.requestPhysycalCardOrderConfirmationButton.setOnClickListener {
            viewModel.onOrderPhysicalCardSuccessClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewListeners()
        viewModel.onPhysicalCardOrderConfirmationShown()

        // Only a RequestPhysicalCardSuccessState updates the view, and other states are ignored;
        // deliveryMonth is a string resource id resolved here, while deliveryDay is inserted
        // as-is.
        onStates(viewModel) {
            when (it) {
                is RequestPhysicalCardSuccessState -> binding.collectionView.description.text =
                        getString(R.string.request_physical_card_confirmation_subtitle, it.deliveryDay, getString(it.deliveryMonth))
            }
        }
    }
}
