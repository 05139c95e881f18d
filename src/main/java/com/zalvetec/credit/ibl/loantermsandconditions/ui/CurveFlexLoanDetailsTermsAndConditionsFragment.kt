/*
 * Shows the list of terms-and-conditions documents for one FlexTermsAndConditionsType, which is
 * passed in through the fragment arguments. Loading starts in onCreate. Each state from the view
 * model then switches between a loading indicator and the document list. Item taps are sent to the
 * view model as intents and come back as events. Those events either go back or open a document
 * through the host activity. The shared orchestrator view model can ask for the same list to be
 * reloaded.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.ui

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexLoanDetailsTermsAndConditionsBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.loantermsandconditions.model.FlexTermsAndConditionsType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.CurveFlexTermsAndConditionsNavigationHandler
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurveFlexLoanDetailsTermsAndConditionsFragment :
    Fragment(R.layout.fragment_flex_loan_details_terms_and_conditions) {
    companion object {
        const val TAG = "CurveFlexLoanDetailsTermsAndConditionsFragment"

        private const val TYPE = "FlexTermsAndConditionsType"

        /**
         * The type is put in the arguments under TYPE so that termsAndConditionsType can read it
         * back after the fragment is recreated.
         */
        fun newInstance(type: FlexTermsAndConditionsType): Fragment =
            CurveFlexLoanDetailsTermsAndConditionsFragment().apply {
                arguments = bundleOf(
                    TYPE to type,
                )
            }
    }

    /**
     * Assigned in setupUI during onViewCreated. States are observed only after that call, so
     * updateUIState always finds it set.
     */
    private lateinit var adapter: CurveFlexLoanDetailsTermsAndConditionsAdapter

    private val binding: FragmentFlexLoanDetailsTermsAndConditionsBinding by FragmentViewBindingDelegate(
        this,
        FragmentFlexLoanDetailsTermsAndConditionsBinding::bind,
    )

    private val viewModel: CurveFlexLoanDetailsTermsAndConditionsViewModel by viewModel()
    private val sharedViewModel: CurveFlexLoanDetailsTermsAndConditionsOrchestratorViewModel by sharedViewModel()

    /**
     * Read once, on first use, which is the load() call in onCreate. A fragment built without
     * newInstance, or with a value of another class, fails there with IllegalStateException.
     */
    private val termsAndConditionsType by lazy {
        arguments?.get(TYPE) as? FlexTermsAndConditionsType
            ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The indicator and the content are always shown one at a time, never together.
     */
    fun showLoading() {
        binding.flexLoanDetailsTermsAndConditionsLoading.isVisible = true
        binding.flexLoanDetailsTermsAndConditionsContent.isVisible = false
    }

    fun hideLoading() {
        binding.flexLoanDetailsTermsAndConditionsLoading.isVisible = false
        binding.flexLoanDetailsTermsAndConditionsContent.isVisible = true
    }

    fun updateUIState(state: CurveFlexLoanDetailsTermsAndConditionsState.Loaded) {
        adapter.submitList(state.documents)
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                viewModel,
                binding.root,
                viewModel::onAction,
            ) { event: CurveFlexLoanDetailsTermsAndConditionsEvent ->
                when (event) {
                    CurveFlexLoanDetailsTermsAndConditionsEvent.GoBack -> navigateBack()
                    is CurveFlexLoanDetailsTermsAndConditionsEvent.OpenDocument -> openDocument(
                        event,
                    )
                }
            }

            // The orchestrator's actions are still routed to this fragment's own
            // viewModel.onAction.
            onEventsWithError(
                sharedViewModel,
                binding.root,
                viewModel::onAction,
            ) { event: CurveFlexLoanDetailsTermsAndConditionsOrchestratorEvent ->
                when (event) {
                    // Reloads the same type that the fragment was created with.
                    CurveFlexLoanDetailsTermsAndConditionsOrchestratorEvent.RefreshTermsAndConditionsLinks -> load()
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            onStatesOfType<CurveFlexLoanDetailsTermsAndConditionsState>(viewModel) { state ->
                when (state) {
                    CurveFlexLoanDetailsTermsAndConditionsState.Loading -> showLoading()

                    is CurveFlexLoanDetailsTermsAndConditionsState.Loaded -> {
                        // The list is submitted before the content is made visible, so the content
                        // does not first appear with the previous list.
                        updateUIState(state)
                        hideLoading()
                    }
                }
            }
        }
    }

    private fun load() {
        viewModel.onAction(
            CurveFlexLoanDetailsTermsAndConditionsIntent.Load(termsAndConditionsType),
        )
    }

    private fun navigateBack() {
        // This goes through the back dispatcher again. The callback from setupListeners has
        // disabled itself by then, so the press reaches the activity's default handling.
        activity?.onBackPressed()
    }

    /**
     * For a null conditionsType the purpose is null. If the host activity is not a
     * CurveFlexTermsAndConditionsNavigationHandler, nothing happens.
     */
    private fun openDocument(event: CurveFlexLoanDetailsTermsAndConditionsEvent.OpenDocument) {
        val purpose =
            when (event.conditionsType) {
                is FlexTermsAndConditionsType.FlexAccountTermsAndConditions ->
                    FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose.AccountTermsAndConditions()

                is FlexTermsAndConditionsType.FlexLoanTermsAndConditions ->
                    FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose.LoanTermsAndConditions(
                        event.conditionsType.loanId,
                    )

                null -> null
            }
        (activity as? CurveFlexTermsAndConditionsNavigationHandler)
            ?.navigateToFlexLoanDetailsTermsAndConditionsDocument(
                event.document.index,
                event.document.title,
                event.document.viewUrl,
                event.document.downloadUrl,
                event.totalDocuments,
                purpose,
            )
    }

    private fun setupListeners() {
        // The callback disables itself so the view model's GoBack can fall through to the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback stays disabled until a new view registers a fresh one.
            isEnabled = false
            viewModel.onAction(CurveFlexLoanDetailsTermsAndConditionsIntent.GoBack)
        }

        binding.flexLoanDetailsTermsAndConditionsToolbar.setNavigationOnClickListener {
            // This enters the same dispatcher as the system back button. A toolbar tap therefore
            // also goes through the view model's GoBack intent first.
            activity?.onBackPressed()
        }
    }

    private fun setupUI() {
        // A tap does not navigate directly. It sends OpenDocument with the fragment's type, and
        // the view model answers with an OpenDocument event that carries the document and
        // totalDocuments.
        adapter = CurveFlexLoanDetailsTermsAndConditionsAdapter { document ->
            viewModel.onAction(
                CurveFlexLoanDetailsTermsAndConditionsIntent.OpenDocument(
                    document,
                    termsAndConditionsType,
                ),
            )
        }
        binding.flexLoanDetailsTermsAndConditionsRecyclerview.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so recreating the view (for example on return
        // from the back stack) observes the existing state without loading again.
        load()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()

        // Listeners start after setupUI and setupListeners, so the adapter and binding are ready
        // when the first state arrives.
        listenToStates()
        listenToEvents()

        // Sent on every onViewCreated, so a recreated view reports the screen view again.
        viewModel.onAction(
            CurveFlexLoanDetailsTermsAndConditionsIntent.TrackScreenView(
                termsAndConditionsType,
            ),
        )
    }
}
