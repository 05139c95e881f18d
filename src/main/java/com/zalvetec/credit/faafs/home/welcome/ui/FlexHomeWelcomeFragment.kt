/*
 * Hosts the flex home welcome screen. The fragment sends user actions to FlexHomeWelcomeViewModel
 * as intents and reacts to the events the view model sends back. Pressing the CTA sends
 * OnContinue. The view model replies with NavigateToFlexHome, and the fragment handles that by
 * moving to the flex home fragment.
 */
package com.zalvetec.credit.faafs.home.welcome.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zalvetec.core.ext.NavigationExt
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexHomeWelcomeBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType

import org.koin.androidx.viewmodel.ext.android.viewModel

class FlexHomeWelcomeFragment : Fragment(R.layout.fragment_flex_home_welcome) {

    /**
     * The binding is tied to this fragment's view, so it is only usable between view creation and
     * view destruction.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentFlexHomeWelcomeBinding::bind)
    private val viewModel: FlexHomeWelcomeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        listenToEvents()

        // The screen-view intent is sent after the click handler and the event subscription are
        // set up.
        viewModel.onAction(FlexHomeWelcomeIntent.TrackScreenView)
    }

    private fun setupView() {
        binding.flexHomeWelcomeCta.setOnClickListener {
            viewModel.onAction(FlexHomeWelcomeIntent.OnContinue)
        }
    }

    // Listens to the presenter's events while the view is started
    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<FlexHomeWelcomeEvent>(viewModel) {
                // The when covers every case of the sealed event class, so each new event type
                // needs its own branch here.
                when (it) {
                    FlexHomeWelcomeEvent.NavigateToFlexHome -> with(NavigationExt) {
                        findNavController().navigateSafely(
                            FlexHomeWelcomeFragmentDirections.actionFlexHomeWelcomeFragmentToFlexHomeFragment()
                        )
                    }
                }
            }
        }
    }
}
