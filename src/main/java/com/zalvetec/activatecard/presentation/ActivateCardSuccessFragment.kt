/*
 * Shows the activation success screen. It logs a screen view once the view is created and wires
 * the close button, which logs a click and then tells the shared view model that success was
 * dismissed. It neither observes events nor reads state.
 */
package com.zalvetec.activatecard.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.activatecard.R
import com.zalvetec.activatecard.databinding.FragmentActivateCardSuccessBinding
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Suppress("detekt:UnnecessaryApply")
class ActivateCardSuccessFragment : Fragment(R.layout.fragment_activate_card_success) {
    /**
     * This is the same activity-scoped instance the prompt fragment uses, so onSuccessClose acts
     * on the flow that reached success.
     */
    private val viewModel: ActivateCardViewModel by sharedViewModel()

    private val binding: FragmentActivateCardSuccessBinding by FragmentViewBindingDelegate(
        this,
        FragmentActivateCardSuccessBinding::bind,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackProvider.track(ScreenProperty.INVESTOR_CARD_ACTIVATION_SUCCESSFUL)
        binding.activateCardSuccessClose.setOnClickListener {
            TrackProvider.track(ClickProperty.INVESTOR_CARD_ACTIVATION_END)
            viewModel.onSuccessClose()
        }
    }
}
