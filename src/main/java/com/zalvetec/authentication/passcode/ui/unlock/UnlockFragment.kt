/*
 * Runs the unlock screen, where the user proves identity with a passcode or with biometrics. Each
 * UnlockViewModel state shows one of three views: the passcode form, the biometric form or the
 * progress indicator. One-off UnlockEvents become dialogs, a bottom sheet, navigation or a logout
 * callback. Entered passcodes and biometric results go back to the view model, together with the
 * operation and a soft-migration flag. On success, an Update task moves on to the create screen
 * with the same params, and any other task reports success to the hosting PasscodeActivity.
 */
package com.zalvetec.authentication.passcode.ui.unlock

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.authentication.R
import com.zalvetec.authentication.android.biometric.BiometricCallback
import com.zalvetec.authentication.android.biometric.BiometricDialogManager
import com.zalvetec.authentication.android.ext.InputHelpers
import com.zalvetec.authentication.databinding.BottomSheetVerifyEmailBinding
import com.zalvetec.authentication.databinding.FragmentPasscodeUnlockBinding
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.authentication.passcode.ui.create.CreateFragmentArgs
import com.zalvetec.core.launchers.EmailClientLauncher
import com.zalvetec.core.logs.LOG
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.passcode_reset.PasscodeResetActivityContract
import com.zalvetec.navigation.support.CustomerSupportNavigationHandler
import com.zalvetec.setup.CurveData
import com.zalvetec.strings.R as StringsR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockFragment : Fragment(R.layout.fragment_passcode_unlock), InputHelpers {
  companion object {
    private const val KEYBOARD_DELAY = 400L
  }

  private val vm: UnlockViewModel by viewModel()

  private val args: UnlockFragmentArgs by navArgs()

  /**
   * Read from the navigation arguments on every access, so it always matches the args the fragment
   * was opened with.
   */
  private val params: PasscodeActivityContract.Params
    get() = args.params

  private val customerSupportNav: CustomerSupportNavigationHandler by inject()

  /**
   * Created once per fragment instance, so the error callback's dismiss acts on the same manager
   * that showed the prompt.
   */
  private val biometricDialogManager: BiometricDialogManager by lazy { BiometricDialogManager() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Tied to this fragment's lifecycle and enabled from the start, so back presses go to the
    // hosting PasscodeActivity instead of popping the screen. Under any other host the safe cast
    // makes back a no-op.
    activity?.onBackPressedDispatcher?.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          (activity as? PasscodeActivity)?.onPasscodeFragmentClosed()
        }
      }
    )
  }

  override fun onResume() {
    super.onResume()
    // Shows the prompt again whenever the fragment resumes while the view model is still in the
    // biometric state.
    if (vm.state is UnlockState.UnlockAppBiometric) displayBiometrics()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FragmentPasscodeUnlockBinding.bind(view)

    onStates(vm) { state ->
      when (state) {
        is UnlockState.UnlockAppPasscode -> showEnterPasscodeState(binding, state.biometricsSupportedBySystem)
        is UnlockState.UnlockAppBiometric -> showBiometricsState(binding)
        is UnlockState.UnlockAppFailed -> showUnlockFailedState(binding)
        is UnlockState.Loading -> showLoadingState(binding)
        is UnlockState.UnlockAppSuccess -> appUnlockedSuccessfully()
      }
    }

    onEvents(vm) {
      // Events of other types from the same view model are ignored.
      if (it !is UnlockEvent) return@onEvents
      when (it) {
        is UnlockEvent.PasscodeError -> onErrorEvent(it)
        is UnlockEvent.PasscodeAttemptLimitWarning -> onAttemptLimitWarningEvent(it)
        is UnlockEvent.TooManyRequests -> onTooManyRequestsEvent(it)
        is UnlockEvent.PasscodeAttemptLimitHit -> onAttemptLimitHitEvent(binding)
        is UnlockEvent.VerifyEmail -> onVerifyEmailEvent()
        is UnlockEvent.PasscodeReset -> PasscodeResetActivityContract.startActivity(requireActivity(), ActivityContract.Empty)
        is UnlockEvent.NotLoggedIn -> onNotLoggedInEvent()
        is UnlockEvent.AskForBiometrics -> askForBiometrics()
      }
    }

    // Called only after both observers are attached, so the states and events it produces are
    // handled by them.
    vm.setInitState()
    setupUI(binding)
  }

  private fun setupUI(binding: FragmentPasscodeUnlockBinding) {
    binding.apply {
      // The system keyboard stays hidden because digits come from the on-screen keypad wired
      // below.
      passcodeEdittext.hideKeyboard()
      btnUsePasscode.setOnClickListener {
        vm.usePasscodeValidation()
      }
      btnForgottenPasscode.setOnClickListener {
        vm.forgotPasscode()
        // A forgotten-passcode tap both starts the flow in the view model and records the click.
        vm.trackForgotPasscodeClick()
      }

      // The field is cleared before validation, so each attempt starts from an empty input. The
      // lambda receives the entered passcode.
      passcodeEdittext.onPasscodeEntered(this@UnlockFragment) {
        passcodeEdittext.setText("")
        vm.validatePasscode(
          args.params.operationType.operation,
          isSoftMigration(),
          it
        )
      }

      keypad.setEditTextInput(passcodeEdittext)
    }
  }

  /**
   * Only cancelling the dialog, by back or by tapping outside, runs the logout callback.
   * Dismissing with OK only closes it, since a button dismissal does not fire the cancel listener.
   */
  private fun onNotLoggedInEvent() {
    context?.let {
      MaterialAlertDialogBuilder(it).setTitle(StringsR.string.passcode_error_no_auth_title)
        .setMessage(getString(StringsR.string.passcode_error_no_auth_no_credentials))
        .setPositiveButton(StringsR.string.ok) { _, _ -> }
        .setOnCancelListener {
          CurveData.getCallBackManager().logoutCallback?.invoke()
        }.show()
    }
  }

  private fun showLoadingState(binding: FragmentPasscodeUnlockBinding) {
    binding.layBiometricForm.visibility = View.GONE
    binding.layPasscodeForm.visibility = View.GONE
    binding.progress.visibility = View.VISIBLE
  }

  /**
   * Reuses the passcode form with an "incorrect passcode" header and records a view of this
   * screen.
   */
  private fun showUnlockFailedState(binding: FragmentPasscodeUnlockBinding) {
    binding.passcodeHeader.setTitle(getString(StringsR.string.passcode_incorrect_passcode))
    binding.passcodeHeader.description.setText(getString(StringsR.string.passcode_please_try_again))

    binding.layPasscodeForm.visibility = View.VISIBLE
    binding.layBiometricForm.visibility = View.GONE
    binding.progress.visibility = View.GONE

    vm.trackIncorrectPasscodeScreenView()
  }

  private fun showEnterPasscodeState(binding: FragmentPasscodeUnlockBinding, biometricsSupported: Boolean) {
    binding.passcodeHeader.setTitle(getString(StringsR.string.passcode_enter_your_passcode))
    binding.passcodeHeader.description.setText(getString(StringsR.string.passcode_we_need_this_to_verify_your_identity))

    binding.layPasscodeForm.visibility = View.VISIBLE
    binding.layBiometricForm.visibility = View.GONE
    binding.progress.visibility = View.GONE

    binding.passcodeEdittext.postDelayed({ }, KEYBOARD_DELAY)

    // The feature parameter is sent lowercased, or as null when absent.
    vm.trackManualScreenView(params.featureParameter?.toString()?.lowercase())

    // The keypad action key is wired to switch to biometrics only when the system supports them.
    // Otherwise no listener is set here.
    if (biometricsSupported) {
      binding.keypad.setActionOnClickListener {
        vm.useBiometricValidation()
      }
    }
  }

  /**
   * Entering this state opens the biometric prompt straight away.
   */
  private fun showBiometricsState(binding: FragmentPasscodeUnlockBinding) {
    binding.passcodeHeader.setTitle(getString(StringsR.string.passcode_enter_your_passcode))
    binding.passcodeHeader.description.setText(getString(StringsR.string.passcode_we_need_this_to_verify_your_identity))

    binding.layPasscodeForm.visibility = View.GONE
    binding.layBiometricForm.visibility = View.VISIBLE
    binding.progress.visibility = View.GONE

    vm.trackBiometricScreenView()

    displayBiometrics()
  }

  private fun appUnlockedSuccessfully() {
    // For an Update task, unlocking with the current passcode leads on to creating a new one, and
    // the same params are passed through.
    if (args.params.taskType == PasscodeActivityContract.TaskType.Update) {
      findNavController().navigate(
        R.id.createFragment,
        CreateFragmentArgs(args.params).toBundle()
      )
    } else {
      (activity as? PasscodeActivity)?.onPasscodeFragmentSuccess()
    }
  }

  /**
   * Confirming hands control to the view model to enable biometrics. Declining or cancelling the
   * dialog finishes the unlock as a success without enabling them.
   */
  private fun askForBiometrics() {
    context?.let {
      MaterialAlertDialogBuilder(it).setTitle(StringsR.string.ask_for_biometrics_title)
        .setMessage(StringsR.string.ask_for_biometrics_message)
        .setPositiveButton(StringsR.string.confirm) { di, i ->
          vm.enableBiometrics()
        }
        .setNegativeButton(StringsR.string.cancel) { di, i ->
          appUnlockedSuccessfully()
        }
        .setOnCancelListener {
          appUnlockedSuccessfully()
        }.show()
    }
  }

  private fun displayBiometrics() {
    LOG.i("UnlockFragment: displayBiometrics")

    biometricDialogManager.display(
      this,
      object : BiometricCallback {
        override fun onAuthenticationSuccessful() {
          vm.biometricSuccess(args.params.operationType.operation, isSoftMigration())
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
          LOG.i("UnlockFragment: biometricDialogManager.onAuthenticationError $errorCode")
          // Fall back to the passcode form when biometrics can't be used
          when (errorCode) {
            // Only these error codes switch to the passcode form and close the prompt. Any other
            // code, such as a temporary lockout or a timeout, is only logged.
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT,
            BiometricPrompt.ERROR_USER_CANCELED,
            BiometricPrompt.ERROR_NO_BIOMETRICS,
            BiometricPrompt.ERROR_HW_NOT_PRESENT,
            BiometricPrompt.ERROR_NEGATIVE_BUTTON ->
              vm.usePasscodeValidation().also {
                biometricDialogManager.dismiss()
              }
          }
        }

        // A rejected biometric attempt changes nothing here.
        override fun onAuthenticationFailed() {
        }
      }
    )
  }

  /**
   * True only for the AppUnlock operation type.
   */
  private fun isSoftMigration() =
    params.operationType == PasscodeActivityContract.OperationType.AppUnlock

  private fun onVerifyEmailEvent() {
    context?.let {
      // Inflated with the fragment's layout inflater. The sheet is forced to fully expanded before
      // its content is set.
      val binding = BottomSheetVerifyEmailBinding.inflate(layoutInflater)
      BottomSheetDialog(it).apply {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setContentView(binding.root)

        binding.btnOpenEmail.setOnClickListener {
          // The email client opens only while an activity is attached, but the sheet is dismissed
          // either way.
          activity?.let { activity ->
            val chooser = getString(R.string.select_email_client)
            with(EmailClientLauncher) { activity.openEmailClient(chooser) }
          }
          dismiss()
        }
        binding.btnResendEmail.setOnClickListener {
          dismiss()
        }
      }.show()
    }
  }

  /**
   * The retryAfter value from the event is formatted into the message. The positive button starts
   * the forgotten-passcode path in the view model.
   */
  private fun onTooManyRequestsEvent(error: UnlockEvent.TooManyRequests) {
    context?.let {
      MaterialAlertDialogBuilder(it).setTitle(StringsR.string.passcode_error_compare_title)
        .setMessage(getString(StringsR.string.passcode_error_compare_limit, error.retryAfter))
        .setPositiveButton(StringsR.string.passcode_forgot) { _, _ ->
          vm.forgottenPasscodeAlert()
        }
        .setNegativeButton(StringsR.string.ok) { _, _ -> }.show()
    }
  }

  /**
   * Shows how many attempts remain, taken from the event. The dialog has only an OK button, so no
   * further action follows.
   */
  private fun onAttemptLimitWarningEvent(error: UnlockEvent.PasscodeAttemptLimitWarning) {
    context?.let {
      MaterialAlertDialogBuilder(it).setTitle(StringsR.string.passcode_error_compare_title)
        .setMessage(getString(StringsR.string.passcode_error_compare_local_limit, error.attemptsRemaining))
        .setPositiveButton(StringsR.string.ok) { _, _ -> }.show()
    }
  }

  /**
   * Shows no dialog: it shows progress and runs the logout callback at once, if one is registered.
   */
  private fun onAttemptLimitHitEvent(binding: FragmentPasscodeUnlockBinding) {
    binding.progress.visibility = View.VISIBLE
    CurveData.getCallBackManager().logoutCallback?.invoke()
  }

  /**
   * Title and message come from the event itself. The support button opens customer support and
   * records that choice.
   */
  private fun onErrorEvent(error: UnlockEvent.PasscodeError) {
    context?.let {
      MaterialAlertDialogBuilder(it).setTitle(error.title).setMessage(error.message)
        .setNegativeButton(StringsR.string.ok) { _, _ -> }
        .setPositiveButton(StringsR.string.contact_support) { _, _ ->
          customerSupportNav.openCustomerSupport()
          vm.trackContactSupportAlert()
        }.show()
    }
  }
}
