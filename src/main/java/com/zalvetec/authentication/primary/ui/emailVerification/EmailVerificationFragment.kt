/*
 * Runs the screen that asks the user to check their inbox after an email address is entered. The
 * fragment's own view model reports states that toggle a loading overlay, and events that show
 * snackbars, open an email client or hand a successful login to the activity-scoped
 * PrimaryAuthViewModel. A code announced by that shared view model comes back through login(),
 * which adds the selected country code and calls vm.login. The navigation arguments supply the
 * email address and mobile used by send, resend and the description text, and decide whether an
 * email is sent when the view is created.
 */
package com.zalvetec.authentication.primary.ui.emailVerification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.authentication.R
import com.zalvetec.authentication.android.ext.SnackbarHelper
import com.zalvetec.authentication.databinding.FragmentAuthEmailCodeBinding
import com.zalvetec.authentication.primary.ui.PrimaryAuthEvent
import com.zalvetec.authentication.primary.ui.PrimaryAuthState
import com.zalvetec.authentication.primary.ui.PrimaryAuthViewModel
import com.zalvetec.core.ext.NavigationExt.navigateSafely
import com.zalvetec.core.launchers.EmailClientLauncher
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailVerificationFragment : Fragment(R.layout.fragment_auth_email_code), SnackbarHelper {

    /**
     * Read from the fragment's arguments on first access; emailAddress must be present or parsing
     * throws, see EmailVerificationFragmentArgs.fromBundle.
     */
    private val args by navArgs<EmailVerificationFragmentArgs>()
    private val vm by viewModel<EmailVerificationViewModel>()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other auth screens see the same
     * instance and its events reach this fragment.
     */
    private val sharedVm by sharedViewModel<PrimaryAuthViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAuthEmailCodeBinding.bind(view)

        // CodeEnter re-enables the two email buttons; Loading shows the overlay and blocks them
        // until the next state arrives.
        onStates(vm) { state ->
            when (state) {
                is EmailVerificationState.CodeEnter -> updateUI(binding, false)
                is EmailVerificationState.Loading -> updateUI(binding, true)
            }
        }
        // Only these four event types are handled; the second argument to loginSuccess is always
        // true from this screen.
        onEvents(vm) { event ->
            when (event) {
                is EmailVerificationEvent.LoginSuccess -> sharedVm.loginSuccess(
                    event.isCreate,
                    true
                )
                is EmailVerificationEvent.OpenEmail -> {
                    // activity is null once the fragment is detached, and then the event is
                    // dropped without opening anything.
                    activity?.let {
                        with(EmailClientLauncher) { it.openEmailClient(
                            getString(R.string.select_email_client)
                        ) }
                    }
                }
                is EmailVerificationEvent.Error -> showErrorSnackbar(binding.root, event.message)
                is EmailVerificationEvent.EmailResent -> showSnackbar(
                    binding.root,
                    R.string.auth_email_verification_magic_link_resent
                )
            }
        }
        // A code arriving through the shared view model goes straight to login(), even while this
        // fragment's own state is Loading.
        onEvents(sharedVm) { event ->
            when (event) {
                is PrimaryAuthEvent.EmailCodeReceived -> login(event)
            }
        }
        binding.apply {
            callout.description.text =
                getString(R.string.magic_link_description, args.emailAddress)
            // Each button handler runs its action first and then records a tracking call for the
            // tap.
            btnOpenEmail.setOnClickListener {
                vm.openEmail()
                vm.trackOpenEmailCTA()
            }
            btnResendEmail.setOnClickListener {
                vm.resendEmail(args.emailAddress, args.mobile)
                vm.trackResendEmailCTA()
            }
            btnEnterCodeManually.setOnClickListener {
                findNavController().navigateSafely(
                    EmailVerificationFragmentDirections.actionEmailVerificationFragmentToEmailManualCodeEntryFragment()
                )
            }
        }

        // onViewCreated runs again whenever the view is rebuilt, so with sendEmail true a send is
        // requested on every rebuild, not only the first.
        if (args.sendEmail) vm.sendEmail(args.emailAddress, args.mobile)
        vm.trackCheckEmailScreenView()
    }

    /**
     * countryCode is non-null only while the shared state is CountrySelected; any other shared
     * state sends null to vm.login.
     */
    private fun login(event: PrimaryAuthEvent.EmailCodeReceived) {
        val countryCode = when (val state = sharedVm.state) {
            is PrimaryAuthState.CountrySelected -> state.countryCode
            else -> null
        }
        vm.login(event.emailAddress, event.code, countryCode, event.mobile)
    }

    /**
     * Only isClickable changes, so the buttons stay visible and btnEnterCodeManually stays usable
     * during loading.
     */
    private fun updateUI(binding: FragmentAuthEmailCodeBinding, loading: Boolean) {
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        binding.btnOpenEmail.isClickable = !loading
        binding.btnResendEmail.isClickable = !loading
    }
}
