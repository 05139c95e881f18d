/*
 * Runs the unblock error screen. Taps are sent to the view model as UnblockErrorIntent actions.
 * The view model answers with states, which set the title text, and with events, which finish the
 * host activity or open the help center. onViewCreated wires the click handlers first, then
 * registers the state and event listeners, then calls init with the flow type read from the
 * activity params. Each listener is added in the view lifecycle's onStart and removed in its
 * onStop, so it is attached only while the view is started.
 */
package com.zalvetec.unblockPinCvc.error.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockErrorActivityContract
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.presenter.ViewState
import com.zalvetec.unblockPinCvc.R
import com.zalvetec.unblockPinCvc.databinding.FragmentUnblockErrorBinding
import com.zalvetec.unblockPinCvc.model.toUnblockType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnblockErrorFragment : Fragment(R.layout.fragment_unblock_error) {
    private val viewModel: UnblockErrorViewModel by viewModel()
    private val binding: FragmentUnblockErrorBinding by FragmentViewBindingDelegate(this, FragmentUnblockErrorBinding::bind)
    /**
     * Read lazily from the host activity. The !! throws if getParams returns null, so the first
     * access fails unless the activity carries contract params.
     */
    private val args: UnblockErrorActivityContract.Params by lazy { UnblockErrorActivityContract.getParams(requireActivity())!! }

    private fun listenToStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            val listener = { state: ViewState ->
                when (state) {
                    is UnblockErrorState -> {
                        binding.collectionView.title.setText(getString(state.descriptionRes))
                        // The retry handler is set only when a state arrives, so the try-again
                        // button does nothing before the first UnblockErrorState.
                        binding.tryAgainButton.setOnClickListener { viewModel.onAction(UnblockErrorIntent.TryAgain) }
                    }
                    else -> Unit
                }
            }
            // The same listener instance is captured by both callbacks, so removeStateListener in
            // onStop gets the exact object that onStart added.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    viewModel.addStateListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    viewModel.removeStateListener(listener)
                }
            })
        }
    }

    private fun onEventListeners() {
        val listener = { event: ViewEvent ->
            when (event) {
                // Retry and Exit both finish the host activity and differ only in the Result
                // passed to the contract.
                UnblockErrorEvent.TryAgain -> UnblockErrorActivityContract.finishActivityWithResult(requireActivity(), UnblockErrorActivityContract.Result.Retry)
                UnblockErrorEvent.OpenCustomerSupport -> CustomerSupportLauncher.openHelpCenter()
                UnblockErrorEvent.Exit -> UnblockErrorActivityContract.finishActivityWithResult(requireActivity(), UnblockErrorActivityContract.Result.Exit)
                else -> Unit
            }
        }
        // Tied to viewLifecycleOwner rather than the fragment, so a recreated view registers fresh
        // observers and the old view's observers stop with it.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                viewModel.addEventListener(listener)
            }

            override fun onStop(owner: LifecycleOwner) {
                viewModel.removeEventListener(listener)
            }
        })
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAction(UnblockErrorIntent.Exit)
        }
        binding.contactSupportButton.setOnClickListener {
            viewModel.onAction(UnblockErrorIntent.OpenCustomerSupport)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        listenToStates()
        onEventListeners()
        // Called during onViewCreated, before the view lifecycle reaches onStart. The state and
        // event listeners are attached only at onStart, after this call.
        viewModel.init(args.unblockFlow.toUnblockType())
    }
}
