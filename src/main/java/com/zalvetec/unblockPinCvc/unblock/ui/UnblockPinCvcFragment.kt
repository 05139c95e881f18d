/*
 * Runs a PIN or CVC unblock: the type comes from the launching activity's params, the view model
 * is initialised with it, and the fragment reacts to the events the view model emits.
 * StartUnblockFlow opens the passcode screen; a passed passcode triggers viewModel.unblock(),
 * while any other result finishes the activity as canceled. GenericError opens the error screen,
 * whose Retry restarts the passcode step and whose Exit or missing result cancels. NoInternet and
 * Success end the activity with the matching result, Success only once its dialog is dismissed.
 */
package com.zalvetec.unblockPinCvc.unblock.ui

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockErrorActivityContract
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockPinCvcActivityContract
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.unblockPinCvc.R
import com.zalvetec.unblockPinCvc.databinding.FragmentUnblockBinding
import com.zalvetec.unblockPinCvc.model.UnblockType
import com.zalvetec.unblockPinCvc.model.toUnblockType
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnblockPinCvcFragment : Fragment(R.layout.fragment_unblock) {

   private val viewModel by viewModel<UnblockPinCvcViewModel>()

   private val binding by FragmentViewBindingDelegate(this, FragmentUnblockBinding::bind)

   /**
    * Non-null asserted, so the hosting activity must have been started through
    * UnblockPinCvcActivityContract or the first access throws; lazy because requireActivity only
    * works once attached.
    */
   private val args by lazy { UnblockPinCvcActivityContract.getParams(requireActivity())!! }

   private val unblockFlow by lazy { args.unblockFlow }
   private val unblockType by lazy { unblockFlow.toUnblockType() }

   /**
    * Registered in a property initializer because registerForActivityResult must be called before
    * the fragment is created.
    */
   private val pinLauncher = registerForActivityResult(PasscodeActivityContract.activityResultContract) { activityResult ->
      if (activityResult.resultCode == RESULT_OK)
         viewModel.unblock()
      else
         UnblockPinCvcActivityContract.finishActivityWithCanceled(requireActivity())
   }

   private val errorLauncher = registerForActivityResult(UnblockErrorActivityContract.activityResultContract) {
      when (it.results) {
         // A null result is handled the same as Exit, so the activity finishes as canceled.
         null, UnblockErrorActivityContract.Result.Exit -> UnblockPinCvcActivityContract.finishActivityWithCanceled(requireActivity())
         UnblockErrorActivityContract.Result.Retry -> startUnblockFlow()
      }
   }

   private fun handleEvent(event: UnblockPinCvcEvent) {
      when (event) {
         UnblockPinCvcEvent.StartUnblockFlow -> startUnblockFlow()
         UnblockPinCvcEvent.GenericError -> errorLauncher.launch(UnblockErrorActivityContract.Params(unblockFlow))
         // NoInternet skips the error screen and hands the case back to the caller as an activity
         // result.
         UnblockPinCvcEvent.NoInternet -> UnblockPinCvcActivityContract.finishActivityWithResult(requireActivity(), UnblockPinCvcActivityContract.Result.NoInternet)
         UnblockPinCvcEvent.Success -> showSuccess()
      }
   }

   private fun showSuccess() {
      // Hides the spinner that args.showLoading may have turned on, before the dialog covers the
      // screen.
      binding.loading.isGone = true

      val title = when (unblockType) {
         UnblockType.Cvc -> R.string.cvc_unblock_success_title
         UnblockType.Pin -> R.string.pin_unblock_success_title
      }

      val description = when (unblockType) {
         UnblockType.Cvc -> R.string.cvc_unblock_success_description
         UnblockType.Pin -> R.string.pin_unblock_success_description
      }

      SuccessDialog.Builder()
         .setTitle(getString(title))
         .setSubtitle(getString(description))
         .setPositiveButtonText(getString(R.string.ok))
         .dismissListener { UnblockPinCvcActivityContract.finishActivityWithResult(requireActivity(), UnblockPinCvcActivityContract.Result.Unblocked) }
         .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT)
         .build()
         .show(childFragmentManager)
   }

   private fun startUnblockFlow() {
      // Unblocking is gated on re-entering the app passcode; the outcome arrives in pinLauncher.
      pinLauncher.launch(PasscodeActivityContract.Params(taskType = PasscodeActivityContract.TaskType.Unlock, operationType = PasscodeActivityContract.OperationType.AppUnlock))
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      binding.loading.isVisible = args.showLoading

      // The listener receives any ViewEvent, so events of other types are ignored.
      val listener: (ViewEvent) -> Unit = { event ->
         if (event is UnblockPinCvcEvent)
            handleEvent(event)
      }

      // Presenter events are only delivered while the view is started
      viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
         override fun onStart(owner: LifecycleOwner) = viewModel.addEventListener(listener)

         // Removal relies on passing the same listener instance that was added in onStart.
         override fun onStop(owner: LifecycleOwner) = viewModel.removeEventListener(listener)
      })

      // Called on each view creation, so it also runs again whenever the view is recreated.
      viewModel.init(unblockType)
   }
}
