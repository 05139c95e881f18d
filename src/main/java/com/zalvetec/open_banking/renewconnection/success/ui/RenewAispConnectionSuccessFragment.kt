/*
 * Shows the renewal success screen and closes the hosting activity when the user taps Done. The
 * click sends OnDone to the view model, which sends a Close event back, and the observer here
 * reacts by finishing the activity. The listener and the observer are both wired in onViewCreated,
 * once the view and its binding exist.
 */
package com.zalvetec.open_banking.renewconnection.success.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.FragmentRenewAispConnectionSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RenewAispConnectionSuccessFragment :
    Fragment(R.layout.fragment_renew_aisp_connection_success) {

    companion object {
        fun newInstance() = RenewAispConnectionSuccessFragment()

        const val TAG = "RenewAispConnectionConsentSuccessFragment"
    }

    /**
     * The binding is created from the view inflated from the layout passed to the Fragment
     * constructor, so it is only usable while that view exists.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentRenewAispConnectionSuccessBinding::bind)

    private val viewModel: RenewAispConnectionSuccessViewModel by viewModel()

    private fun listenToEvents() {
        UniflowOfType.onEvents<RenewAispConnectionSuccessEvent>(this, viewModel) { event ->
            when (event) {
                // If the fragment is no longer attached, activity is null and nothing is closed.
                RenewAispConnectionSuccessEvent.Close -> activity?.finish()
            }
        }
    }

    private fun setupListeners() {
        binding.renewSuccessButtonDone.setOnClickListener {
            viewModel.onAction(RenewAispConnectionSuccessIntent.OnDone)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        listenToEvents()
    }
}
