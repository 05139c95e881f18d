/*
 * Shows the details screen for a flex-credit card. It subscribes to the view model's states and
 * events first, then sends a Load intent with the nickname and image URL from the navigation
 * arguments, followed by a screen-view intent. Each Loaded state redraws the header, repayment
 * rows, account connections and credit figures, and sets click listeners that only forward intents
 * to the view model. The view model answers with events, which the fragment turns into back
 * presses, a terms activity or navigation-graph destinations.
 */
package com.zalvetec.credit.faafs.cardinfo

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFaafsCardInfoBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.flexsettings.model.CurveFlexSettings
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.listItem.ListItemIconAlphaType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FaafsCardInfoFragment : Fragment(R.layout.fragment_faafs_card_info) {

    private val binding by FragmentViewBindingDelegate(this, FragmentFaafsCardInfoBinding::bind)
    private val viewModel by viewModel<FaafsCardInfoViewModel>()
    /**
     * Supplies cardNickname and cardImageUrl, which are read only when the Load intent is built in
     * onViewCreated.
     */
    private val args by navArgs<FaafsCardInfoFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenToStates()
        listenToEvents()

        // Runs on every onViewCreated, so a recreated view sends Load again rather than reusing
        // the earlier screen.
        viewModel.onAction(FaafsCardInfoIntent.Load(args.cardNickname, args.cardImageUrl))
        viewModel.onAction(FaafsCardInfoIntent.OnScreenView)
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            // Only the Loaded state is handled, and setupUI applies the whole state each time, so
            // each emission overwrites the texts and visibilities it touches.
            viewLifecycleOwner.onStatesOfType<FaafsCardInfoState>(viewModel) { state ->
                when (state) {
                    is FaafsCardInfoState.Loaded -> setupUI(state)
                }
            }
        }
    }

    private fun listenToEvents() {
        val fragment = this
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // Errors are shown in a snackbar anchored to the root view; onAction lets the error
            // handler send intents back to the same view model.
            onEventsWithError(
                    viewModel,
                    snackbarView = binding.root,
                    onAction = { it: FaafsCardInfoIntent -> viewModel.onAction(it) },
                    handleEvents = { event: FaafsCardInfoEvent ->
                        when (event) {
                            // Goes through the activity's back dispatcher, so registered back
                            // callbacks still run; if the fragment has no activity, nothing
                            // happens.
                            FaafsCardInfoEvent.NavigateBack -> activity?.onBackPressedDispatcher?.onBackPressed()
                            FaafsCardInfoEvent.NavigateToTermsAndConditions -> fragment.navigateToAccountTermsAndConditions()
                            FaafsCardInfoEvent.NavigateToAccountConnections -> navigateToAispConnections()
                            FaafsCardInfoEvent.NavigateToRepaymentCard -> navigateToSetRepaymentCard()
                            FaafsCardInfoEvent.NavigateToRepaymentPlan -> navigateToChangeRepaymentPlan()
                        }
                    }
            )
        }
    }

    /**
     * Terms open as a separate activity through its contract, not through the navigation graph
     * used by the other three destinations.
     */
    private fun navigateToAccountTermsAndConditions() = FlexTermsAndConditionsActivityContract.startActivity(
            requireContext(),
            FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose.AccountTermsAndConditions(true)
    )

    private fun navigateToAispConnections() = findNavController().navigate(
            FaafsCardInfoFragmentDirections.actionFaafsCardInfoFragmentToFlexAispConnectionsFragment()
    )

    private fun navigateToChangeRepaymentPlan() = findNavController().navigate(
            FaafsCardInfoFragmentDirections.actionFaafsCardInfoFragmentToFlexChoosePlanLengthFragment(true)
    )

    private fun navigateToSetRepaymentCard() = findNavController().navigate(
            FaafsCardInfoFragmentDirections.actionFaafsCardInfoFragmentToCreditIBLSetRepaymentCardFragment(true)
    )

    private fun setupUI(state: FaafsCardInfoState.Loaded) {
        with(binding) {
            // CardDetails fills and shows the title and image views from state values, while
            // Toolbar resolves its title as a string resource.
            when (val header = state.header) {
                is FaafsCardInfoState.Loaded.Header.CardDetails -> {
                    cardInfoFaafsTitle.title.text = header.title

                    cardInfoFaafsTitle.isVisible = true

                    cardInfoFaafsIcon.image.loadFromUrl(url = header.imageUrl)
                    cardInfoFaafsIcon.isVisible = true
                }
                is FaafsCardInfoState.Loaded.Header.Toolbar -> {
                    cardInfoFaafsToolbar.setTitle(getString(header.title))
                }
            }

            cardInfoFaafsRepaymentCardItem.subtitle.text = state.curveFlexSettings.repaymentCardName

            // With no plan the row is hidden but its subtitle is still formatted; the safe call
            // then yields the text "null" as the argument.
            cardInfoFaafsRepaymentDurationItem.isVisible = state.curveFlexSettings.repaymentPlan != null
            cardInfoFaafsRepaymentDurationItem.subtitle.text = getString(
                    R.string.card_info_faafs_repayment_plan_subtitle,
                    state.curveFlexSettings.repaymentPlan?.length.toString()
            )

            // Only ConnectedAccountsState shows the divider and connections row; any other value
            // leaves those views in the state the layout or an earlier state left them.
            when (val openBanking = state.curveFlexSettings.openBanking) {
                is CurveFlexSettings.OpenBanking.ConnectedAccountsState -> {
                    cardInfoFaafsRepaymentCardItem.divider.isVisible = true
                    cardInfoFaafsAccountConnectionsItem.isVisible = true
                    cardInfoFaafsAccountConnectionsItem.subtitle.text = getString(
                            R.string.card_info_faafs_accounts_connections_subtitle,
                            openBanking.numberOfAccounts.toString()
                    )
                    // A warning hides the account count and swaps the end icon for a solid warning
                    // drawable tinted with the theme's error colour. For example, numberOfAccounts
                    // = 2 without a warning shows the count as the subtitle.
                    cardInfoFaafsAccountConnectionsItem.subtitle.isGone = openBanking.shouldShowWarning
                    if (openBanking.shouldShowWarning) {
                        cardInfoFaafsAccountConnectionsItem.setIconEndAlpha(ListItemIconAlphaType.SOLID)
                        val iconEnd = cardInfoFaafsAccountConnectionsItem.iconEnd
                        iconEnd.context?.let { context ->
                            iconEnd.setImageResource(R.drawable.ic_round_warning_24)
                            iconEnd.setColorFilter(context.getThemeAttrColor(R.attr.crvColorError))
                        }
                    }
                    cardInfoFaafsAccountConnectionsItem.setOnClickListener {
                        viewModel.onAction(FaafsCardInfoIntent.OnAccountConnections)
                    }
                }
                else -> Unit
            }

            cardInfoFaafsTcsItem.setOnClickListener {
                viewModel.onAction(FaafsCardInfoIntent.OnTermsAndConditions)
            }
            cardInfoFaafsRepaymentDurationItem.setOnClickListener {
                viewModel.onAction(FaafsCardInfoIntent.OnRepaymentPlan)
            }
            cardInfoFaafsRepaymentCardItem.setOnClickListener {
                viewModel.onAction(FaafsCardInfoIntent.OnRepaymentCard)
            }
            // Tapping the toolbar does not navigate directly; it sends an intent, and the fragment
            // goes back only if the view model replies with a NavigateBack event.
            cardInfoFaafsToolbar.setOnClickListener {
                viewModel.onAction(FaafsCardInfoIntent.NavigateBack)
            }

            // The same APR message fills both the item subtitle and the label title; with no plan
            // both are set to null.
            cardInfoFaafsDetailsAprItem.subtitle.text = state.curveFlexSettings.repaymentPlan?.aprMessage

            cardInfoFaafsDetailsAprLabel.title.text = state.curveFlexSettings.repaymentPlan?.aprMessage

            // The credit line item shows the granted maximum, and the label beneath shows the
            // available maximum.
            cardInfoFaafsDetailsCreditLineItem.subtitle.text = state.curveFlexSettings.maxCreditGranted
            cardInfoFaafsDetailsCreditLineLabel.subtitle.text = state.curveFlexSettings.maxCreditAvailable
        }
    }
}
