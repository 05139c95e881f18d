/*
 * Shows the update-email error screen and routes its buttons, back press and view-model events.
 * Back press and try-again each record a click through the view model and then finish the host
 * activity. The contact button asks the view model to open support; the view model emits
 * OpenCustomerSupport, and this fragment's event handler launches the help center. The back
 * callback starts disabled and is enabled only after it is registered against the view lifecycle.
 */
package com.zalvetec.updateEmail.error.ui

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.View
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterExt
import com.zalvetec.updateEmail.R
import com.zalvetec.updateEmail.databinding.FragmentUpdateEmailErrorBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EmailAddressErrorFragment : Fragment(R.layout.fragment_update_email_error) {

    private val binding by FragmentViewBindingDelegate(this, FragmentUpdateEmailErrorBinding::bind)

    private val viewModel by viewModel<EmailAddressErrorViewModel>()

    /**
     * Created disabled, so back is intercepted only between onViewCreated, which enables it, and
     * onDestroyView, which disables it again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.onErrorScreenBackPressed()
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        activity?.let { backPressedCallback.isEnabled = false }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        activity?.onBackPressedDispatcher?.apply {
            addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }

        binding.updateEmailErrorTryAgain.setOnClickListener {
            viewModel.onErrorScreenTryLaterClicked()
            activity?.finish()
        }

        binding.updateEmailErrorContact.setOnClickListener {
            viewModel.openSupport()
        }

        with(ViewPresenterExt) {
            viewLifecycleOwner.onEvents(viewModel, handleEvents = {
                if (it is EmailAddressErrorEvent.OpenCustomerSupport) {
                    CustomerSupportLauncher.openHelpCenter()
                }
            })
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.updateEmailErrorToolbar)
            supportActionBar?.apply {
                title = ""
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }
}
