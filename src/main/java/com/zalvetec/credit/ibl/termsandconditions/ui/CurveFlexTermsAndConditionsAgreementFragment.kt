/*
 * A fragment that shows a set of terms-and-conditions pages one at a time in a pager and is driven
 * entirely by its view model. The CTA, back presses, page changes and adapter callbacks are sent
 * in as intents through onAction. States come back to redraw the pages, toolbar and CTA, while
 * one-off events switch loading indicators or hand navigation to the host activity through handler
 * interfaces. The purpose must arrive through newInstance, because the view model is built with it
 * as a parameter.
 */
package com.zalvetec.credit.ibl.termsandconditions.ui

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCurveFlexTermsAndConditionsAgreementBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.termsandconditions.model.CurveFlexTermsAndConditionsAgreementPurpose
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.CreditIblTakeOutALoanNavigationHandler
import com.zalvetec.navigation.credit.CurveFlexActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CurveFlexTermsAndConditionsAgreementFragment :
    Fragment(R.layout.fragment_curve_flex_terms_and_conditions_agreement) {

    private lateinit var adapter: CurveFlexTermsAndConditionsAgreementAdapter
    /**
     * Read lazily on first use, which is when the view model is first created. This throws
     * IllegalStateException if the arguments are missing or the value under PURPOSE is not a
     * purpose.
     */
    private val purpose by lazy {
        arguments?.get(PURPOSE) as? CurveFlexTermsAndConditionsAgreementPurpose
            ?: error("Fragment $this has null arguments")
    }
    private val viewModel: CurveFlexTermsAndConditionsAgreementViewModel by viewModel {
        parametersOf(purpose)
    }
    private val binding by FragmentViewBindingDelegate(this, FragmentCurveFlexTermsAndConditionsAgreementBinding::bind)

    /**
     * Swiping is turned off in setupUI, so selections come from its setCurrentItem calls. Each one
     * is echoed back to the view model as the selected page.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onAction(CurveFlexTermsAndConditionsAgreementIntent.PageSelectedChange(position))
        }
    }

    /**
     * Read by the back callback on every press; once false, that callback passes presses through
     * to the activity.
     */
    private var isBackPressingEnabled = true

    private fun closeAccountTermsAndConditions() {
        (activity as? CurveFlexAccountTermsAndConditionsHandler)?.close()
    }

    /**
     * Starts the CurveFlex activity first, then closes the host if it implements the terms
     * handler.
     */
    private fun goToCurveFlex() {
        activity?.let { CurveFlexActivityContract.startActivity(it, CurveFlexActivityContract.Params()) }
        (activity as? CurveFlexAccountTermsAndConditionsHandler)?.close()
    }

    private fun goToLoanApplicationSuccessScreen() {
        (activity as? CreditIblTakeOutALoanNavigationHandler)?.onFlexLoanApplicationSuccessful()
    }

    /**
     * Shows the pager and removes the full-screen progress; the CTA enabled state and its inline
     * loader come from the event.
     */
    private fun hideLoading(event: CurveFlexTermsAndConditionsAgreementEvent.HideLoading) {
        binding.run {
            curveFlexTermsAndConditionsPager.visibility = VISIBLE
            curveFlexTermsAndConditionsProgress.visibility = GONE
            curveFlexTermsAndConditionsCta.isEnabled = event.ctaEnabled
            curveFlexTermsAndConditionsCtaLoader.visibility = if (event.ctaLoading) VISIBLE else GONE
        }
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError<CurveFlexTermsAndConditionsAgreementIntent, CurveFlexTermsAndConditionsAgreementEvent>(
                viewModel,
                snackbarView = binding.root,
                onAction = { viewModel.onAction(it) },
                handleEvents = { event ->
                    when (event) {
                        CurveFlexTermsAndConditionsAgreementEvent.GoBack -> navigateBack()
                        CurveFlexTermsAndConditionsAgreementEvent.CloseAccountTermsAndConditions -> closeAccountTermsAndConditions()
                        CurveFlexTermsAndConditionsAgreementEvent.FlexAccountTermsAndConditionsSuccessful -> goToCurveFlex()
                        is CurveFlexTermsAndConditionsAgreementEvent.HideLoading -> hideLoading(event)
                        is CurveFlexTermsAndConditionsAgreementEvent.ShowLoading -> showLoading(event)
                        CurveFlexTermsAndConditionsAgreementEvent.CreditIBLSuccessfullyTakenOutALoan -> goToLoanApplicationSuccessScreen()
                    }
                }
            )
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            onStatesOfType<CurveFlexTermsAndConditionsAgreementState>(viewModel) {
                setupUI(it)
            }
        }
    }

    private fun navigateBack() {
        // Lets the back callback switch itself off so the activity handles the back press
        isBackPressingEnabled = false
        // The callback is still enabled at this moment, so it receives this press, switches itself
        // off and calls onBackPressed again, which then reaches the activity's own handling.
        activity?.onBackPressed()
    }

    private fun setupListeners() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked again on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = isBackPressingEnabled
            // While enabled, each press is sent to the view model as GoBack instead of popping
            // directly. The view model decides whether to go back a page, close or leave.
            if (isEnabled) {
                viewModel.onAction(CurveFlexTermsAndConditionsAgreementIntent.GoBack)
            } else {
                activity?.onBackPressed()
            }
        }

        // The toolbar arrow goes through the same dispatcher path as the system back button.
        binding.curveFlexTermsAndConditionsToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Called on each new state. The adapter must already exist, which onViewCreated guarantees
     * before listenToStates. For example, with 3 pages and selected 1 the pager animates to index
     * 1 and the plural is chosen by 3 with arguments 2 and 3.
     */
    fun setupUI(state: CurveFlexTermsAndConditionsAgreementState) {
        adapter.submitList(state.pages)
        binding.run {
            curveFlexTermsAndConditionsPager.run {
                // Keeps every page alive, so a page's loaded content and scroll position survive
                // moving between pages.
                offscreenPageLimit = state.pages.size
                setCurrentItem(state.selected, true)
                isUserInputEnabled = false
            }
            curveFlexTermsAndConditionsCta.run {
                setText(state.selectedCta.text)
                isEnabled = state.selectedCta.isEnabled
            }
            curveFlexTermsAndConditionsCtaContainer.run {
                // A footnote of 0 means none; any other value is used as a string resource id for
                // the caption above the buttons.
                setCaptionType(if (state.footnote != 0) ButtonStack.CaptionType.TOP else ButtonStack.CaptionType.NONE)
                setCaptionText(if (state.footnote != 0) getString(state.footnote) else "")

            }
            curveFlexTermsAndConditionsToolbar.title = resources.getQuantityString(
                R.plurals.credit_ibl_loan_terms_title,
                state.pages.size,
                state.selected + 1,
                state.pages.size
            )
        }
    }

    private fun setupWebView() {
        binding.curveFlexTermsAndConditionsPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * When ctaLoading is false, this is a full-screen load: the pager goes INVISIBLE (keeping its
     * layout) behind the progress. When it is true, the pager stays visible and only the CTA's own
     * loader spins.
     */
    private fun showLoading(event: CurveFlexTermsAndConditionsAgreementEvent.ShowLoading) {
        binding.run {
            curveFlexTermsAndConditionsPager.visibility = if (!event.ctaLoading) INVISIBLE else VISIBLE
            curveFlexTermsAndConditionsProgress.visibility = if (!event.ctaLoading) VISIBLE else GONE
            curveFlexTermsAndConditionsCta.isEnabled = event.ctaEnabled
            curveFlexTermsAndConditionsCtaLoader.visibility = if (!event.ctaLoading) GONE else VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter callbacks report page state. Reaching the bottom of a page is sent as
        // ScrolledToBottom with that page's position. The CTA area is shown only after a page
        // loads successfully and hidden on a load error.
        adapter = CurveFlexTermsAndConditionsAgreementAdapter(
            onScrollToTheBottom = { position ->
                viewModel.onAction(
                    CurveFlexTermsAndConditionsAgreementIntent.ScrolledToBottom(pagePosition = position)
                )
            },
            onSuccessfullyLoaded = {
                binding.curveFlexTermsAndConditionsCtaContainer.visibility = VISIBLE
            },
            onLoadingError = {
                binding.curveFlexTermsAndConditionsCtaContainer.visibility = GONE
            },
            onForbiddenError = {

                viewModel.onAction(
                    CurveFlexTermsAndConditionsAgreementIntent.Load
                )
            }
        )

        binding.run {
            curveFlexTermsAndConditionsCta.setOnClickListener {
                viewModel.onAction(CurveFlexTermsAndConditionsAgreementIntent.Next)
            }
            curveFlexTermsAndConditionsPager.adapter = adapter
        }

        // Order matters: the adapter and listeners exist before states and events are observed,
        // and Load is sent last so its results reach registered observers.
        setupListeners()
        listenToStates()

        listenToEvents()
        setupWebView()

        viewModel.onAction(CurveFlexTermsAndConditionsAgreementIntent.Load)
    }

    companion object {
        private const val PURPOSE = "CurveFlexTermsAndConditionsAgreementFragment.Purpose"
        const val TAG = "CurveFlexTermsAndConditionsAgreementFragment"

        /**
         * The only way to supply the purpose; building the fragment directly leaves arguments null
         * and fails on first view model access.
         */
        fun newInstance(purpose: CurveFlexTermsAndConditionsAgreementPurpose): Fragment =
            CurveFlexTermsAndConditionsAgreementFragment().apply {
                arguments = bundleOf(PURPOSE to purpose)
            }
    }
}
