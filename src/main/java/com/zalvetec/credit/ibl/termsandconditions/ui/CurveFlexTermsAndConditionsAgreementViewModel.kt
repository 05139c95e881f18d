/*
 * Drives a paged terms-and-conditions agreement screen for two purposes: a running account and a
 * take-out-a-loan flow. Every view intent enters through onAction, which dispatches to a private
 * handler. load fetches the page URLs and builds the agreement state with one page and one CTA per
 * URL, starting on page 0. The next, back, page-selection and scroll handlers read that state,
 * copy it with a new selected index, footnote or CTA flags, and set it back, while loading,
 * navigation and error screens go out as events. On the last page the next intent is rerouted to
 * OnCtaClicked, which confirms the agreement through the confirm use case.
 */
package com.zalvetec.credit.ibl.termsandconditions.ui

import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.termsandconditions.model.ConfirmFlexTermsAndConditionsAgreementResult
import com.zalvetec.credit.ibl.termsandconditions.model.CurveFlexTermsAndConditionsAgreementPurpose
import com.zalvetec.credit.ibl.termsandconditions.model.GetFlexTermsAndConditionsAgreementResult
import com.zalvetec.credit.ibl.termsandconditions.usecase.ConfirmFlexTermsAndConditionsAgreementUseCase
import com.zalvetec.credit.ibl.termsandconditions.usecase.GetFlexTermsAndConditionsAgreementUseCase
import com.zalvetec.credit.ibl.termsandconditions.usecase.TrackFlexTermsAndConditionsAgreementUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

/**
 * purpose is fixed for the lifetime of the instance and decides the CTA texts, the footnotes,
 * whether CTAs start enabled, and which exit event back navigation sends; the tracker is called on
 * back taps, next taps and page views.
 */
internal class CurveFlexTermsAndConditionsAgreementViewModel(
    private val purpose: CurveFlexTermsAndConditionsAgreementPurpose,
    private val getFlexTermsAndConditionsAgreementUseCase: GetFlexTermsAndConditionsAgreementUseCase,
    private val confirmFlexTermsAndConditionsAgreementUseCase: ConfirmFlexTermsAndConditionsAgreementUseCase,
    private val tracker: TrackFlexTermsAndConditionsAgreementUseCase
) : UnidirectionalViewPresenter() {

    /**
     * Builds size + 1 CTAs, indexed like the pages, so callers pass the last page index rather
     * than the page count; only the CTA at index size gets the purpose's final text.
     */
    private fun createCtas(size: Int): List<CurveFlexTermsAndConditionsAgreementState.Cta> {
        return Array(size + 1) { index ->
            CurveFlexTermsAndConditionsAgreementState.Cta(
                text = when (purpose) {
                    CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount -> {
                        // Example: three pages give createCtas(2), so indices 0 and 1 show "next"
                        // and index 2 shows the final agreement text.
                        if (index == size) {
                            R.string.flex_account_terms_and_conditions_final_cta
                        } else {
                            R.string.next
                        }
                    }
                    is CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow -> {
                        if (index == size) {
                            R.string.credit_ibl_loan_terms_cta_i_agree
                        } else {
                            R.string.next
                        }
                    }
                },
                isEnabled = isCtaEnabledByDefault()
            )
        }.toList()
    }

    /**
     * Picks the footnote string for a page; the running account uses the same disclaimer on every
     * page, while the loan flow varies it only on the last page.
     */
    private fun createFootnote(
        position: Int,
        state: CurveFlexTermsAndConditionsAgreementState
    ): Int {
        return when (purpose) {
            CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount -> {
                R.string.flex_account_terms_and_conditions_disclaimer
            }
            is CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow -> {
                // pages.last() would throw on an empty list, but load builds the state only when
                // the URL list is non-empty; for example, with three pages and performHardSearch
                // true, position 2 gets the agree disclaimer and positions 0 and 1 get the scroll
                // hint.
                if (position == state.pages.last().position) {
                    if (state.performHardSearch) {
                        R.string.credit_ibl_loan_terms_cta_i_agree_disclaimer
                    } else {
                        R.string.credit_ibl_loan_terms_cta_next_scroll
                    }
                } else {
                    R.string.credit_ibl_loan_terms_cta_next_scroll
                }
            }
        }
    }

    /**
     * Each page's position equals its list index, so positions run 0 to n-1 with no gaps and the
     * last page's position is pages.size - 1; the selected index relies on this.
     */
    private fun createPages(urls: List<String>): List<CurveFlexTermsAndConditionsAgreementState.Page> {
        return urls.mapIndexed { index, url ->
            CurveFlexTermsAndConditionsAgreementState.Page(index, url)
        }
    }

    /**
     * Running-account CTAs start disabled and are unlocked only by scroll-to-bottom intents, while
     * loan-flow CTAs start enabled and scroll intents leave them alone.
     */
    fun isCtaEnabledByDefault(): Boolean {
        return when (purpose) {
            CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount -> false
            is CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow -> true
        }
    }

    /**
     * Shows loading, fetches the agreement and then always hides loading, whichever branch ran; a
     * failure replaces the screen with an obstructive error instead of setting state.
     */
    private fun load(purpose: CurveFlexTermsAndConditionsAgreementPurpose) {
        action {
            sendEvent(CurveFlexTermsAndConditionsAgreementEvent.ShowLoading())

            when (val result = getFlexTermsAndConditionsAgreementUseCase.invoke(purpose)) {
                is GetFlexTermsAndConditionsAgreementResult.Success -> if (result.urls.isEmpty()) {
                    // An empty URL list is treated like a server error, because the screen would
                    // have no page to show and createFootnote needs at least one.
                    with(PresenterExt) { showObstructiveGenericError(
                        positiveIntent = CurveFlexTermsAndConditionsAgreementIntent.Load,
                        negativeIntent = CurveFlexTermsAndConditionsAgreementIntent.GoBack) }
                } else {
                    val pages = createPages(result.urls)
                    // pages.size - 1 is the last page index, so createCtas returns exactly one CTA
                    // per page.
                    val ctas = createCtas(pages.size - 1)

                    // A successful load replaces any earlier state completely, so a retry through
                    // Load resets the user to page 0 with freshly built CTAs.
                    setState(
                        CurveFlexTermsAndConditionsAgreementState(
                            pages = pages,
                            ctas = ctas,
                            performHardSearch = result.performHardSearch,
                            allowUserToAccept = result.allowUserToAccept,
                            selected = 0,
                            termsAndConditionsId = result.termsAndConditionsId,
                            creditAccountId = result.creditAccountId
                        )
                    )
                }
                // Both failure branches retry with Load, which refetches the whole agreement, and
                // offer GoBack as the way out.
                GetFlexTermsAndConditionsAgreementResult.NoInternet -> {
                    with(PresenterExt) { showObstructiveInternetError(
                        positiveIntent = CurveFlexTermsAndConditionsAgreementIntent.Load,
                        negativeIntent = CurveFlexTermsAndConditionsAgreementIntent.GoBack) }
                }
                GetFlexTermsAndConditionsAgreementResult.ServerError -> {
                    with(PresenterExt) { showObstructiveGenericError(
                        positiveIntent = CurveFlexTermsAndConditionsAgreementIntent.Load,
                        negativeIntent = CurveFlexTermsAndConditionsAgreementIntent.GoBack) }
                }
            }

            // Reads the presenter's current state, which may have just been set above
            sendEvent(
                CurveFlexTermsAndConditionsAgreementEvent.HideLoading(
                    ctaEnabled = (getState() as? CurveFlexTermsAndConditionsAgreementState)?.selectedCta?.isEnabled == true
                )
            )
        }
    }

    /**
     * Back steps one page towards the start and leaves the screen only from page 0.
     */
    private fun navigateBack() {
        action { state ->
            if (state is CurveFlexTermsAndConditionsAgreementState) {
                // The tap is tracked with the index before the step back.
                tracker.backButtonTap(selectedPosition = state.selected)

                // Example: with selected 2, back sets selected to 1; CTAs already enabled by
                // scrolling stay enabled, since only setScrolledToBottomState changes them.
                if (state.selected > 0) {
                    setState(state.copy(selected = state.selected - 1))
                } else {
                    if (purpose is CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount) {
                        sendEvent(CurveFlexTermsAndConditionsAgreementEvent.CloseAccountTermsAndConditions)
                    } else {
                        sendEvent(CurveFlexTermsAndConditionsAgreementEvent.GoBack)
                    }
                }
            } else {
                // Without the agreement state, for example while loading or after a load error,
                // back leaves the screen directly, with no tracking and no page step.
                if (purpose is CurveFlexTermsAndConditionsAgreementPurpose.RunningAccount) {
                    sendEvent(CurveFlexTermsAndConditionsAgreementEvent.CloseAccountTermsAndConditions)
                } else {
                    sendEvent(CurveFlexTermsAndConditionsAgreementEvent.GoBack)
                }
            }
        }
    }

    /**
     * Advances one page, or on the last page starts the confirmation; the tracker receives the
     * index before it changes.
     */
    private fun onNextClicked() {
        // State is read and checked before action runs. A call before Load has produced the
        // agreement state throws here, outside the onError below.
        val currentState =
            (getState() as? CurveFlexTermsAndConditionsAgreementState) ?: throw IllegalArgumentException(
                "Wrong state [${getState()::class.simpleName}] - expected ${CurveFlexTermsAndConditionsAgreementState::class.simpleName}"
            )


        // The empty onError discards any failure inside the action, leaving the state
        // unchanged.
        action(
            onError = { _, _ -> },
            reducer = {
                tracker.nextButtonTap(currentState.selected)

                if (currentState.selected == currentState.pages.last().position) {
                    // The confirmation is routed back through onAction, so it takes the same path
                    // as a direct OnCtaClicked intent; takeOutALoan then reads the state again
                    // itself.
                    onAction(CurveFlexTermsAndConditionsAgreementIntent.OnCtaClicked)
                } else {
                    setState(currentState.copy(selected = currentState.selected + 1))
                }
            }
        )
    }

    /**
     * Page selection only tracks a screen view and refreshes the footnote; it never changes
     * selected, which only next and back move.
     */
    private fun onPageSelectedChange(position: Int) {
        val currentState =
            (getState() as? CurveFlexTermsAndConditionsAgreementState) ?: throw IllegalArgumentException(
                "Wrong state [${getState()::class.simpleName}] - expected ${CurveFlexTermsAndConditionsAgreementState::class.simpleName}"
            )

        action(
            onError = { _, _ -> },
            reducer = {
                tracker.screenView(position)

                val footnote = createFootnote(position, currentState)
                setState(currentState.copy(footnote = footnote))
            }
        )
    }

    /**
     * Errors from loading a page URL retry with Load, which refetches every page and resets the
     * position to page 0; the action's state argument is not used.
     */
    private fun onUrlGenericError() {
        action { state ->
            with(PresenterExt) { showObstructiveGenericError(
                positiveIntent = CurveFlexTermsAndConditionsAgreementIntent.Load,
                negativeIntent = CurveFlexTermsAndConditionsAgreementIntent.GoBack) }
        }
    }

    private fun onUrlNoInternetError() {
        action { state ->
            with(PresenterExt) { showObstructiveInternetError(
                positiveIntent = CurveFlexTermsAndConditionsAgreementIntent.Load,
                negativeIntent = CurveFlexTermsAndConditionsAgreementIntent.GoBack) }
        }
    }

    /**
     * Unlocks the selected page's CTA once its content has been scrolled to the bottom; it is used
     * only for running-account agreements.
     */
    private fun setScrolledToBottomState(pagePosition: Int) {
        val currentState =
            (getState() as? CurveFlexTermsAndConditionsAgreementState) ?: throw IllegalArgumentException(
                "Wrong state [${getState()::class.simpleName}] - expected ${CurveFlexTermsAndConditionsAgreementState::class.simpleName}"
            )

        action(
            onError = { _, _ -> },
            reducer = {
                if (pagePosition != currentState.selected) {
                    // A scroll event for a page other than the selected one is ignored, so a
                    // neighbouring page reaching its bottom cannot unlock the current CTA.
                    return@action
                }

                if (isCtaEnabledByDefault()) {
                    // Loan-flow CTAs are already enabled from the start, so there is nothing to
                    // unlock.
                    return@action
                }

                setState {
                    // The new CTA list is built from the snapshot taken before the action, and
                    // only the selected CTA changes.
                    val ctas =
                        currentState.ctas
                            .mapIndexed { index, cta ->
                                when {
                                    // On the final page the CTA is enabled only when the server
                                    // allowed acceptance; example: with three CTAs and selected 2,
                                    // index 2 takes allowUserToAccept, while with selected 1,
                                    // index 1 becomes true.
                                    index == currentState.selected && currentState.ctas.size - 1 == index -> {
                                        cta.copy(isEnabled = currentState.allowUserToAccept)
                                    }
                                    index == currentState.selected -> {
                                        cta.copy(isEnabled = true)
                                    }
                                    else -> {
                                        // Earlier unlocks are kept, so returning to a page that
                                        // was already scrolled needs no second scroll.
                                        cta
                                    }
                                }
                            }

                    currentState.copy(ctas = ctas)
                }
            }
        )
    }

    /**
     * Confirms the agreement for either purpose by passing the ids stored by load; its result
     * picks the success event or error screen.
     */
    private fun takeOutALoan() {
        val currentState =
            (getState() as? CurveFlexTermsAndConditionsAgreementState) ?: throw IllegalArgumentException(
                "Wrong state [${getState()::class.simpleName}] - expected ${CurveFlexTermsAndConditionsAgreementState::class.simpleName}"
            )

        // A failure thrown inside the reducer hides loading and offers Load, which reloads the
        // agreement rather than repeating the confirmation.
        action(
            onError = { _, _ ->
                sendEvent(CurveFlexTermsAndConditionsAgreementEvent.HideLoading())
                with(PresenterExt) { showObstructiveGenericError(
                    positiveIntent = CurveFlexTermsAndConditionsAgreementIntent.Load,
                    negativeIntent = CurveFlexTermsAndConditionsAgreementIntent.GoBack) }
            },
            reducer = {
                sendEvent(
                    CurveFlexTermsAndConditionsAgreementEvent.ShowLoading(
                        ctaEnabled = true,
                        ctaLoading = false
                    )
                )

                when (
                    confirmFlexTermsAndConditionsAgreementUseCase.invoke(
                        purpose = purpose,
                        termsAndConditionsId = currentState.termsAndConditionsId,
                        creditAccountId = currentState.creditAccountId
                    )
                ) {
                    // Network and server failures here retry with OnCtaClicked, so the
                    // confirmation is sent again without reloading the pages.
                    ConfirmFlexTermsAndConditionsAgreementResult.NoInternet -> {
                        with(PresenterExt) { showObstructiveInternetError(
                            positiveIntent = CurveFlexTermsAndConditionsAgreementIntent.OnCtaClicked,
                            negativeIntent = CurveFlexTermsAndConditionsAgreementIntent.GoBack) }
                    }
                    ConfirmFlexTermsAndConditionsAgreementResult.ServerError -> {
                        with(PresenterExt) { showObstructiveGenericError(
                            positiveIntent = CurveFlexTermsAndConditionsAgreementIntent.OnCtaClicked,
                            negativeIntent = CurveFlexTermsAndConditionsAgreementIntent.GoBack) }
                    }
                    ConfirmFlexTermsAndConditionsAgreementResult.SuccessForTakeOutALoanFlow -> {
                        sendEvent(CurveFlexTermsAndConditionsAgreementEvent.CreditIBLSuccessfullyTakenOutALoan)
                    }
                    ConfirmFlexTermsAndConditionsAgreementResult.SuccessForRunningAccount -> {
                        sendEvent(CurveFlexTermsAndConditionsAgreementEvent.FlexAccountTermsAndConditionsSuccessful)
                    }
                    // The time-restricted failure's only button sends NoOperation, which just
                    // logs, so the user stays on the current page.
                    ConfirmFlexTermsAndConditionsAgreementResult.TimeRestrictedFailure -> {
                        sendEvent(
                            CurveFlexErrorEvent.ObstructiveError(
                                title = R.string.flex_account_terms_and_conditions_time_restricted_failure_title,
                                message = R.string.flex_account_terms_and_conditions_time_restricted_failure_description,
                                positiveCta = CurveFlexErrorEvent.Cta(
                                    stringResId = R.string.flex_account_terms_and_conditions_time_restricted_failure_cta,
                                    intent = CurveFlexTermsAndConditionsAgreementIntent.NoOperation
                                )
                            )
                        )
                    }
                }

                sendEvent(
                    CurveFlexTermsAndConditionsAgreementEvent.HideLoading(
                        ctaEnabled = currentState.selectedCta.isEnabled
                    )
                )
            }
        )
    }

    /**
     * The single entry point for view intents; each intent runs one handler, and handlers that
     * read the agreement state throw if Load has not produced it yet.
     */
    fun onAction(intent: CurveFlexTermsAndConditionsAgreementIntent) {
        when (intent) {
            CurveFlexTermsAndConditionsAgreementIntent.Load -> {
                load(purpose)
            }
            is CurveFlexTermsAndConditionsAgreementIntent.PageSelectedChange -> {
                onPageSelectedChange(
                    position = intent.position
                )
            }
            CurveFlexTermsAndConditionsAgreementIntent.Next -> {
                onNextClicked()
            }
            CurveFlexTermsAndConditionsAgreementIntent.GoBack -> {
                navigateBack()
            }
            CurveFlexTermsAndConditionsAgreementIntent.OnCtaClicked -> {
                // Both purposes reach confirmation through this intent; the purpose passed to the
                // use case decides which success result comes back.
                takeOutALoan()
            }
            is CurveFlexTermsAndConditionsAgreementIntent.ScrolledToBottom -> {
                setScrolledToBottomState(pagePosition = intent.pagePosition)
            }
            is CurveFlexTermsAndConditionsAgreementIntent.OnUrlGenericError -> {
                onUrlGenericError()
            }
            is CurveFlexTermsAndConditionsAgreementIntent.OnUrlNoInternetError -> {
                onUrlNoInternetError()
            }
            CurveFlexTermsAndConditionsAgreementIntent.NoOperation -> {
                // Deliberately does nothing beyond a verbose log, so it can be attached to
                // dismiss-only buttons.
                LOG.v("Curve Flex:: terms and conditions intent [NoOperation] was triggered")
            }
        }
    }
}
