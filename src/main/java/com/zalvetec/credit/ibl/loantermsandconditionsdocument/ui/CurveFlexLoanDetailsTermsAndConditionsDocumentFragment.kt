/*
 * Shows one terms-and-conditions document in a WebView, with a toolbar title giving its position
 * among all documents and an export menu action. onViewCreated wires the WebView client, back and
 * toolbar listeners, subscribes to states and events, then sends Load and TrackScreenView built
 * from the arguments that newInstance stored. WebView callbacks become intents to the fragment's
 * own view model, whose states toggle the WebView and loading view. Its events go back, share a
 * PDF, or pass a forbidden-URL error on to the activity-scoped orchestrator view model.
 */
package com.zalvetec.credit.ibl.loantermsandconditionsdocument.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCurveFlexLoanDetailsTermsAndConditionsDocumentBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.common.ui.webview.TermsAndConditionsWebViewClient
import com.zalvetec.credit.ibl.loantermsandconditions.model.FlexTermsAndConditionsType
import com.zalvetec.credit.ibl.loantermsandconditions.ui.CurveFlexLoanDetailsTermsAndConditionsOrchestratorIntent
import com.zalvetec.credit.ibl.loantermsandconditions.ui.CurveFlexLoanDetailsTermsAndConditionsOrchestratorViewModel
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CurveFlexLoanDetailsTermsAndConditionsDocumentFragment : Fragment(R.layout.fragment_curve_flex_loan_details_terms_and_conditions_document) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCurveFlexLoanDetailsTermsAndConditionsDocumentBinding::bind)

    private val viewModel by viewModel<CurveFlexLoanDetailsTermsAndConditionsDocumentViewModel>()

    /**
     * Resolved with Koin's sharedViewModel, so this is the instance scoped to the hosting
     * activity, not to this fragment like viewModel above.
     */
    private val sharedViewModel by sharedViewModel<CurveFlexLoanDetailsTermsAndConditionsOrchestratorViewModel>()

    /**
     * Goes through the activity's back dispatch. The callback from setupListeners has already
     * disabled itself by then, so this press reaches the next handler instead of sending GoBack
     * again.
     */
    private fun close() {
        activity?.onBackPressed()
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // Error events flagged by the view model are shown as a snackbar anchored on the root
            // view, and onAction lets that error UI send intents back to the same view model.
            onEventsWithError<CurveFlexLoanDetailsTermsAndConditionsDocumentIntent, CurveFlexLoanDetailsTermsAndConditionsDocumentEvent>(
                viewModel,
                snackbarView = binding.root,
                onAction = { viewModel.onAction(it) },
                handleEvents = { event ->
                    when (event) {
                        CurveFlexLoanDetailsTermsAndConditionsDocumentEvent.GoBack -> close()
                        is CurveFlexLoanDetailsTermsAndConditionsDocumentEvent.OnUrlForbiddenError -> onUrlForbiddenError()
                        is CurveFlexLoanDetailsTermsAndConditionsDocumentEvent.ShareDocument -> shareDocument(event)
                    }
                },
            )
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            onStatesOfType<CurveFlexLoanDetailsTermsAndConditionsDocumentState>(viewModel) { state ->
                with(binding) {
                    // state.index and state.totalDocuments are passed in that order as format
                    // arguments, so index 2 with 3 documents fills the string with 2 and then 3.
                    flexLoanDetailsTermsAndConditionsDocumentToolbar.title =
                        root.context.getString(
                            R.string.flex_loan_details_terms_and_conditions_document_title,
                            state.index,
                            state.totalDocuments,
                        )
                    // The export item is made visible on every emission, whether or not the page
                    // is still loading or failed.
                    flexLoanDetailsTermsAndConditionsDocumentToolbar
                        .menu
                        .findItem(R.id.flex_export_terms_and_conditions)
                        .isVisible = true
                    flexLoanDetailsTermsAndConditionsDocumentWebview.apply {
                        // State is re-emitted for loading, error and other changes, so the page is
                        // loaded only while no successful load and no error has been reported, not
                        // on every emission.
                        if (!state.isUrlLoaded && !state.hasError) {
                            loadUrl(state.viewUrl)
                        }
                        // Hidden while loading or after an error, so the loading view or the error
                        // UI is not covered by a blank page.
                        visibility = if (state.isLoading || state.hasError) View.GONE else View.VISIBLE
                    }
                    flexLoanDetailsTermsAndConditionsDocumentLoadingView.visibility =
                        if (state.isLoading) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun onUrlForbiddenError() {
        sharedViewModel.onAction(CurveFlexLoanDetailsTermsAndConditionsOrchestratorIntent.OnUrlForbiddenError)
    }

    private fun setupListeners() {
        // Bound to the view lifecycle so it is removed with the view. It turns itself off before
        // sending GoBack, and close then re-dispatches the press past it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.GoBack)
        }
        with(binding.flexLoanDetailsTermsAndConditionsDocumentToolbar) {
            // The toolbar's navigation icon uses the same back dispatch, so it also reaches the
            // callback above first.
            setNavigationOnClickListener { activity?.onBackPressed() }
            // Returns true only for the export item, marking it handled, and false for any other
            // item.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.flex_export_terms_and_conditions) {
                    viewModel.onAction(CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.ExportDocument)
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun setupUI() {
        with(binding.flexLoanDetailsTermsAndConditionsDocumentWebview) {
            webViewClient =
                object : TermsAndConditionsWebViewClient(
                    onSuccessfullyLoaded = { viewModel.onAction(CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.OnUrlLoaded) },
                    onForbiddenError = { viewModel.onAction(CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.OnUrlForbiddenError) },
                    onGenericError = { viewModel.onAction(CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.OnUrlGenericError) },
                    onNoInternetError = { viewModel.onAction(CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.OnUrlNoInternetError) },
                ) {
                    // Also reports OnUrlLoaded as soon as the page's content first becomes
                    // visible, so the view model can receive OnUrlLoaded both here and through
                    // onSuccessfullyLoaded for one page.
                    override fun onPageCommitVisible(
                        view: WebView?,
                        url: String?,
                    ) {
                        viewModel.onAction(CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.OnUrlLoaded)
                    }
                }
        }
    }

    /**
     * The event's fileUri goes out as a PDF stream with a read-URI grant so the chosen app can
     * open it, and the chooser is titled with event.title.
     */
    private fun shareDocument(event: CurveFlexLoanDetailsTermsAndConditionsDocumentEvent.ShareDocument) {
        val intent =
            Intent(Intent.ACTION_SEND)
                .apply {
                    type = "application/pdf"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_STREAM, event.fileUri)
                }
        startActivity(Intent.createChooser(intent, event.title))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView client and listeners are set up, and states and events are observed, before
        // Load is sent, so callbacks and results of loading have somewhere to go.
        setupUI()
        setupListeners()
        listenToStates()
        listenToEvents()
        // Either value is null when the fragment has no arguments, and getInt gives 0 when the key
        // is missing.
        viewModel.onAction(
            CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.Load(
                document = arguments?.getParcelable(DOCUMENT),
                totalDocuments = arguments?.getInt(TOTAL_DOCUMENTS),
            ),
        )
        viewModel.onAction(
            CurveFlexLoanDetailsTermsAndConditionsDocumentIntent.TrackScreenView(
                conditionsType = arguments?.getParcelable(AGREEMENT_TYPE),
            ),
        )
    }

    companion object {
        const val TAG = "CurveFlexLoanDetailsTermsAndConditionsDocumentFragment"
        /**
         * Bundle keys written by newInstance and read back in onViewCreated, so the two must use
         * the same constants.
         */
        private const val DOCUMENT = "CurveFlexTermsAndConditionsDocument"
        private const val TOTAL_DOCUMENTS = "TotalDocuments"
        private const val AGREEMENT_TYPE = "FlexTermsAndConditionsType"

        fun newInstance(
            document: CurveFlexTermsAndConditionsDocument,
            totalDocuments: Int,
            conditionType: FlexTermsAndConditionsType?,
        ): Fragment {
            // conditionType may be null. bundleOf stores it as null, and TrackScreenView then
            // receives null as conditionsType.
            return CurveFlexLoanDetailsTermsAndConditionsDocumentFragment().apply {
                arguments =
                    bundleOf(
                        DOCUMENT to document,
                        TOTAL_DOCUMENTS to totalDocuments,
                        AGREEMENT_TYPE to conditionType,
                    )
            }
        }
    }
}
