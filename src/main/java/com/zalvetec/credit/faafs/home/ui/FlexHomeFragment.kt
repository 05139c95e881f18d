/*
 * Renders the flex credit home screen from states of a view model shared with the host activity,
 * and turns user taps into intents sent to that model. onViewCreated wires the views first, then
 * collects states and one-shot events with the view lifecycle, then attaches the banner
 * coordinator. Init starts a Load. Loaded fills the balance, repayment, banner and loans sections,
 * Empty shows the balance plus a child fragment, and Error shows a retry view. Successful results
 * from launched activities and the SUCCESS_PAY_RESULT fragment result all send Load again, so data
 * is refreshed by re-running the same intent.
 */
package com.zalvetec.credit.faafs.home.ui

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.core.ext.NavigationExt.navigateSafely
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexHomeBinding
import com.zalvetec.credit.databinding.ItemFlexHomeBannerBinding
import com.zalvetec.credit.faafs.home.ui.empty.FlexHomeReadyToFlexFragment
import com.zalvetec.credit.faafs.home.ui.empty.FlexHomeSetupRepaymentFragment
import com.zalvetec.credit.faafs.wallet.banner.coordinator.CreditWalletBannerActionCoordinator
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract
import com.zalvetec.navigation.credit.FaafsCardInfoActivityContract
import com.zalvetec.navigation.credit.FaafsSetupRepaymentsActivityContract
import com.zalvetec.navigation.credit.FaafsUpcomingRepaymentActivityContract
import com.zalvetec.navigation.credit.FlexHomeActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

internal class FlexHomeFragment : Fragment(R.layout.fragment_flex_home) {

    private val binding by FragmentViewBindingDelegate(this, FragmentFlexHomeBinding::bind)

    /**
     * Koin's sharedViewModel scopes the model to the host activity, so its state outlives this
     * fragment's view and is redelivered when the view is recreated.
     */
    private val viewModel by sharedViewModel<FlexHomeViewModel>()

    /**
     * The coordinator is built with this fragment as its parameter; it must be attached in
     * onViewCreated before navigateToBannerDetails forwards taps to it.
     */
    private val bannerActionCoordinator: CreditWalletBannerActionCoordinator by inject { parametersOf(this) }

    /**
     * Launchers are registered as field initialisers because registration has to happen before the
     * fragment is started; this one ignores its result.
     */
    private val faafsCardInfoLauncher =
        registerForActivityResult(FaafsCardInfoActivityContract.activityResultContract) {}

    /**
     * The adapter lives as long as the fragment instance, not its view, and reports each tapped
     * loan as an OnLoan intent.
     */
    private val loansListAdapter = FlexHomeLoansListAdapter { loan ->
        viewModel.onAction(FlexHomeIntent.OnLoan(loan))
    }

    private val faafsSetupRepaymentsLauncher =
        registerForActivityResult(FaafsSetupRepaymentsActivityContract.activityResultContract) { result ->
            val hasSetupRepayment = result.resultCode == Activity.RESULT_OK
            // Only RESULT_OK triggers a reload; a cancelled setup leaves the current state on
            // screen.
            if (hasSetupRepayment) {
                viewModel.onAction(FlexHomeIntent.Load)
            }
        }

    private val loanDetailsLauncher =
        registerForActivityResult(CurveFlexLoanDetailsActivityContract.activityResultContract) { result ->
            val hasPaidEarly = result.resultCode == Activity.RESULT_OK
            if (hasPaidEarly) {
                // Refresh data
                viewModel.onAction(FlexHomeIntent.Load)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupView runs first so the adapter, loader content and click listeners exist before the
        // first state or event is delivered.
        setupView()
        listenToStates()
        listenToEvents()
        bannerActionCoordinator.attach()
    }

    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            // Events are collected with viewLifecycleOwner, so navigation only runs while the view
            // exists; the when covers each event type.
            viewLifecycleOwner.onEventsOfType<FlexHomeEvent>(viewModel) { event ->
                when (event) {
                    is FlexHomeEvent.NavigateToLoanDetails -> navigateToLoanDetails(event)
                    FlexHomeEvent.NavigateToSettings -> navigateToSettings()
                    // Upcoming payment starts its activity directly with empty params, as no
                    // result is needed from it.
                    FlexHomeEvent.NavigateToUpcomingPayment -> FaafsUpcomingRepaymentActivityContract.startActivity(
                        requireContext(),
                        ActivityContract.Empty,
                    )
                    is FlexHomeEvent.NavigateToPayEarly -> navigateToPayEarly(event)
                    FlexHomeEvent.NavigateToSetupRepayment -> navigateToSetupRepayment()
                    FlexHomeEvent.NavigateToLoansList -> navigateToLoansList()
                    is FlexHomeEvent.NavigateToWallet -> navigateToWallet(event.scrollToFlex)
                    FlexHomeEvent.NavigateToRepaymentsList -> navigateToRepaymentsList()
                    is FlexHomeEvent.NavigateToBannerDetails -> navigateToBannerDetails(event.banner)
                    FlexHomeEvent.NavigateToStatementsList -> navigateToStatementsList()
                    // Back goes through the activity's dispatcher, so any registered back
                    // callbacks get it before the default handling.
                    FlexHomeEvent.NavigateBack -> activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<FlexHomeState>(viewModel) { state ->
                with(binding) {
                    // Visibility is derived from the state type, so exactly one area shows. For
                    // example, Empty shows only the empty container and hides the loader, loans
                    // and error view.
                    flexHomeLoader.isVisible = state is FlexHomeState.Loading || state is FlexHomeState.Init
                    flexHomeLoansView.isVisible = state is FlexHomeState.Loaded
                    flexHomeEmptyViewContainer.isVisible = state is FlexHomeState.Empty
                    flexErrorView.isGone = state !is FlexHomeState.Error

                    when (state) {
                        // Init is the only state that sends an intent; it starts the first load,
                        // which moves the model on to another state.
                        FlexHomeState.Init -> viewModel.onAction(FlexHomeIntent.Load)
                        is FlexHomeState.Empty -> setEmptyView(state)
                        is FlexHomeState.Loaded -> updateView(state)
                        // Loading and Error need nothing beyond the visibility set above.
                        FlexHomeState.Error, FlexHomeState.Loading -> {} // Do nothing
                    }
                }
            }
        }
    }

    private fun navigateToBannerDetails(banner: CreditWalletBanner) {
        bannerActionCoordinator.onBannerTapped(banner)
    }

    private fun navigateToLoanDetails(event: FlexHomeEvent.NavigateToLoanDetails) {
        val loanDetailsInfo = CurveFlexLoanDetailsActivityContract.LoanDetailsInfo(
            event.loanId,
            event.showTermsAndConditions,
        )
        // The loan id is passed twice, once on its own and once inside loanDetailsInfo. The
        // launcher above reloads the home when the result is RESULT_OK.
        val contract = CurveFlexLoanDetailsActivityContract.Params(
            loanDetailsInfo.loanID,
            loanDetailsInfo,
            true,
        )
        loanDetailsLauncher.launch(contract)
    }

    private fun navigateToLoansList() {
        findNavController().navigateSafely(
            FlexHomeFragmentDirections.actionFlexHomeFragmentToCurveFlexMyLoansFragment(
                true,
            ),
        )
    }

    private fun navigateToPayEarly(event: FlexHomeEvent.NavigateToPayEarly) {
        // The credit account id and balance come straight from the event into the early repayment
        // destination's arguments.
        val direction = FlexHomeFragmentDirections.actionFlexHomeFragmentToFlexEarlyRepaymentFragment(
            event.creditAcountId,
            event.balance,
        )
        findNavController().navigateSafely(direction)
    }

    private fun navigateToRepaymentsList() {
        findNavController().navigateSafely(
            FlexHomeFragmentDirections.actionFlexHomeFragmentToCurveFlexChargesFragment(
                true,
            ),
        )
    }

    private fun navigateToSettings() {
        // Both params are null and the result is discarded, so returning from settings does not
        // reload.
        faafsCardInfoLauncher.launch(FaafsCardInfoActivityContract.Params(null, null))
    }

    private fun navigateToSetupRepayment() {
        faafsSetupRepaymentsLauncher.launch(FaafsSetupRepaymentsActivityContract.Params(false))
    }

    private fun navigateToStatementsList() {
        findNavController().navigateSafely(
            FlexHomeFragmentDirections.actionFlexHomeFragmentToFlexStatementsFragment(),
        )
    }

    private fun navigateToWallet(scrollToFlex: Boolean) {
        // If the fragment is no longer attached, activity is null and the request is dropped;
        // otherwise the host activity finishes with a result carrying scrollToFlex.
        activity?.let {
            FlexHomeActivityContract.finishActivityWithResult(it, FlexHomeActivityContract.Result.NavigateToWallet(scrollToFlex))
        }
    }

    private fun setEmptyView(state: FlexHomeState.Empty) {
        updateBalanceView(state.balancePanel)
        // The when is exhaustive over the two Empty subtypes, so a new subtype must be added here.
        val fragment = when (state) {
            is FlexHomeState.Empty.SetupRepayment -> FlexHomeSetupRepaymentFragment()
            is FlexHomeState.Empty.ReadyToFlex -> FlexHomeReadyToFlexFragment()
        }

        // replace rather than add keeps a single child in the container when Empty states repeat;
        // commit is asynchronous.
        childFragmentManager
            .beginTransaction()
            .replace(binding.flexHomeEmptyViewContainer.id, fragment)
            .commit()
    }

    private fun setupView() {
        with(binding) {
            flexHomeLoader.apply {
                // Ties the composition to the view tree lifecycle, so it is disposed when the
                // fragment's view is destroyed rather than when the fragment is.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { FlexHomeSetupLoader() }
            }

            flexHomeLoansList.adapter = loansListAdapter

            flexHomeUpcomingRepaymentListItem.setOnClickListener {
                viewModel.onAction(FlexHomeIntent.OnUpcomingPayment)
            }

            flexHomeToolbar.apply {
                setNavigationOnClickListener {
                    viewModel.onAction(FlexHomeIntent.OnBack)
                }

                // Returning true marks only the settings item as handled; other items fall through
                // to default handling.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.flex_home_settings -> {
                            viewModel.onAction(FlexHomeIntent.OnSettings)
                            true
                        }
                        else -> false
                    }
                }
            }

            flexHomePayBtn.setOnClickListener {
                viewModel.onAction(FlexHomeIntent.OnPayEarly)
            }

            flexHomeLoansSeeAllBtn.setOnClickListener {
                viewModel.onAction(FlexHomeIntent.OnSeeAllLoans)
            }

            flexHomeRepaymentsSeeAllBtn.setOnClickListener {
                viewModel.onAction(FlexHomeIntent.OnSeeAllRepayments)
            }

            flexHomeStatementsItem.setOnClickListener {
                viewModel.onAction(FlexHomeIntent.OnStatements)
            }

            // Registered on the parent manager with the view lifecycle, so it is removed when the
            // view is destroyed; any result under this key reloads and its bundle is ignored.
            parentFragmentManager.setFragmentResultListener(
                "SUCCESS_PAY_RESULT",
                viewLifecycleOwner
            ) { _, _ ->
                viewModel.onAction(FlexHomeIntent.Load)
            }

            flexErrorView.setOnRetryClicked {
                viewModel.onAction(FlexHomeIntent.Load)
            }
        }
    }

    /**
     * Shared by the Loaded and Empty paths, so both show the same balance panel layout.
     */
    private fun updateBalanceView(state: FlexHomeState.BalancePanel) {
        with(binding) {
            flexHomeBalance.setText(state.currentBalance?.formattedValue)
            flexHomeBalanceItem.title.setText(state.maxCreditAvailable)
            flexHomeMaxCreditLabel.title.setText(state.maxCreditGranted)
            flexHomePayBtn.isVisible = state.isPayCtaAvailable
            flexHomeCreditUtilisationBar.apply {
                progress = state.creditUtilisation.progress
                // The utilisation colour in the state is a drawable resource id, resolved here
                // against the view's context.
                progressDrawable = AppCompatResources.getDrawable(root.context, state.creditUtilisation.backgroundColor)
            }

            flexHomeBalancePanelFooter.apply {
                // The footer's visibility and text both come from the state, so the footer can be
                // hidden while still holding text.
                isVisible = state.footer.isVisible
                footer.setText(state.footer.text)
            }
        }
    }

    /**
     * A null banner empties and hides the container.
     */
    private fun updateBannerView(banner: FlexHomeState.Banner?) {
        // A null banner clears and hides the container; the let below is skipped in that case.
        if (banner == null) {
            binding.flexHomeBannerContainer.removeAllViews()
            binding.flexHomeBannerContainer.isVisible = false
        }
        // A fresh banner binding is inflated on every update, with no parent, and added to the
        // container at the end.
        banner?.let { flexHomeBanner ->
            val flexHomeBannerView = ItemFlexHomeBannerBinding.inflate(
                LayoutInflater.from(requireContext())
            ).apply {
                flexHomeBannerItem.title.apply {
                    text = getString(flexHomeBanner.info.title)
                    setTypeface(null, Typeface.BOLD)
                }

                flexHomeBannerItem.subtitle.text = getString(flexHomeBanner.info.subtitle)
                flexHomeBannerIcon.setImageResource(flexHomeBanner.info.iconStart)
                // The theme colour attribute is resolved first, then its alpha is replaced by
                // backgroundAlpha (0 to 255). For example, an alpha of 128 gives about half
                // opacity.
                flexHomeBannerContainer.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                        requireContext().getThemeAttrColor(flexHomeBanner.backgroundColor),
                        flexHomeBanner.backgroundAlpha,
                    ),
                )

                // The CTA sends the banner's info, not the whole banner, with the OnBanner intent.
                flexHomeBannerCta.setOnClickListener {
                    viewModel.onAction(FlexHomeIntent.OnBanner(flexHomeBanner.info))
                }
            }

            binding.flexHomeBannerContainer.apply {
                // Removing old views before adding keeps at most one banner in the container.
                removeAllViews()
                isVisible = true
                addView(flexHomeBannerView.root)
            }
        }
    }

    private fun updateRepaymentItem(repaymentItem: FlexHomeState.Loaded.RepaymentItem) {
        with(binding) {
            // The title, its alpha and the end icon are set for every repayment item. Subtitle and
            // amount are set only for Upcoming, so other subtypes leave those views with their
            // previous values.
            flexHomeUpcomingRepaymentListItem.apply {
                title.apply {
                    text = getString(repaymentItem.titleResId)
                    // titleAlpha is a resource id whose float value is resolved through
                    // ResourcesCompat.
                    alpha = ResourcesCompat.getFloat(resources, repaymentItem.titleAlpha)
                }
                iconEnd.isVisible = repaymentItem.isIconVisible
            }

            (repaymentItem as? FlexHomeState.Loaded.RepaymentItem.Upcoming)?.let { upcoming ->
                binding.flexHomeUpcomingRepaymentListItem.subtitle.setText(upcoming.dueDate)
                binding.flexHomeUpcomingRepaymentCurrency.currency.setText(upcoming.totalAmount)
            }
        }
    }

    private fun updateView(state: FlexHomeState.Loaded) {
        // Each section is updated on every Loaded state, so each update must fully overwrite what
        // the previous state showed.
        updateBalanceView(state.balancePanel)
        updateRepaymentItem(state.repaymentItem)
        updateBannerView(state.banner)

        with(binding) {
            (state.loans).let { loans ->
                flexHomeLoansHeader.isVisible = loans.isVisible
                // The header and list share one visibility flag. The list is still submitted when
                // hidden, so the adapter stays in sync.
                flexHomeLoansList.isVisible = loans.isVisible
                loansListAdapter.submitList(loans.loans)
            }
        }
    }
}
