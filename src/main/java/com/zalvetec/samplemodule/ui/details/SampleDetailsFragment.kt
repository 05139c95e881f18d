/*
 * Shows one SampleItem. Once the view exists, it subscribes to the view model's SampleDetailsState
 * stream. An Init state makes it ask the view model to load the item whose id came in the
 * navigation arguments. Loading hides the details and shows progress, Success reverses that and
 * fills the title, and Error goes to handleError.
 */
package com.zalvetec.samplemodule.ui.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.samplemodule.R
import com.zalvetec.samplemodule.databinding.FragmentSampleDetailsBinding
import com.zalvetec.samplemodule.model.SampleItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment details sample
 */
class SampleDetailsFragment : Fragment(R.layout.fragment_sample_details) {

    /**
     * These are read lazily from the fragment's arguments, and itemID falls back to -1 when
     * absent.
     */
    private val args: SampleDetailsFragmentArgs by navArgs()

    private val vm: SampleDetailsViewModel by viewModel()
    /**
     * The delegate builds this from the fragment's view, so it is used only from onViewCreated
     * onward.
     */
    private val binding: FragmentSampleDetailsBinding by FragmentViewBindingDelegate(this, FragmentSampleDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupStates()
    }

    private fun setupStates() {
        // Only states of type SampleDetailsState reach the handler
        UniflowOfType.onStates<SampleDetailsState>(this, vm) {
            when (it) {
                is SampleDetailsState.Loading -> handleLoading()
                is SampleDetailsState.Success -> handleSuccess(it.item)
                is SampleDetailsState.Error -> handleError(it.errorMessage)
                is SampleDetailsState.Init -> {
                    // The load request comes from the state stream when the state is Init, not
                    // directly from onViewCreated.
                    vm.onAction(SampleDetailsIntent.LoadItem(args.itemID))
                }
            }
        }
    }

    private fun handleError(errorMessage: Int) {

    }

    private fun handleSuccess(item: SampleItem) {
        // Both views are set together in each state, so exactly one of details and progress is
        // showing.
        binding.layDetails.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.txtTitle.text = item.text
    }

    private fun handleLoading() {
        binding.layDetails.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }

}
