/*
 * Drives one terms-and-conditions document screen. onAction routes each view intent to a private
 * handler, and each handler runs inside action, which hands it the current state. Load must come
 * first because it sets the CurveFlexLoanDetailsTermsAndConditionsDocumentState that the other
 * handlers check for. Before Load, a URL-loaded signal or an export attempt reports an error,
 * while close and screen-view tracking skip their analytics. Export turns download results from
 * DownloadPdfUseCase into a loading flag, error messages or a share event. Web-view results either
 * set flags or send obstructive errors whose cancel button sends GoBack back through onAction.
 */
package com.zalvetec.credit.ibl.loantermsandconditionsdocument.ui

import androidx.annotation.StringRes
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.analytics.events.credit.FlexRunningAccountEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.loantermsandconditions.model.FlexTermsAndConditionsType
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.DownloadPdfResult
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.usecase.DownloadPdfUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CurveFlexLoanDetailsTermsAndConditionsDocumentViewModel(
	private val downloadPdfUseCase: DownloadPdfUseCase,
	private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

	private fun close() {
		action { state ->
			if (state is CurveFlexLoanDetailsTermsAndConditionsDocumentState) {
				// The close event carries the document index from state; without a loaded state
				// the screen still goes back but nothing is tracked.
				trackCurveEventUseCase(CreditEvents.creditIblCurveCreditMyLoansLoanDetailsViewDocumentClose(state.index))
			}
			sendEvent(CurveFlexLoanDetailsTermsAndConditionsDocumentEvent.GoBack)
		}
	}

	private fun load(intent: CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.Load) {
		action {
			val document = intent.document
			val totalDocuments = intent.totalDocuments
			// Both values must be present; if either is null, no state is set and an obstructive
			// error with the generic title and message is sent instead.
			if (document != null && totalDocuments != null) {
				// Every new state starts with isUrlLoaded false, so it stays false until
				// OnUrlLoaded arrives.
				val newState = CurveFlexLoanDetailsTermsAndConditionsDocumentState(
					index = document.index,
					totalDocuments = totalDocuments,
					viewUrl = document.viewUrl,
					downloadUrl = document.downloadUrl,
					isUrlLoaded = false,
					title = document.title
				)
				setState(newState)
			} else {
				sendObstructiveError()
			}
		}
	}

	private fun onExportDocument() {
		action { state ->
			if (state is CurveFlexLoanDetailsTermsAndConditionsDocumentState) {
				trackCurveEventUseCase(CreditEvents.creditIblCurveCreditMyLoansLoanDetailsViewDocumentExport(state.index))
				// This block runs for each result the download use case emits, and every copy
				// below starts from the state seen when export began.
				onFlow({ downloadPdfUseCase(state.downloadUrl, state.title) }) { result ->
					when (result) {
						// InProgress sets loading and returns early, so the final reset to false
						// runs only for Error, NoInternet and Success.
						DownloadPdfResult.InProgress -> {
							setState(state.copy(loading = true))
							return@onFlow
						}

						// Error and NoInternet differ only in their message string; both then fall
						// through to clearing loading.
						DownloadPdfResult.Error -> sendEvent(CurveFlexErrorEvent.CooperativeError<CurveFlexLoanDetailsTermsAndConditionsDocumentIntent>(R.string.flex_loan_details_terms_and_conditions_document_error_loading))

						DownloadPdfResult.NoInternet -> sendEvent(CurveFlexErrorEvent.CooperativeError<CurveFlexLoanDetailsTermsAndConditionsDocumentIntent>(R.string.no_internet_body))

						is DownloadPdfResult.Success -> sendEvent(CurveFlexLoanDetailsTermsAndConditionsDocumentEvent.ShareDocument(result.uri, state.title))
					}
					// Any finished download clears the downloading flag
					setState(state.copy(loading = false))
				}
			} else {
				// Export needs a loaded document for its download URL and title; otherwise it only
				// logs a warning and shows a generic cooperative error.
				LOG.w("User tried to export terms and conditions but failed due to invalid state")
				with(PresenterExt) {
					showCooperativeGenericError<Any>()
				}
			}
		}
	}

	private fun onUrlForbiddenError() {
		action { state ->
			if (state is CurveFlexLoanDetailsTermsAndConditionsDocumentState) {
				// The error flag is stored only when a document state exists, but the forbidden
				// event and the error dialog are sent in either case.
				setState(state.copy(hasError = true))
			}
			sendEvent(CurveFlexLoanDetailsTermsAndConditionsDocumentEvent.OnUrlForbiddenError)
			sendObstructiveError(messageResId = R.string.flex_loan_details_terms_and_conditions_document_error_loading)
		}
	}

	private fun onUrlGenericError() {
		action {
			sendObstructiveError(
				messageResId = R.string.flex_loan_details_terms_and_conditions_document_error_loading
			)
		}
	}

	private fun onUrlLoaded() {
		action { state ->
			if (state is CurveFlexLoanDetailsTermsAndConditionsDocumentState) {
				setState(state.copy(isUrlLoaded = true))
			} else {
				sendObstructiveError()
			}
		}
	}

	private fun onUrlNoInternetError() {
		action {
			// Unlike the generic URL error, this keeps the document loading message but swaps in
			// the no_internet title.
			sendObstructiveError(
				titleResId = R.string.no_internet,
				messageResId = R.string.flex_loan_details_terms_and_conditions_document_error_loading
			)
		}
	}

	/**
	 * The defaults give the generic title and message; each obstructive error has a single cancel
	 * button whose GoBack intent onAction routes to close.
	 */
	private suspend fun sendObstructiveError(
		@StringRes titleResId: Int = R.string.generic_error_title,
		@StringRes messageResId: Int = R.string.generic_error
	) {
		sendEvent(
			CurveFlexErrorEvent.ObstructiveError(
				title = titleResId,
				message = messageResId,
				positiveCta = CurveFlexErrorEvent.Cta(
					stringResId = R.string.cancel,
					intent = CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.GoBack
				)
			)
		)
	}

	private fun trackScreenView(intent: CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.TrackScreenView) {
		action { state ->
			if (state is CurveFlexLoanDetailsTermsAndConditionsDocumentState) {
				// The conditions type picks the account or loan screen-view event, both keyed by
				// the document index; a null type is only logged.
				when (intent.conditionsType) {
					is FlexTermsAndConditionsType.FlexAccountTermsAndConditions -> {
						trackCurveEventUseCase(FlexRunningAccountEvents.accountTermsAgreementDocumentScreenView(state.index))
					}

					is FlexTermsAndConditionsType.FlexLoanTermsAndConditions -> {
						trackCurveEventUseCase(FlexRunningAccountEvents.loanTermsAgreementDocumentScreenView(state.index))
					}

					null -> LOG.e("Curve Flex: : CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.TrackScreenView type is null")
				}
			}
		}
	}

	/**
	 * Each intent starts exactly one private handler, and all state checks happen inside that
	 * handler.
	 */
	fun onAction(intent: CurveFlexLoanDetailsTermsAndConditionsDocumentIntent) {
		when (intent) {
			CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.GoBack -> close()
			is CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.TrackScreenView -> trackScreenView(intent)
			is CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.Load -> load(intent)
			CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.OnUrlLoaded -> onUrlLoaded()
			CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.OnUrlForbiddenError -> onUrlForbiddenError()
			CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.OnUrlGenericError -> onUrlGenericError()
			CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.OnUrlNoInternetError -> onUrlNoInternetError()
			CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.ExportDocument -> onExportDocument()
		}
	}
}
