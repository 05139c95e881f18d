/*
 * Runs the financial status step of an affordability assessment. It draws each loaded financial
 * status state from a view model that it shares with the activity, and it sends user input back to
 * that model as intents. onViewCreated sets up the toolbar first, then subscribes to states and
 * events through viewLifecycleOwner, so the subscriptions end when the view does. Every state
 * redraws the callout, CTA, hints and currency labels, and swaps the text watchers and back
 * callback for new ones bound to that state.
 */
package com.zalvetec.credit.affordabilityassessment.financialstatus

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentEvent
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentEvent.FinancialInfo.OpenFinancialStatusInfo
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.OnFinancialStatusCta
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.OnFinancialStatusInfo
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.OnMonthlyExpenditureChanged
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentIntent.OnMonthlyIncomeChanged
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentState
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentViewModel
import com.zalvetec.credit.databinding.FragmentFinancialStatusBinding
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreditAffordabilityFinancialStatusFragment : Fragment(R.layout.fragment_financial_status) {

  private val binding by FragmentViewBindingDelegate(this, FragmentFinancialStatusBinding::bind)

  // Shared with the hosting activity so all assessment steps use one view model
  private val sharedViewModel: CreditAffordabilityAssessmentViewModel by sharedViewModel()

  /**
   * Kept so that updateView can remove the old watcher before it adds a new one. Without this,
   * every state would add one more watcher, and each keystroke would send one intent for every
   * past state.
   */
  private var monthlyIncomeWatcher: TextWatcher? = null
  private var monthlyExpenditureWatcher: TextWatcher? = null
  /**
   * Holds the callback registered for the latest state, so it can be removed when the next state
   * arrives.
   */
  private var backCallback: OnBackPressedCallback? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupView()
    listenToStates()
    listenToEvents()
  }

  private fun listenToEvents() {
    // Only FinancialInfo events reach this block. Its one handled case, OpenFinancialStatusInfo,
    // opens the info bottom sheet.
    with(ViewPresenterOfType) { viewLifecycleOwner.onEventsOfType<CreditAffordabilityAssessmentEvent.FinancialInfo>(
      sharedViewModel,
    ) {
      when (it) {
        is OpenFinancialStatusInfo -> openFinancialStatusInfo(
          it,
        )
      }
    } }
  }

  private fun listenToStates() {
    with(ViewPresenterOfType) { viewLifecycleOwner.onStatesOfType<CreditAffordabilityAssessmentState.Loaded.FinancialStatusInfo>(
      sharedViewModel,
    ) {
      updateView(it)
    } }
  }

  private fun openFinancialStatusInfo(event: OpenFinancialStatusInfo) {
    // Shown through childFragmentManager with no tag, so the sheet belongs to this fragment. Its
    // title and description come straight from the event.
    CreditAffordabilityFinancialStatusInfoBottomSheet.newInstance(
      title = event.title,
      description = event.description,
    ).show(childFragmentManager, null)
  }

  private fun setupView() {
    binding.financialStatusToolbar.apply {
      // Goes through the dispatcher, so the callback added in updateView handles toolbar
      // navigation the same way it handles system back.
      setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
      setOnMenuItemClickListener { menuItem ->
        when (menuItem.itemId) {
          R.id.financial_status_info -> {
            // Returning true marks the click as handled. Any other item id returns false and falls
            // through to default handling.
            sharedViewModel.onAction(OnFinancialStatusInfo)
            true
          }

          else -> false
        }
      }
    }
  }

  private fun updateView(
    state: CreditAffordabilityAssessmentState.Loaded.FinancialStatusInfo,
  ) {
    with(binding) {
      financialStatusCallout.apply {
        title.text = state.data.info.title
        description.text = state.data.info.subtitle
      }

      financialStatusCta.apply {
        // Set again on every state, along with the click listener, which replaces the one from the
        // previous state.
        isEnabled = state.ctaState.enabled
        text = state.data.info.cta
        // Reads both fields when the button is clicked, not from state, so the intent carries
        // exactly what is on screen.
        setOnClickListener {
          sharedViewModel.onAction(
            OnFinancialStatusCta(
              financialStatusMonthlyIncomeInputEdittext.text.toString(),
              financialStatusMonthlyExpenditureInputEdittext.text.toString(),
            ),
          )
        }
      }

      financialStatusMonthlyIncomeInputLayout.hint = state.data.monthlyIncomeHint
      financialStatusMonthlyExpenditureInputLayout.hint = state.data.monthlyExpenditureHint

      // The remove-then-add order keeps exactly one income watcher attached, whatever the number
      // of states received.
      monthlyIncomeWatcher?.let { financialStatusMonthlyIncomeInputEdittext.removeTextChangedListener(it) }
      financialStatusMonthlyIncomeInputEdittext.addTextChangedListener(
        object : TextWatcher {
          override fun afterTextChanged(s: Editable?) {
            // Sends the whole field text after each edit, so the view model gets the full current
            // value rather than a diff.
            sharedViewModel.onAction(OnMonthlyIncomeChanged(s.toString()))
          }

          override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
          ) {
          }

          override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
          ) {
          }
        }.also { monthlyIncomeWatcher = it },
      )

      // Same swap as for income: one expenditure watcher at a time.
      monthlyExpenditureWatcher?.let { financialStatusMonthlyExpenditureInputEdittext.removeTextChangedListener(it) }
      financialStatusMonthlyExpenditureInputEdittext.addTextChangedListener(
        object : TextWatcher {
          override fun afterTextChanged(s: Editable?) {
            sharedViewModel.onAction(OnMonthlyExpenditureChanged(s.toString()))
          }

          override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
          ) {
          }

          override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
          ) {
          }
        }.also { monthlyExpenditureWatcher = it },
      )

      // Both currency labels are built from the same state currency.
      financialStatusMonthlyIncomeCurrency.text = CurrencySymbols.getDisplaySymbolOrCode(state.data.currency)
      financialStatusMonthlyExpenditureCurrency.text =
        CurrencySymbols.getDisplaySymbolOrCode(state.data.currency)
    }

    // Removing the old callback first means back sends only the latest state's backIntent. Passing
    // viewLifecycleOwner also removes the callback when the view is destroyed.
    backCallback?.remove()
    backCallback = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
      // state.backIntent is captured from the state that was current when this callback was
      // registered.
      sharedViewModel.onAction(state.backIntent)
    }
  }
}
