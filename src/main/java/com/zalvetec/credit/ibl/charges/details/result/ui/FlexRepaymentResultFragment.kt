/*
 * Shows the outcome screen of a flex repayment, built from the FlexRepaymentResult stored in the
 * fragment arguments. The view model is created with that result, and the fragment sends it
 * intents (load, screen tracking, back, contact us), renders each state it emits and reacts to
 * one-off events. GoBack events close the screen and NavigateToSupport opens support, but only
 * when the host activity implements FlexRepaymentDetailsNavigationHandler. State and event
 * observers are attached before Load and TrackScreenView are sent.
 */
package com.zalvetec.credit.ibl.charges.details.result.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexRepaymentResultBinding
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentResult
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.FlexRepaymentDetailsNavigationHandler
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FlexRepaymentResultFragment : Fragment(R.layout.fragment_flex_repayment_result) {

    private val binding: FragmentFlexRepaymentResultBinding by FragmentViewBindingDelegate(
        this,
        FragmentFlexRepaymentResultBinding::bind
    )

    /**
     * Null when arguments are missing or hold another type, in which case null is passed on to the
     * view model; lazy reads the bundle only once.
     */
    private val operation: FlexRepaymentResult? by lazy {
        arguments?.getSerializable(KEY_FLEX_REPAYMENT_RESULT)
            ?.let { it as? FlexRepaymentResult }
    }

    /**
     * parametersOf hands the parsed result to the Koin definition, so operation is first read when
     * vm is first accessed.
     */
    private val vm: FlexRepaymentResultViewModel by viewModel { parametersOf(operation) }

    private fun goToFlexSupport() {
        (activity as? FlexRepaymentDetailsNavigationHandler)?.navigateToFlexSupport()
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // Intents raised by the error handler are routed back into vm.onAction, while screen
            // events are mapped to navigation.
            onEventsWithError(
                vm,
                binding.root,
                { intent: FlexRepaymentResultIntent -> vm.onAction(intent) }
            ) { event: FlexRepaymentResultEvent ->
                when (event) {
                    is FlexRepaymentResultEvent.GoBack -> navigateBack()
                    is FlexRepaymentResultEvent.NavigateToSupport -> goToFlexSupport()
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType(vm) { state: FlexRepaymentResultState ->
                updateUI(state)
            }
        }
    }

    private fun navigateBack() {
        (activity as? FlexRepaymentDetailsNavigationHandler)?.close()
    }

    private fun setupUI() {
        // Bound to the view lifecycle; it disables itself before sending GoBack, so a second back
        // press skips it and reaches the next dispatcher handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            vm.onAction(FlexRepaymentResultIntent.GoBack)
        }
        binding.toolbar.setNavigationOnClickListener {
            // Sends the toolbar arrow through the same back dispatcher, so it ends up as a GoBack
            // intent while the callback above is enabled.
            activity?.onBackPressed()
        }
    }

    private fun updateUI(state: FlexRepaymentResultState) = with(binding) {
        // title, desc, image and cta in the state are resource ids, resolved here.
        flexRepaymentResultCollectionView.title.text = getString(state.title)
        flexRepaymentResultCollectionView.description.text = getString(state.desc)
        flexRepaymentResultCollectionView.image.setImageResource(state.image)
        flexRepaymentResultCta.text = getString(state.cta)
        // Each new state replaces this listener, so a click acts on the latest result: PROCESSING
        // sends GoBack, DECLINED sends ContactUs.
        flexRepaymentResultCta.setOnClickListener {
            when (state.result) {
                FlexRepaymentResult.PROCESSING -> vm.onAction(FlexRepaymentResultIntent.GoBack)
                FlexRepaymentResult.DECLINED -> vm.onAction(FlexRepaymentResultIntent.ContactUs)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()
        listenToEvents()
        setupUI()
        vm.onAction(FlexRepaymentResultIntent.Load)
        vm.onAction(FlexRepaymentResultIntent.TrackScreenView)
    }

    companion object {
        const val TAG = "FlexRepaymentResultFragment"

        private const val KEY_FLEX_REPAYMENT_RESULT = "FlexRepaymentResult"

        /**
         * bundleOf stores the enum as a Serializable, which matches the getSerializable read in
         * operation.
         */
        @JvmStatic
        fun newInstance(result: FlexRepaymentResult) = FlexRepaymentResultFragment().apply {
            arguments = bundleOf(
                KEY_FLEX_REPAYMENT_RESULT to result
            )
        }
    }

}
