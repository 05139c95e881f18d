/*
 * Runs an intro screen for setting a repayment card and day, driven by a Koin-provided view model
 * through intents, states and events. On view creation it subscribes to states and events, wires
 * the clicks and a back callback, then sends TrackScreenView and Load. States switch between a
 * loading indicator and the content with its buttons. Events either ask the activity, if it
 * implements FlexRepaymentDayNavigationHandler, to open the repayment day options, or go back.
 */
package com.zalvetec.credit.ibl.takeoutloan.introsetrepaymentcardandday.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCreditIblIntroSetRepaymentCardAndDayBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.FlexRepaymentDayNavigationHandler
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditIBLIntroSetRepaymentCardAndDayFragment : Fragment(R.layout.fragment_credit_ibl_intro_set_repayment_card_and_day) {
  companion object {
    const val TAG = "CreditIBLIntroSetRepaymentCardAndDayFragment"

    @JvmStatic
    fun newInstance() = CreditIBLIntroSetRepaymentCardAndDayFragment()
  }

  private val viewModel: CreditIBLIntroSetRepaymentCardAndDayViewModel by viewModel()

  private val binding by FragmentViewBindingDelegate(this, FragmentCreditIblIntroSetRepaymentCardAndDayBinding::bind)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    listenToStates()
    listenToEvents()

    setupListeners()

    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
    ) {
      // The callback turns itself off before GoBack is sent, so the onBackPressed call in
      // navigateBack passes on to the next handler instead of re-entering this callback. It stays
      // off for the rest of this view's lifetime.
      isEnabled = false
      viewModel.onAction(CreditIBLIntroSetRepaymentCardAndDayIntent.GoBack)
    }

    viewModel.onAction(CreditIBLIntroSetRepaymentCardAndDayIntent.TrackScreenView)
    viewModel.onAction(CreditIBLIntroSetRepaymentCardAndDayIntent.Load)
  }

  private fun listenToEvents() {
    with(ViewPresenterOfType) {
      viewLifecycleOwner.onEventsOfType<CreditIBLIntroSetRepaymentCardAndDayEvent>(
        viewModel,
      ) { event ->
        when (event) {
          is CreditIBLIntroSetRepaymentCardAndDayEvent.GoToCreditIBLSetRepaymentDay -> {
            (activity as? FlexRepaymentDayNavigationHandler)?.goToSetRepaymentDayOptions()
          }

          is CreditIBLIntroSetRepaymentCardAndDayEvent.GoBack -> {
            navigateBack()
          }
        }
      }
    }
  }

  private fun listenToStates() {
    with(ViewPresenterOfType) {
      viewLifecycleOwner.onStatesOfType<CreditIBLIntroSetRepaymentCardAndDayState>(
        viewModel,
      ) { state ->
        when (state) {
          is CreditIBLIntroSetRepaymentCardAndDayState.Loading -> showLoading()

          is CreditIBLIntroSetRepaymentCardAndDayState.Loaded -> hideLoading()
        }
      }
    }
  }

  private fun navigateBack() {
    activity?.onBackPressed()
  }

  private fun setupListeners() {
    with(binding) {
      creditIblIntroSetRepaymentCardAndDayToolbar.setNavigationOnClickListener {
        // This goes through the dispatcher, so while the callback above is enabled the toolbar
        // press becomes a GoBack action rather than a direct exit.
        activity?.onBackPressed()
      }

      creditIblIntroSetRepaymentCardAndDaySetUpNow.setOnClickListener {
        viewModel.onAction(CreditIBLIntroSetRepaymentCardAndDayIntent.SetUp)
      }
    }
  }

  /**
   * hideLoading and showLoading set the same three views to opposite visibility, so exactly one of
   * loader or content shows.
   */
  private fun hideLoading() {
    with(binding) {
      creditIblIntroSetRepaymentCardAndDayLoading.isVisible = false
      creditIblIntroSetRepaymentCardAndDayContent.isVisible = true
      creditIblIntroSetRepaymentCardAndDayButtonStack.isVisible = true
    }
  }

  private fun showLoading() {
    with(binding) {
      creditIblIntroSetRepaymentCardAndDayLoading.isVisible = true
      creditIblIntroSetRepaymentCardAndDayContent.isVisible = false
      creditIblIntroSetRepaymentCardAndDayButtonStack.isVisible = false
    }
  }
}
