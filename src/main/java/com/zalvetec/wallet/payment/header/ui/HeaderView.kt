/*
 * Shows a wallet payment header with up to two amount items and an optional button, driven by a
 * HeaderViewModel scoped to the hosting fragment. The layout is inflated when the view is built,
 * but the fragment and both view models are looked up lazily, so they resolve only once the view
 * sits in a fragment's hierarchy. On attach the view hides itself and then starts three
 * collections. Each HeaderState rebinds the items and the button, each HeaderEvent starts an
 * activity, and navigation results trigger an AISP refresh. Clicks go back either to the header
 * view model as intents or to the shared navigation view model.
 */
package com.zalvetec.wallet.payment.header.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curve_cash_balance_breakdown.CurveCashBalanceBreakdownActivityContract
import com.zalvetec.navigation.transaction.refi.RefiActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType.onEventsOfType
import com.zalvetec.presenter.ext.ViewPresenterOfType.onStatesOfType
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.databinding.ViewHeaderBinding
import com.zalvetec.wallet.payment.navigation.ui.WalletPaymentNavigationResultEvent
import com.zalvetec.wallet.payment.navigation.ui.WalletPaymentNavigationViewModel
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.LazyThreadSafetyMode

internal class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
) {

    /**
     * The lazy delegates have no locking, so they rely on being touched only from the main thread.
     * findFragment throws if the view has no fragment ancestor, so the first access must come
     * after attach; init counts as such an access too.
     */
    private val fragment: Fragment by lazy(mode = LazyThreadSafetyMode.NONE) {
        this.findFragment()
    }
    private val viewModel: HeaderViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        fragment.viewModel<HeaderViewModel>().value
    }
    /**
     * sharedViewModel takes the activity-scoped instance, so results posted by other screens of
     * the same activity reach this view.
     */
    private val navigationViewModel: WalletPaymentNavigationViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        fragment.sharedViewModel<WalletPaymentNavigationViewModel>().value
    }

    /**
     * Passing this as parent inflates the layout straight into this FrameLayout during
     * construction, so the child views exist before any state is bound.
     */
    private val binding = ViewHeaderBinding.inflate(LayoutInflater.from(context), this)

    fun init(walletFundingSource: WalletFundingSource) {
        viewModel.init(walletFundingSource)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews have no fragment to resolve, so the lookups below would fail there.
        if (this.isInEditMode) return
        // The header stays hidden until the first state decides whether anything is shown.
        hide()
        fragment.onStatesOfType<HeaderState>(viewModel) { state ->
            bindState(state)
        }
        fragment.onEventsOfType<HeaderEvent>(viewModel) { event ->
            when (event) {
                HeaderEvent.NavigateToCurveCashBalanceBreakdown -> navigateToCurveCashBalanceBreakdown()
                is HeaderEvent.NavigateToRefi -> navigateToRefi(
                    fundingSourceId = event.fundingSourceId,
                    fundingSourceName = event.fundingSourceName,
                )
            }
        }
        fragment.onEventsOfType<WalletPaymentNavigationResultEvent>(navigationViewModel) { event ->
            when (event) {
                // Connections changed on another screen, so the AISP data is reloaded and any Aisp
                // header is rebound from the new state.
                WalletPaymentNavigationResultEvent.AispConnectionsChanged -> viewModel.refreshAispConnections()
            }
        }
    }

    internal fun bindState(state: HeaderState) {
        with(binding) {
            // When neither side has content, the whole header collapses and the items and the
            // button are left untouched. The next state with content rebinds them all.
            if (state.headerLeft is HeaderState.Header.None && state.headerRight is HeaderState.Header.None) {
                root.visibility = GONE
                return
            }
            bind(walletAmountItemView = headerLeft, header = state.headerLeft)
            bind(walletAmountItemView = headerRight, header = state.headerRight)
            bind(materialButton = headerButton, headerButton = state.headerButton)
            root.visibility = VISIBLE
        }
    }

    /**
     * Each Header kind picks one display mode on the item. Only the clickable kinds install a
     * click listener.
     */
    private fun bind(walletAmountItemView: WalletAmountItemView, header: HeaderState.Header) {
        when (header) {
            is HeaderState.Header.MonthlySpend -> walletAmountItemView.showSpentThisMonth(
                amountData = header.amountData,
                alignment = header.alignment.toViewAlignment(),
            )

            is HeaderState.Header.Balance.Rewards -> {
                walletAmountItemView.showBalance(
                    amountData = header.amountData,
                    label = R.string.wallet_amount_item_rewards_wallet_balance,
                    isInformationIconVisible = header.showInfoIcon,
                )
                walletAmountItemView.setOnClickListener {
                    viewModel.onIntent(header.onClickIntent)
                }
            }

            HeaderState.Header.Balance.Aisp.NotConnected -> {
                walletAmountItemView.showOpenBankingConnect()
                walletAmountItemView.setOnClickListener {
                    navigationViewModel.openOpenBanking()
                }
            }

            is HeaderState.Header.Balance.Aisp.Connected -> {
                // For Outdated, one label argument is built from a plural resource, using value
                // both as the count and as the format argument. For example, value 3 picks the
                // plural form for 3 and inserts 3, and that text fills last_time_updated. The
                // other statuses pass no arguments. The info icon is shown only for Outdated, and
                // the warning style only for Expired.
                walletAmountItemView.showBalance(
                    amountData = header.balance,
                    label = when (header.status) {
                        HeaderState.Header.Balance.Aisp.Connected.Status.Current -> R.string.wallet_loaded_current_balance_label
                        HeaderState.Header.Balance.Aisp.Connected.Status.Expired -> R.string.wallet_loaded_expired_balance_label
                        is HeaderState.Header.Balance.Aisp.Connected.Status.Outdated -> R.string.last_time_updated
                    },
                    labelArgs = *listOfNotNull(if (header.status is HeaderState.Header.Balance.Aisp.Connected.Status.Outdated) walletAmountItemView.resources.getQuantityString(
                        header.status.labelRes,
                        header.status.value.toInt(),
                        header.status.value,
                    ) else null).toTypedArray(),
                    isInformationIconVisible = header.status is HeaderState.Header.Balance.Aisp.Connected.Status.Outdated,
                    isWarning = header.status is HeaderState.Header.Balance.Aisp.Connected.Status.Expired,
                )
                walletAmountItemView.setOnClickListener {
                    navigationViewModel.openManageAispAccountDetails(
                        connectionId = header.connectionId,
                        accountId = header.accountId,
                    )
                }
            }

            HeaderState.Header.None -> Unit
        }
        // Each item's visibility is set on its own, so a None side collapses while the other side
        // stays visible.
        walletAmountItemView.visibility = if (header is HeaderState.Header.None) GONE else VISIBLE
    }

    /**
     * A null button hides the view and also clears its listener, so the previous state's intent
     * can no longer fire.
     */
    private fun bind(materialButton: MaterialButton, headerButton: HeaderState.HeaderButton?) {
        if (headerButton != null) {
            materialButton.visibility = VISIBLE
            materialButton.setText(headerButton.labelRes)

            materialButton.setOnClickListener {
                viewModel.onIntent(headerButton.onClickIntent)
            }
        } else {
            materialButton.visibility = GONE
            materialButton.setOnClickListener(null)
        }
    }

    /**
     * Maps the state alignment one to one onto the item view's own alignment enum.
     */
    private fun HeaderState.Header.Alignment.toViewAlignment() = when (this) {
        HeaderState.Header.Alignment.Start -> WalletAmountItemView.Alignment.Start
        HeaderState.Header.Alignment.Center -> WalletAmountItemView.Alignment.Center
        HeaderState.Header.Alignment.End -> WalletAmountItemView.Alignment.End
    }

    private fun hide() {
        binding.root.visibility = GONE
    }

    /**
     * requireContext throws if the fragment is no longer attached when the event arrives.
     */
    private fun navigateToCurveCashBalanceBreakdown() {
        CurveCashBalanceBreakdownActivityContract.startActivity(
            callingContext = fragment.requireContext(),
            params = ActivityContract.Empty,
        )
    }

    private fun navigateToRefi(
        fundingSourceId: String,
        fundingSourceName: String,
    ) {
        // The funding source id and name from the event are passed unchanged as the Refi screen's
        // parameters.
        RefiActivityContract.startActivity(
            callingContext = fragment.requireContext(),
            params = RefiActivityContract.Params(
                fundingSourceId = fundingSourceId,
                fundingSourceName = fundingSourceName,
            ),
        )
    }
}
