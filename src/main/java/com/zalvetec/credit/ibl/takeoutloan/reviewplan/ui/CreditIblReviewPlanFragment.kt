/*
 * Shows a loan plan review screen, taking the term length and merchant transaction id from its
 * arguments and sending them to its own view model as a Load intent when the fragment is created.
 * Taps on back, the terms button and the confirm button become intents for that view model. States
 * come back through a listener that is attached only while the view is started, and each one is
 * drawn by populateUI. Events come back through the shared error presenter and show or hide the
 * progress bar, navigate through the host activity, or pass the calculated loan terms to the view
 * model shared with the activity.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCreditIblReviewPlanBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.adapter.CreditIblReviewPlanRepaymentScheduleAdapter
import com.zalvetec.credit.ibl.takeoutloan.ui.CreditIBLTakeOutALoanIntent
import com.zalvetec.credit.ibl.takeoutloan.ui.CreditIBLTakeOutALoanViewModel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.CreditIblTakeOutALoanNavigationHandler
import com.zalvetec.presenter.ViewState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditIblReviewPlanFragment : Fragment(R.layout.fragment_credit_ibl_review_plan) {

  companion object {
    private const val TERM_LENGTH = "TermLength"
    private const val MERCHANT_TRANSACTION_ID = "MerchantTransactionId"
    const val TAG = "CreditIblReviewPlanFragment"

    /**
     * Both argument keys are private, so termLength and merchantTransactionId are only filled in
     * when the fragment is built through this factory.
     */
    fun newInstance(termLength: Int, merchantTransactionId: String) =
      CreditIblReviewPlanFragment().apply {
        arguments = bundleOf(
          TERM_LENGTH to termLength,
          MERCHANT_TRANSACTION_ID to merchantTransactionId,
        )
      }
  }

  private val viewModel: CreditIblReviewPlanViewModel by viewModel()

  private val sharedViewModel by sharedViewModel<CreditIBLTakeOutALoanViewModel>()

  private val binding: FragmentCreditIblReviewPlanBinding by FragmentViewBindingDelegate(
    this,
    FragmentCreditIblReviewPlanBinding::bind,
  )

  private val scheduleAdapter by lazy {
    CreditIblReviewPlanRepaymentScheduleAdapter()
  }

  /**
   * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments at
   * all; a bundle without the key yields 0, not null.
   */
  private val termLength: Int? by lazy {
    arguments?.getInt(TERM_LENGTH)
  }

  private val merchantTransactionId: String? by lazy {
    arguments?.getString(MERCHANT_TRANSACTION_ID)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Load is sent in onCreate, so it runs once per fragment instance and does not run again when
    // only the view is recreated.
    viewModel.onAction(
      CreditIblReviewPlanIntent.Load(
        termLength,
        merchantTransactionId,
      ),
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.onAction(CreditIblReviewPlanIntent.TrackScreenView)
    binding.creditIblReviewPlanRepaymentScheduleContainer.adapter = scheduleAdapter
    setupListeners()
    listenToStates()
    listenToEvents()
  }

  private fun setupListeners() {
    requireActivity().onBackPressedDispatcher.addCallback(
      owner = viewLifecycleOwner,
    ) {
      // The callback disables itself first. When the GoBack event reaches navigateBack, its
      // onBackPressed call then goes to the dispatcher's other handling instead of coming back
      // into this callback.
      isEnabled = false
      viewModel.onAction(CreditIblReviewPlanIntent.GoBack)
    }
    binding.creditIblReviewPlanToolbar.setNavigationOnClickListener {
      viewModel.onAction(CreditIblReviewPlanIntent.GoBack)
    }
    binding.creditIblReviewPlanCta.setOnClickListener {
      viewModel.onAction(CreditIblReviewPlanIntent.GoToIBLLoanTerms)
    }
    // The same argument values that were sent with Load go with the loan request.
    binding.creditIblConfirmPlanCta.setOnClickListener {
      viewModel.onAction(
        CreditIblReviewPlanIntent.TakeOutALoan(
          termLength,
          merchantTransactionId,
        ),
      )
    }
  }

  // States are only delivered while the view lifecycle is started.
  private fun listenToStates() {
    viewLifecycleOwner.lifecycleScope.launch {
      // One lambda instance is kept, so removeStateListener in onStop removes the same object that
      // onStart added.
      val stateListener: (ViewState) -> Unit = { state ->
        when (state) {
          is CreditIblReviewPlanState -> populateUI(state)
        }
      }
      // The observer belongs to the view lifecycle, so it stops getting callbacks once that view
      // is destroyed.
      viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
          viewModel.addStateListener(stateListener)
        }

        override fun onStop(owner: LifecycleOwner) {
          viewModel.removeStateListener(stateListener)
        }
      })
    }
  }

  /**
   * Every field is written again on each state. showTerms picks one of the two buttons: if it is
   * true, the terms button is visible and enabled and the confirm button is gone and disabled; if
   * it is false, the reverse holds.
   */
  fun populateUI(state: CreditIblReviewPlanState) {
    with(binding) {
      creditIblReviewPlanTotalDue.currency.text = state.totalDue
      creditIblReviewPlanCostOfCredit.currency.text = state.interestAmount
      creditIblReviewPlanAprInterestRate.title.text = state.apr
      creditIblReviewPlanAprInterestRate.subtitle.text = state.interestRate
      with(creditIblReviewPlanSelectedRepaymentCard) {
        title.text = state.repaymentFundingSource.nickname
        subtitle.text = state.repaymentFundingSource.toLastFourDigitsAndExpiryText(context)
        creditIblReviewPlanSelectedRepaymentCardImg.image.loadFromUrl(
          url = state.repaymentFundingSource.imageUrl,
        ) {
          fit = true
          center = LoadImageRequest.Center.Crop()
        }
      }
      creditIblReviewPlanOriginalTransaction.title.text = state.originalTransactionTitle
      creditIblReviewPlanOriginalTransactionCurrency.currency.text = state.originalTransactionAmount
      // originalTransactionCategory is used as a drawable resource id.
      creditIblReviewPlanOriginalTransactionImg.image.setImageResource(state.originalTransactionCategory)
      scheduleAdapter.update(state.repaymentSchedule)
      creditIblReviewPlanCta.visibility = if (state.showTerms) View.VISIBLE else View.GONE
      creditIblReviewPlanCta.isEnabled = state.showTerms
      // A null caption leaves the text from the previous state in place.
      if (state.ctaCaption != null) {
        creditIblReviewPlanCtaContainer.captionTop.text = getString(state.ctaCaption)
      }
      creditIblConfirmPlanCta.visibility = if (state.showTerms) View.GONE else View.VISIBLE
      creditIblConfirmPlanCta.isEnabled = !state.showTerms
      creditIblReviewPlanLoadingGroup.visibility = View.VISIBLE
    }
  }

  private fun listenToEvents() {
    with(CurveFlexErrorEventHandlerViewPresenter) {
      // The navigation events act only when the host activity implements
      // CreditIblTakeOutALoanNavigationHandler; under any other activity the safe cast gives null
      // and the event does nothing.
      onEventsWithError(
        viewModel,
        binding.root,
        onAction = { intent: CreditIblReviewPlanIntent ->
          viewModel.onAction(intent)
        },
        handleEvents = { event: CreditIblReviewPlanEvent ->
          when (event) {
            is CreditIblReviewPlanEvent.RememberUserChoiceOfLoanDetailsCalculation -> calculatedLoanDetails(
              event,
            )
            is CreditIblReviewPlanEvent.GoToIBLLoanTerms -> (activity as? CreditIblTakeOutALoanNavigationHandler)?.onFlexPlanReviewed()
            is CreditIblReviewPlanEvent.GoBack -> navigateBack()
            is CreditIblReviewPlanEvent.HideLoading -> hideLoading()
            is CreditIblReviewPlanEvent.ShowLoading -> showLoading()
            is CreditIblReviewPlanEvent.TakeOutLoanSuccess -> onTakeOutLoanSuccess()
          }
        },
      )
    }
  }

  /**
   * Stores the terms in the activity-scoped view model, so later steps of the flow can read them
   * after this fragment is gone.
   */
  private fun calculatedLoanDetails(event: CreditIblReviewPlanEvent.RememberUserChoiceOfLoanDetailsCalculation) {
    sharedViewModel.onAction(
      CreditIBLTakeOutALoanIntent.SetLoanDetails(event.flexLoanTerms),
    )
  }

  private fun navigateBack() {
    // When the fragment is detached, activity is null and this call is skipped.
    activity?.onBackPressed()
  }

  private fun hideLoading() {
    // Only the progress view changes here; the loading group shown by populateUI is left as it is.
    binding.creditIblReviewPlanProgress.visibility = View.GONE
  }

  private fun showLoading() {
    binding.creditIblReviewPlanProgress.visibility = View.VISIBLE
  }

  private fun onTakeOutLoanSuccess() {
    (activity as? CreditIblTakeOutALoanNavigationHandler)?.onFlexLoanApplicationSuccessful()
  }
}
