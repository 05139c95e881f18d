/*
 * Shows the details of one credit plan and lets the user change the card that repays it. The view
 * model emits states (loading, details, error) that switch between a progress bar, the scrolling
 * content and an error dialog. It also emits one-off events that show a snackbar, open the card
 * picker or open a support page in a custom tab. Loading starts from the navigation argument's
 * transaction id, and the picker's result comes back through onActivityResult. That result hands
 * the chosen card id back to the view model.
 */
package com.zalvetec.credit.ui.loandetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentLoanDetailsBinding
import com.zalvetec.credit.model.CreditPlanDate
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.credit.ui.adapters.LoanInstalmentAdapter
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.FundingSourcesFetchStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectedFundingSourceConfig
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class LoanDetailsFragment : Fragment(R.layout.fragment_loan_details), CurrencyExt {

    private val vm by viewModel<LoanDetailsViewModel>()

    private val binding by FragmentViewBindingDelegate(this, FragmentLoanDetailsBinding::bind)

    private val args by navArgs<LoanDetailsFragmentArgs>()

    /**
     * Assigned in setupRecycler, which onViewCreated calls before it registers the state observer.
     * showDetailsState can therefore call update on it; reading it before assignment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var scheduleAdapter: LoanInstalmentAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // Must run before onStates so the adapter exists by the time the first details state is
        // rendered.
        setupRecycler()

        // Each branch sets the progress and scroll visibility itself, so a state fully replaces
        // how the previous one left those two views.
        onStates(vm) {
            when (it) {
                is LoanDetailsState.DetailsLoadingState -> showLoadingState()
                is LoanDetailsState.DetailsState -> showDetailsState(it)
                is LoanDetailsState.DetailsErrorState -> showErrorState(it)
            }
        }

        // Events are one-off actions, unlike states, which describe what the whole screen shows.
        onEvents(vm) {
            when (it) {
                is LoanDetailsEvent.ChangeFCErrorEvent -> showChangeCardError(it.errorMessage)
                is LoanDetailsEvent.StartSelectCardFlow -> navigateToSelectCard(it.fundingCardId)
                is LoanDetailsEvent.NavigateToCustomerSupport -> CustomTabLauncher.openCustomTab(requireContext(), it.url)
            }
        }

        // Runs on every view creation, so returning to this fragment from the back stack counts as
        // another screen view.
        vm.trackMyCreditDetailsScreenView()

        // With no transaction id, no load is started from here.
        args.transactionId?.let { vm.loadDetails(it) }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed. It
        // first notifies the view model and then disables itself. That way the following
        // onBackPressed reaches the next handler instead of re-entering this callback and looping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            vm.handleBackPressed()
            isEnabled = false
            activity?.onBackPressed()
        }
    }

    /**
     * Only the card picker's request code is handled here. A cancelled result, or one that
     * getActivityResults cannot parse (null), is dropped silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SELECT_FUNDING_CARD) {
            // The activity check skips the result when the fragment is no longer attached.
            if (resultCode == Activity.RESULT_OK && activity != null) {
                SelectFundingSourceContract.getActivityResults(resultCode, data)?.let {
                    vm.onFundingCardSelected(it.selectedFundingSourceId)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setupToolbar() {
        // The up arrow goes through the activity's back handling, so it also reaches the back
        // callback registered in onViewCreated.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setupRecycler() {
        scheduleAdapter = LoanInstalmentAdapter {
            // Tapping an instalment does nothing
        }

        binding.recyclerPaymentSchedule.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = scheduleAdapter
        }
    }

    /**
     * Hides both the progress and the content before the dialog appears, so nothing stale shows
     * behind it.
     */
    private fun showErrorState(errorState: LoanDetailsState.DetailsErrorState) {
        binding.progress.isVisible = false
        binding.scroll.isVisible = false

        activity?.also { activity ->
            MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.generic_error_title)
                .setMessage(errorState.errorMessage)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setOnDismissListener {
                    // The dismiss listener fires for the OK button and for any other dismissal of
                    // the dialog, so every path leaves the screen.
                    activity.onBackPressed()
                }
                .show()
        }
    }

    private fun showLoadingState() {
        binding.progress.isVisible = true
        binding.scroll.isVisible = false
    }

    private fun showDetailsState(details: LoanDetailsState.DetailsState) {
        binding.apply {
            loanDetailsWarningMessage.isVisible = details.warning != null
            details.warning?.let {
                loanDetailsWarningMessage.setText(it)
            }

            // A missing currency gives an empty symbol, so amounts are formatted without one.
            val curreny = details.plan.transactionCurrency?.getSymbol() ?: ""

            // Completed plans get the summary header; every other plan gets the transaction
            // header.
            sectionHeaderAmount.title.setText(
                getString(
                    if (details.plan.isLoanCompleted()) {
                        R.string.loan_details_summary_header
                    } else {
                        R.string.loan_details_transaction_header
                    }
                )
            )

            listItemLoan.apply {
                title.text = details.plan.transactionTitle

                // A null total repayment leaves the amount blank instead of showing a formatted
                // zero.
                listItemLoanCurrency.currency.text = details.plan.totalRepaymentAmount?.let {
                    CurrencyFormatUtil.formatCurrency(curreny, it.amount, minorUnits = it.exponent)
                }.orEmpty()
                // transactionCategory is used directly as a drawable resource id.
                listItemLoanImg.image.setImageResource(details.plan.transactionCategory)
            }

            sectionHeaderLoan.isVisible = details.plan.isLoanLiveOrPending()

            listItemStatus.apply {
                // This row only ever says "paid" in the success colour, and it is visible only for
                // completed plans.
                listItemLabelStatus.title.setTextColor(requireContext().getThemeAttrColor(R.attr.crvColorSuccess))
                listItemLabelStatus.title.setText(getString(R.string.credit_payment_status_paid))

                isVisible = details.plan.isLoanCompleted()
            }

            listItemNextRepayment.apply {
                isVisible = details.plan.nextPaymentDueDate != null

                details.plan.nextPaymentDueDate?.let {
                    when (it.type) {
                        CreditPlanDate.Type.WITHIN_A_WEEK -> {
                            listItemDate.title.setTextColor(requireContext().getThemeAttrColor(R.attr.crvColorSuccess))
                            // For WITHIN_A_WEEK, date must hold a whole number of days. For
                            // example "0" gives the today text, "1" gives tomorrow, and "3" gives
                            // the in-N-days string with "3" as its argument.
                            listItemDate.title.text = when (it.date.toInt()) {
                                0 -> getString(R.string.loan_details_next_payment_today)
                                1 -> getString(R.string.loan_details_next_payment_tomorrow)
                                else -> getString(R.string.loan_details_next_payment_in_no_days, it.date)
                            }
                        }
                        CreditPlanDate.Type.OVERDUE -> {
                            listItemDate.title.setTextColor(requireContext().getThemeAttrColor(R.attr.crvColorError))
                            // The day count picks the plural form and date fills the text. For
                            // example, 1 selects the singular form and 5 the plural.
                            listItemDate.title.text = resources.getQuantityString(
                                R.plurals.loan_details_next_payment_in_overdue,
                                it.date.toInt(),
                                it.date
                            )
                        }
                        // For OTHER, the date text is shown as given.
                        CreditPlanDate.Type.OTHER -> listItemDate.title.text = it.date
                    }
                }
            }

            listItemAmountPaidOff.apply {
                title.text = getString(
                    R.string.loan_details_paid,
                    CurrencyFormatUtil.formatCurrency(
                        curreny,
                        details.plan.paidOffAmount.amount,
                        minorUnits = details.plan.paidOffAmount.exponent
                    )
                )

                // Paid-off and remaining amounts are shown only while the plan is live or pending.
                isVisible = details.plan.isLoanLiveOrPending()
            }

            listItemAmountRemaining.apply {
                title.text = getString(
                    R.string.loan_details_remaining,
                    CurrencyFormatUtil.formatCurrency(
                        curreny,
                        details.plan.outstandingAmount.amount,
                        minorUnits = details.plan.outstandingAmount.exponent
                    )
                )

                isVisible = details.plan.isLoanLiveOrPending()
            }

            listItemPlanLength.apply {
                isVisible = true

                // termMonths both selects the plural form and supplies the number. For example, 12
                // selects the form used for 12 and prints 12.
                listItemMonths.title.text = resources.getQuantityString(
                    R.plurals.loan_details_months,
                    details.plan.termMonths,
                    details.plan.termMonths
                )
            }

            listItemPaymentCard.apply {
                // When no funding source is present, title and subtitle are set to null and show
                // as empty.
                listItemPaymentCard.title.text = details.plan.repaymentFundingSource?.nickname
                listItemPaymentCard.subtitle.text = details.plan.repaymentFundingSource?.toLastFourDigitsAndExpiryText(context)

                listItemPaymentCardImg.image.loadFromUrl(url = details.plan.repaymentFundingSource?.imageUrl) {
                    fit = true
                    center = LoadImageRequest.Center.Crop()
                }

                // The end icon marks the row as tappable only while the plan is live or pending.
                iconEnd.isVisible = details.plan.isLoanLiveOrPending()
            }

            loanDetailsCardTappableInformation.isVisible = details.plan.isLoanLiveOrPending()

            // A disabled view ignores taps, so the card can be changed only for live or pending
            // plans and not while isSoftLoading is set. Each render replaces the click listener
            // set by the previous render.
            listItemPaymentCard.isEnabled = details.plan.isLoanLiveOrPending() && !details.isSoftLoading
            listItemPaymentCard.setOnClickListener { vm.onUserTappedFC() }

            sectionHeaderSchedule.title.setText(
                getString(
                    if (details.plan.isLoanCompleted()) {
                        R.string.loan_details_schedule_paid
                    } else {
                        R.string.loan_details_schedule_unpaid
                    }
                )
            )

            // A null instalment list leaves the adapter showing whatever it last received.
            details.plan.instalments?.let(scheduleAdapter::update)

            loanDetailsCtaContainer.apply {
                // The support button and its caption appear only when the plan has overdue
                // payments. The button is disabled during soft loading, like the card row.
                val hasOverduePayment = details.plan.hasOverduePayments()

                loanDetailsCxCta.apply {
                    isVisible = hasOverduePayment
                    setOnClickListener { vm.onContactCustomerSupportClicked() }
                    isEnabled = !details.isSoftLoading
                }

                captionTop.text = getString(R.string.loan_details_cx_cta_main_caption)
                captionTop.isVisible = hasOverduePayment
            }

            // Unlike the loading state, soft loading keeps the content visible and shows the
            // progress bar on top of it.
            scroll.isVisible = true
            progress.isVisible = details.isSoftLoading
        }
    }

    /**
     * message is a string resource id, passed to the Snackbar overload that takes a resource. The
     * snackbar uses the theme's error and on-error colours.
     */
    private fun showChangeCardError(message: Int) {
        activity?.let {
            val background = it.getThemeAttrColor(R.attr.crvColorError)
            val text = it.getThemeAttrColor(R.attr.crvColorOnError)

            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
                .setBackgroundTint(background).setTextColor(text).show()
        }
    }

    /**
     * paymentCard is the id of the current repayment card, which the picker shows as selected. The
     * picker fetches sources from the server and offers only verified, non-expired cards.
     */
    private fun navigateToSelectCard(paymentCard: String) {
        SelectFundingSourceContract.startActivityForResult(
            this,
            REQUEST_SELECT_FUNDING_CARD,
            SelectFundingSourceContract.Params(
                LoadFundingSourcesStrategy(
                    source = FundingSourcesFetchStrategy.SERVER,
                    include = setOf(
                        LoadFundingSourcesStrategy.Include.Card(
                            onlyVerified = true,
                            onlyNonExpired = true
                        )
                    )
                ),
                SelectFundingSourceStrategy(
                    origin = SelectFundingSourceOrigin.CREDIT,
                    title = getString(R.string.loan_details_select_card_title),
                    subtitle = getString(R.string.loan_details_select_card_subtitle),
                    selectedSourceConfig = SelectedFundingSourceConfig(
                        showSelectedFundingSource = true,

                        selectedFundingSourceId = paymentCard,
                    )
                )
            )
        )
    }

    companion object {
        /**
         * The request code links navigateToSelectCard to onActivityResult; both must use this same
         * value or the picker's result is passed on to super and never reaches the view model.
         */
        const val REQUEST_SELECT_FUNDING_CARD = 2011
    }
}
