/*
 * Shows the education steps. The fragment reads its Params from the arguments bundle and passes
 * the flow to Koin to build EducationViewModel. It then renders each EducationState into the
 * title, the list and the next button. Button clicks go to the view model, and the Completed event
 * closes the host activity with RESULT_OK.
 */
package com.zalvetec.funding_card_education.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.funding_card_education.R
import com.zalvetec.funding_card_education.databinding.FragmentEducationBinding
import com.zalvetec.navigation.fundingcard.fundingcardeducation.EducationContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class EducationFragment : Fragment(R.layout.fragment_education) {

    private val binding by FragmentViewBindingDelegate(this, FragmentEducationBinding::bind)

    /**
     * The parameters lambda runs only when vm is first used, so the arguments must already hold
     * Params by then, otherwise requireParams throws IllegalStateException.
     */
    private val vm: EducationViewModel by viewModel(parameters = {
        parametersOf(requireParams().flow)
    })

    private val adapter = EducationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.onViewCreated()
        binding.educationRecycler.adapter = adapter
        listenToStates()
        listenToEvents()

        binding.educationButtonNext.setOnClickListener {
            vm.onNextClicked()
        }
    }

    private fun listenToStates() {
        onStates(vm) { state ->
            if (state !is EducationState) return@onStates
            binding.educationTitle.title.setText(state.title)
            adapter.submitList(state.visibleItems)
            binding.educationButtonNext.setText(state.ctaText)
            // Keeps the newest visible item in view after each state update.
            binding.educationRecycler.smoothScrollToPosition(state.visibleItems.lastIndex)
        }
    }

    private fun listenToEvents() {
        onEvents(vm) { event ->
            if (event == EducationEvent.Completed) {
                requireActivity()
                    .apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
            }
        }
    }

}

/**
 * Reads Params under the same "params" key that EducationFragmentFactoryImpl writes with
 * putParcelable, so the two keys must stay identical.
 */
private fun Fragment.requireParams(): EducationContract.Params =
    arguments?.getParcelable<EducationContract.Params>("params")
        ?: throw IllegalStateException("Missing parameters")
