/*
 * Presenter for a statements screen that turns intents into screen states and one-off events.
 * onAction routes each intent to a private handler. Those handlers run inside the base class's
 * action or actionOn blocks. Loading moves the state from Loading to Loaded or Empty, with a flat
 * list of year headers and statement rows. Opening a statement asks for a document URL and emits
 * an OpenStatement event with it. When either use case fails, the code sends an obstructive error
 * whose retry button carries the intent that failed. Analytics are tracked after each load result
 * and after each statement request.
 */
package com.zalvetec.credit.faafs.home.statements.ui

import androidx.annotation.StringRes
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexHomeEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.faafs.home.statements.model.FlexStatement
import com.zalvetec.credit.faafs.home.statements.model.FlexStatementListElement
import com.zalvetec.credit.faafs.home.statements.usecase.GetFlexStatementDocumentUrlResult
import com.zalvetec.credit.faafs.home.statements.usecase.GetFlexStatementDocumentUrlUseCase
import com.zalvetec.credit.faafs.home.statements.usecase.GetFlexStatementsResult
import com.zalvetec.credit.faafs.home.statements.usecase.GetFlexStatementsUseCase
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent
import com.zalvetec.presenter.UnidirectionalViewPresenter
import org.threeten.bp.format.TextStyle.FULL
import org.threeten.bp.format.TextStyle.SHORT
import java.util.Locale

/**
 * The starting state is Init, and nothing is fetched until a Load intent reaches onAction, because
 * load is only called from there.
 */
internal class FlexStatementsViewModel(
    private val getFlexStatementsUseCase: GetFlexStatementsUseCase,
    private val getFlexStatementDocumentUrlUseCase: GetFlexStatementDocumentUrlUseCase,
    private val trackEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter(
    defaultState = FlexStatementsState.Init
) {

    /**
     * Short month names use the device locale and years are left out, so a period from 3 January
     * to 2 February gives "Jan 3 - Feb 2" in an English locale.
     */
    private fun getSubtitle(statement: FlexStatement): String =
        "${statement.periodStart.month.getDisplayName(SHORT, Locale.getDefault())} ${statement.periodStart.dayOfMonth} - ${statement.periodEnd.month.getDisplayName(SHORT, Locale.getDefault())} ${statement.periodEnd.dayOfMonth}"

    private fun load() = action {
        setState(FlexStatementsState.Loading)

        // On either failure no further setState runs, so the state stays Loading and the error's
        // retry button is the only path back to load.
        when (val result = getFlexStatementsUseCase()) {
            GetFlexStatementsResult.NoInternet -> {
                sendObstructiveError(
                    title = R.string.no_internet,
                    message = R.string.no_internet_body,
                    intent = FlexStatementsIntent.Load,
                )
            }
            // No title or message is passed, so the generic error strings from the defaults are
            // used.
            GetFlexStatementsResult.ServerError -> {
                sendObstructiveError(
                    intent = FlexStatementsIntent.Load,
                )
            }
            is GetFlexStatementsResult.Success -> {
                // Newest first, with a header per year of the period end
                val statements = result.statements
                    .sortedByDescending { it.periodEnd }
                    .groupBy { it.periodEnd.year.toString() }
                    .flatMap { (year, statements) ->
                        listOf<FlexStatementListElement>(
                            FlexStatementListElement.Header(
                                title = year,
                            )
                        ) + statements.map { statement ->
                            FlexStatementListElement.Item(
                                id = statement.id,
                                title = "${statement.periodEnd.month.getDisplayName(FULL, Locale.getDefault())} ${statement.periodEnd.year}",
                                subtitle = getSubtitle(statement),
                            )
                        }
                    }

                // The list is empty only when the use case returned no statements, because every
                // year group adds a header, e.g. two 2023 statements give three elements.
                if (statements.isNotEmpty()) {
                    setState(FlexStatementsState.Loaded(statements))

                    trackEvent(FlexHomeEvents.flexHomeStatements)
                } else {
                    setState(FlexStatementsState.Empty)

                    trackEvent(FlexHomeEvents.flexHomeStatementsEmpty)
                }
            }
        }
    }

    private fun navigateBack() = action {
        sendEvent(FlexStatementsEvent.NavigateBack)
    }

    private fun openStatement(intent: FlexStatementsIntent.OnStatement) {
        actionOn<FlexStatementsState.Loaded> {
            // The statementId comes from the intent itself, and the Loaded state's list is not
            // read here.
            when (val result = getFlexStatementDocumentUrlUseCase(intent.statementId)) {
                GetFlexStatementDocumentUrlResult.NoInternet -> {
                    sendObstructiveError(
                        title = R.string.no_internet,
                        message = R.string.no_internet_body,
                        intent = intent,
                    )
                }
                GetFlexStatementDocumentUrlResult.ServerError -> {
                    sendObstructiveError(
                        intent = intent,
                    )
                }
                is GetFlexStatementDocumentUrlResult.Success -> {
                    sendEvent(FlexStatementsEvent.OpenStatement(
                        statementUrl = result.statementUrl,
                    ))
                }
            }

            // This runs after every outcome, including both failure cases, so each tap on a
            // statement is tracked once whether the URL arrives or not.
            trackEvent(FlexHomeEvents.flexHomeStatementCta)
        }
    }

    /**
     * The retry button carries the given intent so the same request can be sent again, and cancel
     * carries a null intent. Title and message fall back to the generic error strings unless a
     * caller passes the no-internet ones.
     */
    private suspend fun sendObstructiveError(
        @StringRes title: Int = R.string.generic_error_title,
        @StringRes message: Int = R.string.generic_error_v3,
        intent: FlexStatementsIntent,
    ) {
        sendEvent(
            CurveFlexErrorEvent.ObstructiveError(
                title = title,
                message = message,
                positiveCta = CurveFlexErrorEvent.Cta(
                    stringResId = R.string.retry,
                    intent = intent,
                ),
                negativeCta = CurveFlexErrorEvent.Cta(
                    stringResId = R.string.cancel,
                    intent = null,
                ),
            )
        )
    }

    /**
     * OnStatement is matched by type because it carries a statementId, while Load and OnBack are
     * matched as single values.
     */
    fun onAction(intent: FlexStatementsIntent) {
        when (intent) {
            is FlexStatementsIntent.OnStatement -> openStatement(intent)
            FlexStatementsIntent.Load -> load()
            FlexStatementsIntent.OnBack -> navigateBack()
        }
    }
}
