/*
 * Shows the declined-application screen and turns user input into intents for the view model,
 * which replies with events. Back press, toolbar navigation and the close button each send an
 * intent. The view model tracks it and sends an event back. The fragment handles either event by
 * closing through the host activity. onViewCreated tracks the screen view, then wires the input
 * listeners, then subscribes to events.
 */
package com.zalvetec.credit.ibl.takeoutloan.applicationfailed.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCreditIblApplicationFailedBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.CreditIblTakeOutALoanNavigationHandler
import com.zalvetec.presenter.ViewEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditIBLApplicationFailedFragment :
    Fragment(R.layout.fragment_credit_ibl_application_failed) {
    private val binding: FragmentCreditIblApplicationFailedBinding by FragmentViewBindingDelegate(
        this,
        FragmentCreditIblApplicationFailedBinding::bind,
    )

    private val viewModel: CreditIBLApplicationFailedViewModel by viewModel()

    private fun listenToEvents() {
        // Events of other types are ignored, and both event cases lead to the same close of the
        // activity.
        val listener: (ViewEvent) -> Unit = {
            if (it is CreditIBLApplicationFailedEvent) {
                when (it) {
                    CreditIBLApplicationFailedEvent.GoBack -> navigateBack()
                    CreditIBLApplicationFailedEvent.Close -> navigateBack()
                }
            }
        }
        // Events are only received while the view is started
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    viewModel.addEventListener(listener)
                }

                // Removes the same listener instance that onStart added.
                override fun onStop(owner: LifecycleOwner) {
                    viewModel.removeEventListener(listener)
                }
            },
        )
    }

    /**
     * The host activity must implement CreditIblTakeOutALoanNavigationHandler, or this cast throws
     * a ClassCastException.
     */
    private fun navigateBack() {
        (activity as CreditIblTakeOutALoanNavigationHandler).close()
    }

    private fun setupListeners() {
        // The callback is bound to the view lifecycle, so it is dropped when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabling this callback first means a second back press goes to the next handler in
            // the dispatcher instead of sending GoBack again.
            isEnabled = false
            viewModel.onAction(CreditIBLApplicationFailedIntent.GoBack)
        }

        binding.creditIblApplicationFailedToolbar.setNavigationOnClickListener {
            viewModel.onAction(CreditIBLApplicationFailedIntent.GoBack)
        }
        binding.creditIblApplicationFailedClose.setOnClickListener {
            viewModel.onAction(CreditIBLApplicationFailedIntent.Close)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so returning from the back stack tracks the screen
        // again.
        viewModel.onAction(CreditIBLApplicationFailedIntent.TrackScreenView)
        setupListeners()
        listenToEvents()
    }

    companion object {
        const val TAG = "CreditIblApplicationFailedFragment"

        fun newInstance(): CreditIBLApplicationFailedFragment = CreditIBLApplicationFailedFragment()
    }
}
