/*
 * Screen with a toolbar and two buttons that report each tap to CheckEmailViewModel before acting.
 * It can open an email client, move to the re-enter destination, close the host activity, or open
 * the help center. The email it received as a navigation argument is only passed on when
 * navigating to re-enter.
 */
package com.zalvetec.updateEmail.check.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.core.launchers.EmailClientLauncher
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.updateEmail.R
import com.zalvetec.updateEmail.databinding.FragmentUpdateEmailCheckBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CheckEmailFragment : Fragment(R.layout.fragment_update_email_check) {

    private val viewModel by viewModel<CheckEmailViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentUpdateEmailCheckBinding::bind)
    /**
     * Reading args throws IllegalArgumentException if the fragment's arguments lack the "email"
     * key.
     */
    private val args by navArgs<CheckEmailFragmentArgs>()

    /**
     * Forwards the received email, which may be null, and passes false for both extra parameters
     * of the action.
     */
    private fun navigateReEnter() {
        CheckEmailFragmentDirections.actionEmailReEnter(
            args.email,
            false,
            false,
        ).also { findNavController().navigate(it) }
    }

    private fun setupToolbar() {
        // Back finishes the whole host activity instead of popping the back stack, after first
        // reporting the event.
        binding.updateEmailCheckToolbar.setNavigationOnClickListener {
            viewModel.onCheckEmailBackPressed()
            activity?.finish()
        }

        binding.updateEmailCheckToolbar.setOnMenuItemClickListener {
            // Returning false for any other item leaves it to other handlers.
            when (it.itemId) {
                R.id.menu_item_contact_support -> {
                    CustomerSupportLauncher.openHelpCenter()
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        binding.updateEmailCheckOpenApp.setOnClickListener {
            viewModel.onCheckEmailOpenAppClicked()
            // activity is null once the fragment is detached, and in that case the email client is
            // not opened.
            activity?.let { activity ->
                EmailClientLauncher.openEmailClient(
                    activity,
                    getString(R.string.select_email_client)
                )
            }
        }

        // The event is reported before navigating.
        binding.updateEmailCheckNotReceived.setOnClickListener {
            viewModel.onCheckEmailNotReceivedClicked()
            navigateReEnter()
        }
    }
}
