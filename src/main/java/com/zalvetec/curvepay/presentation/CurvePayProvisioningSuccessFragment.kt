/*
 * Shows the provisioning success screen and turns the user's confirmation into a hand-off to
 * another activity. Confirm taps and back presses both send ProvisioningSuccessConfirm to the
 * activity-shared CurvePayViewModel. The fragment then reacts to the view model's navigation
 * events in one of two ways: it restarts the main activity in a fresh task, or it returns a result
 * to a wallet app through a callback URI. Either way, the hosting activity is finished afterwards.
 */
package com.zalvetec.curvepay.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.zalvetec.curvepay.R
import com.zalvetec.curvepay.databinding.FragmentCurvePayProvisioningSuccessBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.main_activity.MainActivityContract
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CurvePayProvisioningSuccessFragment : Fragment(R.layout.fragment_curve_pay_provisioning_success) {

  private val viewModel: CurvePayViewModel by sharedViewModel()
  private val binding by FragmentViewBindingDelegate(this, FragmentCurvePayProvisioningSuccessBinding::bind)

  companion object {
    private const val EXTRA_OPERATION_RESULT = "OperationResult"
    private const val OPERATION_RESULT_SUCCESS_VALUE = "0"
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupListeners()

    // Subscribing before InitProvisioningSuccess is sent below means any event the view model
    // emits in reply reaches this handler.
    onEvents(viewModel) { event ->
      when (event) {
        is CurvePayViewEvent.NavigateToWallet -> {
          navigateToWallet()
        }
        is CurvePayViewEvent.NavigateToHuaweiWallet -> {
          navigateToHuaweiWallet(event.callbackUri)
        }
      }
    }

    viewModel.onAction(CurvePayIntent.InitProvisioningSuccess)
  }

  private fun setupListeners() {
    // Tied to the view lifecycle, so the callback is removed with the view. While active, it takes
    // over back presses, which then confirm instead of leaving the screen.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      viewModel.onAction(CurvePayIntent.ProvisioningSuccessConfirm)
    }

    binding.gotItButton.setOnClickListener {
      viewModel.onAction(CurvePayIntent.ProvisioningSuccessConfirm)
    }
  }

  private fun navigateToWallet() {
    activity?.let { activity ->
      val intent = MainActivityContract
        .getIntent(activity, ActivityContract.Empty)
        .apply {
          // CLEAR_TASK together with NEW_TASK discards the current task's activities, so the main
          // activity starts as the root of a new task.
          flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
      startActivity(intent)
      activity.finish()
    }
  }

  private fun navigateToHuaweiWallet(callbackUri: Uri) {
    activity?.let { activity ->
      // Reports a successful result back to Huawei Wallet through its callback URI
      val intent = Intent(Intent.ACTION_VIEW).apply {
        setPackage("com.huawei.wallet")
        data = callbackUri
        putExtra(EXTRA_OPERATION_RESULT, OPERATION_RESULT_SUCCESS_VALUE)
      }
      activity.startActivity(intent)
      activity.finish()
    }
  }
}
