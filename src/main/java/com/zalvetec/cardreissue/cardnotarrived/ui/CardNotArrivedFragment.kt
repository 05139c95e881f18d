/*
 * Renders the card-not-arrived screen from view model states: each state toggles the loading,
 * content and error views and fills the visible one, while toolbar back and retry hand control to
 * the activity and to the view model's load.
 */
package com.zalvetec.cardreissue.cardnotarrived.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.databinding.FragmentCardNotArrivedBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CardNotArrivedFragment : Fragment(R.layout.fragment_card_not_arrived) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCardNotArrivedBinding::bind)
    private val viewModel: CardNotArrivedViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back from the toolbar goes through the dispatcher, so registered back callbacks still
        // run.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.errorRetry.setOnClickListener {
            viewModel.load()
        }

        onStates(viewModel) { uiState ->
            // Only states of this screen are rendered
            if (uiState is CardNotArrivedState) {
                val state = uiState
                // Each handled state shows only its own container.
                binding.loading.isVisible = state == CardNotArrivedState.Loading
                binding.content.isVisible = state is CardNotArrivedState.Data
                binding.error.isVisible = state is CardNotArrivedState.Error
                // Reattached on every render; the action is the same load call as the earlier
                // listener.
                binding.errorRetry.setOnClickListener { viewModel.load() }

                when (state) {
                    is CardNotArrivedState.Data -> {
                        binding.title.title.setText(state.title)
                        binding.subtitle.setText(state.subtitle)
                        binding.address.subtitle.text = state.address
                        // Blank, empty or null dates hide the row; the text is still assigned, so
                        // a hidden row may hold whitespace.
                        binding.date.isVisible = state.estimatedArrivalDate.isNullOrBlank().not()
                        binding.date.subtitle.text = state.estimatedArrivalDate
                    }
                    CardNotArrivedState.Error.GenericError -> {
                        binding.errorImage.title.text = getString(R.string.generic_error_title)
                        binding.errorImage.description.text = getString(R.string.generic_error_v3)
                    }
                    CardNotArrivedState.Error.NoInternet -> {
                        binding.errorImage.title.text = getString(R.string.no_internet)
                        binding.errorImage.description.text = getString(R.string.no_internet_body)
                    }
                    // Loading needs no content beyond the loading view toggled above.
                    CardNotArrivedState.Loading -> {}
                }
            }
        }
        // Starts loading only after the observer is attached above, so emitted states reach the
        // views.
        viewModel.init()
    }
}
