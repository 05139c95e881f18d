package com.zalvetec.authentication.primary.ui.email

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.authentication.R
import com.zalvetec.authentication.android.ext.InputHelpers
import com.zalvetec.authentication.android.ext.SnackbarHelper
import com.zalvetec.authentication.databinding.FragmentAuthEmailBinding
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * E-mail entry of the passwordless sign-in: reached from the mobile number screen when SMS is not
 * available for the number (args carry it) or when the user recovers the account (no mobile).
 * Sends the code by e-mail and moves on to its verification.
 */
internal class EmailFragment : Fragment(R.layout.fragment_auth_email), SnackbarHelper, InputHelpers {

    private val binding by FragmentViewBindingDelegate(this, FragmentAuthEmailBinding::bind)
    private val vm: EmailViewModel by viewModel()
    private val args by navArgs<EmailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onStates(vm) { state ->
            when (state) {
                is EmailState.EmailEnter -> updateUI(isLoading = false, showKeyboard = state.showKeyboard)
                is EmailState.Loading -> updateUI(isLoading = true, showKeyboard = false)
            }
        }
        onEvents(vm) { event ->
            when (event) {
                is EmailEvent.EmailSent -> findNavController().navigate(
                    EmailFragmentDirections.actionEmailFragmentToEmailVerificationFragment(
                        emailAddress = event.emailAddress,
                        code = args.code,
                        mobile = args.mobile
                    )
                )
                is EmailEvent.OpenWebsite -> context?.let { with(CustomTabLauncher) { it.openCustomTab(event.url) } }
                is EmailEvent.Error -> showErrorSnackbar(binding.root, event.message)
            }
        }

        binding.btnContinue.setOnClickListener {
            vm.submitEmail(binding.inputEmailAddress.text.toString().trim(), args.mobile)
        }
        vm.trackEnterEmailScreenView(isAccountRecover = args.mobile == null)
    }

    private fun updateUI(isLoading: Boolean, showKeyboard: Boolean) {
        if (!isLoading && showKeyboard) {
            binding.inputEmailAddress.showKeyboard()
        } else {
            binding.inputEmailAddress.hideKeyboard()
        }
        binding.loadingView.isVisible = isLoading
        binding.btnContinue.isClickable = !isLoading
    }
}
