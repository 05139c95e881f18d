/*
 * Shows a list of repayment plan lengths for the user to pick from. Plan taps, the continue button
 * and back presses go to a view model as intents, and the fragment draws the states it sends back.
 * The view model is built from the serialized source argument, while the navigation flag isFaafs
 * is passed along for tracking and loading. States arrive through a listener that is attached only
 * while the view is started. One-off events come through the shared error presenter and either go
 * back or report the chosen term length to the host activity.
 */
package com.zalvetec.credit.ibl.repaymentplan.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexChangePlanLengthBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.repaymentplan.model.ChooseFlexPlanSource
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.FlexRepaymentPlanNavigationHandler
import com.zalvetec.presenter.ViewState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FlexChoosePlanLengthFragment : Fragment(R.layout.fragment_flex_change_plan_length) {

    private val args: FlexChoosePlanLengthFragmentArgs by navArgs()

    /**
     * The source is read back from the fragment's arguments under the SOURCE key that newInstance
     * writes, so it is null if the arguments lack it.
     */
    private val vm: FlexChoosePlanViewModel by viewModel {
        parametersOf(arguments?.getSerializable(SOURCE))
    }

    /**
     * The adapter belongs to the fragment, not the view, and only sends taps as OnPlanSelected;
     * its rows come later from updateUI.
     */
    private val adapter = FlexChoosePlanListAdapter {
        vm.onAction(FlexChoosePlanLengthIntent.OnPlanSelected(it))
    }

    private val binding: FragmentFlexChangePlanLengthBinding by FragmentViewBindingDelegate(
        this,
        FragmentFlexChangePlanLengthBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupUI()
        // This runs on every view creation, so the screen view is tracked again when the view is
        // rebuilt.
        vm.onAction(FlexChoosePlanLengthIntent.TrackScreenView(args.isFaafs))
    }

    override fun onDestroyView() {
        // The held adapter lets go of the list, so the fragment keeps no destroyed view.
        binding.flexChoosePlanList.adapter = null
        super.onDestroyView()
    }

    private fun setupUI() {
        // The callback disables itself on the first press, so the later activity back press from
        // the GoBack event goes past it instead of looping back into it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            vm.onAction(FlexChoosePlanLengthIntent.GoBack)
        }
        // The toolbar arrow goes through the activity's back press, so it hits the callback above
        // like the system back button.
        binding.flexChoosePlanToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.flexChoosePlanList.adapter = adapter
        binding.flexChoosePlanCta.setOnClickListener {
            vm.onAction(FlexChoosePlanLengthIntent.Continue)
        }
    }

    private fun setupListeners() = with(viewLifecycleOwner) {
        // An Empty state asks the view model to load, and Loaded redraws the screen; any other
        // ViewState is ignored.
        val listener: (ViewState) -> Unit = {
            when (it) {
                is FlexChoosePlanLengthState -> {
                    when (it) {
                        FlexChoosePlanLengthState.Empty -> vm.onAction(
                            FlexChoosePlanLengthIntent.Load(args.isFaafs)
                        )

                        is FlexChoosePlanLengthState.Loaded -> updateUI(it)
                    }
                }

                else -> Unit
            }
        }

        // State listener is attached only while the view lifecycle is started
        lifecycleScope.launch {
            // The same listener reference is added on start and removed on stop, which lets
            // removeStateListener match it and keeps states from reaching a stopped view.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    vm.addStateListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    vm.removeStateListener(listener)
                }
            })
        }

        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                vm,
                binding.root,
                onAction = { action: FlexChoosePlanLengthIntent -> vm.onAction(action) },
                handleEvents = { event: FlexChoosePlanLengthEvent -> handleEvent(event) }
            )
        }
    }

    private fun handleEvent(event: FlexChoosePlanLengthEvent) {
        when (event) {
            is FlexChoosePlanLengthEvent.GoBack -> {
                activity?.onBackPressed()
            }
            is FlexChoosePlanLengthEvent.PlanLengthChangedSuccessfully -> {
                // A host that is not a FlexRepaymentPlanNavigationHandler makes the safe call give
                // null, so the run block backs out through the dispatcher instead.
                val handler = activity as? FlexRepaymentPlanNavigationHandler
                handler?.onRepaymentPlanSet(event.termLength) ?: run {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    internal fun updateUI(it: FlexChoosePlanLengthState.Loaded) {
        adapter.submitList(it.availablePlans)
        binding.flexChoosePlanList.isVisible = true
        binding.flexChoosePlanCaption.isVisible = true
        // Two separate flags drive the continue button's spinner and the spinner for the whole
        // screen.
        binding.flexChoosePlanCtaLoading.isVisible = it.ctaState.isLoading
        binding.flexChoosePlanCta.isEnabled = it.ctaState.isEnabled
        binding.flexChoosePlanLoading.isVisible = it.isLoading
    }

    companion object {
        private const val SOURCE = "source"
        const val TAG = "FlexChoosePlanLengthFragment"

        @JvmStatic
        fun newInstance(source: ChooseFlexPlanSource) = FlexChoosePlanLengthFragment().apply {
            arguments = bundleOf(SOURCE to source)
        }
    }
}
