/*
 * Drives the Flex home screen from intents passed to onAction. A Load intent sets Loading, starts
 * the affordability assessment and summary requests in parallel, and then turns each summary
 * emission into Loaded, Empty.ReadyToFlex or Error. getSuccessState builds the balance panel,
 * repayment item and status banner, and it also stores the credit account id that the pay-early
 * navigation needs later. The other intents track an analytics event and send a one-off navigation
 * event, though back and setup-repayment send no analytics.
 */
package com.zalvetec.credit.faafs.home.ui

import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexHomeEvents
import com.zalvetec.core.flags.CreditLimitsIncreaseEnabled
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.credit.R
import com.zalvetec.credit.affordabilityassessment.model.CreditAffordabilityAssessmentStatus
import com.zalvetec.credit.affordabilityassessment.usecase.GetAffordabilityAssessmentDataResult
import com.zalvetec.credit.affordabilityassessment.usecase.GetAffordabilityAssessmentDataUseCase
import com.zalvetec.credit.faafs.model.CreditFaafsLoan
import com.zalvetec.credit.faafs.model.CreditFaafsSummary
import com.zalvetec.credit.faafs.usecase.GetCreditFaafsSummaryResult
import com.zalvetec.credit.faafs.usecase.GetCreditFaafsSummaryUseCase
import com.zalvetec.credit.faafs.wallet.banner.factory.CreditWalletBannerFactory
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.credit.ibl.common.model.PermittedActions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.common.AccentColor
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.presenter.UnidirectionalViewPresenter
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest

class FlexHomeViewModel(
    private val getFlexSummaryUseCase: GetCreditFaafsSummaryUseCase,
    private val getAffordabilityAssessmentDataUseCase: GetAffordabilityAssessmentDataUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val bannerFactory: CreditWalletBannerFactory,
    private val trackEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter(FlexHomeState.Init) {

    /**
     * Stays null until a successful summary is mapped. Each later successful emission overwrites
     * it, and it becomes null again if that summary has no account. navigateToPayEarly will not
     * navigate while it is null.
     */
    private var creditAccountId: String? = null

    private fun loadFlexSummary() = action {
        setState(FlexHomeState.Loading)

        // Both async blocks start before either is awaited, so the two requests run concurrently.
        // The assessment is awaited first, so no summary state is shown until it has finished,
        // even if the summary is ready earlier.
        val deferredAffordabilityAssessmentData = viewModelScope.async {
            getAffordabilityAssessmentDataUseCase()
        }

        val deferredSummary = viewModelScope.async {
            getFlexSummaryUseCase(
                includeLoans = true,
            )
        }

        val affordabilityAssessmentDataResult = deferredAffordabilityAssessmentData.await()

        // The summary use case returns a flow, and every emission produces a new state.
        // collectLatest cancels the handling of an older value once a newer one arrives. The
        // single assessment result is reused for every emission and is not fetched again.
        deferredSummary.await().collectLatest { creditFaafsSummary ->
            val newState = when (creditFaafsSummary) {
                is GetCreditFaafsSummaryResult.Success -> {
                    getSuccessState(creditFaafsSummary.data, affordabilityAssessmentDataResult)
                }
                // Both failure kinds lead to the same Error state, so the UI cannot tell them
                // apart.
                GetCreditFaafsSummaryResult.NoInternet,
                GetCreditFaafsSummaryResult.ServerError -> FlexHomeState.Error
            }

            setState(
                newState
            )
        }
    }

    private fun getSuccessState(
        data: CreditFaafsSummary,
        affordabilityAssessmentDataResult: GetAffordabilityAssessmentDataResult
    ): FlexHomeState {
        // Current and past loans are merged, sorted newest first by transactionTime, and capped at
        // LOANS_COUNT. For example, 3 current and 4 past loans give 7, and only the newest 5 are
        // kept.
        val account = data.account
        val loans = (account?.currentLoans.orEmpty() + account?.pastLoans.orEmpty())
            .sortedByDescending { it.transactionTime }
            .take(LOANS_COUNT)

        // Set the credit utilisation progress bar info
        val usedPercentage = account?.creditUtilisation?.takeIf { it > 0 }?.roundToInt() ?: 0
        // usedPercentage is 0 when utilisation is null or not positive, and otherwise it is
        // rounded. The remaining value is floored at 0 but has no upper clamp, which is not needed
        // because used is never negative. Utilisation 72.6 rounds to 73, leaving 27 (yellow).
        // Utilisation 130 gives -30, which is clamped to 0 (orange).
        val remainingPercentage = (MAX_PROGRESS - usedPercentage).coerceAtLeast(MIN_PROGRESS)
        val annotation = account?.annotation

        // This is a side effect of building state; navigateToPayEarly later reads it.
        creditAccountId = account?.id

        // Every field tolerates a missing account: amounts stay null and the formatted balance
        // becomes an empty string. The pay button is shown only when EARLY_PAY_NOW is in the
        // permitted actions. The footer is visible only for a non-empty annotation.
        val balancePanel = FlexHomeState.BalancePanel(
            maxCreditGranted = account?.maxCreditGranted,
            maxCreditAvailable = account?.maxCreditAvailable,
            currentBalance = FlexHomeState.BalancePanel.Balance(
                amount = account?.currentBalance,
                formattedValue = account?.currentBalance?.let { balance ->
                    CurrencyFormatUtil.formatCurrency(
                        CurrencySymbols.getDisplaySymbolOrCode(balance.currency.value),
                        balance.amount,
                        minorUnits = balance.exponent,
                    )
                }.orEmpty(),
            ),
            isPayCtaAvailable = account?.permittedActions?.contains(PermittedActions.EARLY_PAY_NOW) ?: false,
            creditUtilisation = FlexHomeState.BalancePanel.CreditUtilisationBar(
                progress = remainingPercentage,
                backgroundColor = getCreditUtilisationBackground(remainingPercentage),
            ),
            footer = FlexHomeState.BalancePanel.Footer(
                text = annotation.orEmpty(),
                isVisible = annotation.orEmpty().isNotEmpty(),
            )
        )

        // This uses let rather than ?.let, so the block also runs for a null schedule; it then
        // gets null and falls into the Empty branch. Upcoming is chosen only when both dueDate and
        // totalAmount are non-empty, so the orEmpty calls in that branch never change the values.
        val repaymentsItem = account?.repaymentSchedule.let {
            when {
                it?.dueDate.isNullOrEmpty() || it?.totalAmount.isNullOrEmpty() -> {
                    FlexHomeState.Loaded.RepaymentItem.Empty(
                        titleResId = R.string.flex_home_upcoming_no_payments_title,
                        titleAlpha = R.dimen.alpha_text_solid,
                        isIconVisible = false,
                    )
                }
                else -> {
                    FlexHomeState.Loaded.RepaymentItem.Upcoming(
                        titleResId = R.string.flex_home_upcoming_payments_title,
                        titleAlpha = R.dimen.alpha_text_light,
                        isIconVisible = true,
                        dueDate = it?.dueDate.orEmpty(),
                        totalAmount = it?.totalAmount.orEmpty(),
                    )
                }
            }
        }

        // The affordability banner is used only when the assessment succeeded with READY_TO_ASSESS
        // and the flag is on. The flag is queried only when the status matches. In every other
        // case the factory picks a banner from the account, and that banner may be null, which
        // means no banner is shown.
        val statusBanner: FlexHomeState.Banner? = run {
            val assessmentDataResult =
                affordabilityAssessmentDataResult as? GetAffordabilityAssessmentDataResult.Success

            when {
                assessmentDataResult?.status == CreditAffordabilityAssessmentStatus.READY_TO_ASSESS &&
                        isFeatureFlagEnabledUseCase(CreditLimitsIncreaseEnabled) -> {
                    // Use the affordability assessment banner instead of the generic one
                    FlexHomeState.Banner(
                        info = CreditWalletBanner.CreditAffordabilityAssessment,
                        backgroundColor = R.attr.crvColorSurface,
                        backgroundAlpha = SOLID_ALPHA
                    )
                }
                else -> {
                    // Get the appropriate banner for the account status
                    bannerFactory.createFrom(data.account)?.let { banner ->
                        val (attr, alpha) = when (banner.accentColor) {
                            // Warning banners use the error colour at alpha 40, compared with
                            // SOLID_ALPHA of 255 for grey banners.
                            AccentColor.WARNING -> R.attr.crvColorError to WARNING_BANNER_ALPHA
                            AccentColor.GREY -> R.attr.crvColorSurface to SOLID_ALPHA
                        }

                        FlexHomeState.Banner(
                            info = banner,
                            backgroundColor = attr,
                            backgroundAlpha = alpha
                        )
                    }
                }
            }
        }

        // Loaded requires the summary flags to report loans and the merged list to be non-empty.
        // Otherwise ReadyToFlex carries only the balance panel, dropping the repayment item and
        // banner. An analytics event is tracked each time a state is built, so every summary
        // emission tracks again.
        return if (data.hasLoans || data.hasRepaidLoans) {
            if (loans.isNotEmpty()) {
                trackEvent(FlexHomeEvents.flexHome)

                FlexHomeState.Loaded(
                    repaymentItem = repaymentsItem,
                    loans = FlexHomeState.Loaded.LoansList(
                        loans = loans,
                        isVisible = loans.isNotEmpty(),
                    ),
                    balancePanel = balancePanel,
                    banner = statusBanner,
                )
            } else {
                trackEvent(FlexHomeEvents.flexHomeEmpty)
                FlexHomeState.Empty.ReadyToFlex(balancePanel = balancePanel)
            }
        } else {
            trackEvent(FlexHomeEvents.flexHomeEmpty)
            FlexHomeState.Empty.ReadyToFlex(balancePanel = balancePanel)
        }
    }

    private fun navigateToLoanDetails(loan: CreditFaafsLoan) = action {
        trackEvent(FlexHomeEvents.flexHomeLoan)
        sendEvent(FlexHomeEvent.NavigateToLoanDetails(loan.loanId, false))
    }

    private fun navigateToUpcomingPayment() = action {
        trackEvent(FlexHomeEvents.flexHomeUpcomingPayment)
        sendEvent(FlexHomeEvent.NavigateToUpcomingPayment)
    }

    /**
     * The block receives the current state as FlexHomeState.Loaded. The analytics event is always
     * tracked, but navigation happens only when both the balance amount and the account id are
     * present. creditAccountId is a mutable property that cannot be smart-cast, so the !! depends
     * on the check just above it.
     */
    private fun navigateToPayEarly() = actionOn<FlexHomeState.Loaded> { val state = this
        trackEvent(FlexHomeEvents.flexHomePayCta)

        val balance = state.balancePanel.currentBalance
        if (balance?.amount != null && creditAccountId != null) {
            sendEvent(
                FlexHomeEvent.NavigateToPayEarly(
                    creditAcountId = creditAccountId!!,
                    balance = AmountData(
                        minorUnits = balance.amount.amount,
                        currency = CurrencyData(balance.amount.currency.value),
                        exponent = balance.amount.exponent,
                    )
                )
            )
        }
    }

    private fun navigateToSettings() = action {
        trackEvent(FlexHomeEvents.flexHomeSettingsCta)
        sendEvent(FlexHomeEvent.NavigateToSettings)
    }

    private fun navigateToLoansList() = action {
        trackEvent(FlexHomeEvents.flexHomeSeeAllLoansCta)
        sendEvent(FlexHomeEvent.NavigateToLoansList)
    }

    private fun navigateToRepaymentsList() = action {
        trackEvent(FlexHomeEvents.flexHomeSeeAllRepaymentsCta)
        sendEvent(FlexHomeEvent.NavigateToRepaymentsList)
    }

    /**
     * The parameter named action shadows the presenter's action builder, so the builder is called
     * through this.
     */
    private fun navigateToWallet(action: FlexHomeIntent.OnReadytoUseItem.Action) = this.action {
        when (action) {
            // A swipe opens the wallet with default arguments. Selecting Flex also asks the wallet
            // to scroll to Flex.
            FlexHomeIntent.OnReadytoUseItem.Action.SWIPE -> {
                trackEvent(FlexHomeEvents.flexHomeEmptySwipeCta)
                sendEvent(FlexHomeEvent.NavigateToWallet())
            }
            FlexHomeIntent.OnReadytoUseItem.Action.FLEX -> {
                trackEvent(FlexHomeEvents.flexHomeEmptySelectCta)
                sendEvent(FlexHomeEvent.NavigateToWallet(scrollToFlex = true)
)
            }
        }
    }

    /**
     * Navigation is sent before the analytics event. The when below is an expression with no else,
     * so it must cover every CreditWalletBanner case, and any new banner needs an event mapped
     * here.
     */
    private fun navigateToBannerDetails(banner: CreditWalletBanner) = action {
        sendEvent(FlexHomeEvent.NavigateToBannerDetails(banner))

        val event = when (banner) {
            CreditWalletBanner.BreathingSpace -> FlexHomeEvents.flexHomeBreathingSpaceDetailsCta
            CreditWalletBanner.Paused -> FlexHomeEvents.flexHomeAccountPausedDetailsCta
            is CreditWalletBanner.Due -> FlexHomeEvents.flexHomeDueDetailsCta
            is CreditWalletBanner.Overdue -> FlexHomeEvents.flexHomeOverdueDetailsCta
            CreditWalletBanner.CreditAffordabilityAssessment -> {
                FlexHomeEvents.flexHomeCreditAffordabilityDetailsCta
            }
        }

        trackEvent(event)
    }

    /**
     * Setup repayment and back send navigation only, with no analytics.
     */
    private fun navigateToSetupRepayment() = action {
        sendEvent(FlexHomeEvent.NavigateToSetupRepayment)
    }

    /**
     * Navigation is sent before tracking, matching the banner handler but not the other CTAs.
     */
    private fun navigateToStatementsList() = action {
        sendEvent(FlexHomeEvent.NavigateToStatementsList)
        trackEvent(FlexHomeEvents.flexHomeStatementsCta)
    }

    private fun navigateBack() = action {
        sendEvent(FlexHomeEvent.NavigateBack)
    }

    /**
     * Returns the background drawable of the credit utilisation bar for the remaining percentage:
     * 0 - 10% orange,
     * 10 - 30% yellow,
     * otherwise green.
     */
    private fun getCreditUtilisationBackground(
        remainingPercentage: Int
    ): Int =
        when (remainingPercentage) {
            in 0..<FIRST_RANGE_LIMIT -> {
                // The ranges are half-open, so 9 is orange, exactly 10 is yellow, exactly 30 is
                // green, and 100 is green. A negative value would fall through to green, but the
                // caller clamps to at least 0.
                R.drawable.credit_utilisation_orange
            }
            in FIRST_RANGE_LIMIT..<SECOND_RANGE_LIMIT -> {
                R.drawable.credit_utilisation_yellow
            }
            else -> {
                R.drawable.credit_utilisation_green
            }
        }

    /**
     * This is the single public entry point. Each intent maps to exactly one private handler, and
     * Load is the only one that changes state directly.
     */
    fun onAction(intent: FlexHomeIntent) {
        when (intent) {
            FlexHomeIntent.Load -> loadFlexSummary()
            is FlexHomeIntent.OnLoan -> navigateToLoanDetails(intent.loan)
            FlexHomeIntent.OnUpcomingPayment -> navigateToUpcomingPayment()
            FlexHomeIntent.OnPayEarly -> navigateToPayEarly()
            FlexHomeIntent.OnSettings -> navigateToSettings()
            FlexHomeIntent.OnSeeAllLoans -> navigateToLoansList()
            FlexHomeIntent.OnSeeAllRepayments -> navigateToRepaymentsList()
            is FlexHomeIntent.OnReadytoUseItem -> navigateToWallet(intent.action)
            is FlexHomeIntent.OnBanner -> navigateToBannerDetails(intent.banner)
            FlexHomeIntent.OnSetupRepayment -> navigateToSetupRepayment()
            FlexHomeIntent.OnStatements -> navigateToStatementsList()
            FlexHomeIntent.OnBack -> navigateBack()
        }
    }

    companion object {
        /**
         * MAX_PROGRESS and MIN_PROGRESS bound the remaining-percentage bar. FIRST_RANGE_LIMIT and
         * SECOND_RANGE_LIMIT split it into the three background colours.
         */
        private const val MAX_PROGRESS = 100
        private const val MIN_PROGRESS = 0
        private const val LOANS_COUNT = 5
        private const val SOLID_ALPHA = 255
        private const val WARNING_BANNER_ALPHA = 40
        private const val FIRST_RANGE_LIMIT = 10
        private const val SECOND_RANGE_LIMIT = 30
    }
}
