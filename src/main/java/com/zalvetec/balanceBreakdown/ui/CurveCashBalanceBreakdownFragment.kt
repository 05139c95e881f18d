/*
 * Shows a balance breakdown screen driven by a stream of view model states. On view creation it
 * first subscribes to those states and then asks the view model for the initial data. Each state
 * goes to one handler: Loading shows the spinner, Loaded hides it and fills the content views, and
 * Error opens a separate error screen with the state's Int title and message. The display methods
 * share the view binding, and each Loaded state decides whether the e-money row is shown.
 */
package com.zalvetec.balanceBreakdown.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.balanceBreakdown.R
import com.zalvetec.balanceBreakdown.databinding.FragmentCurveCashBalanceBreakdownBinding
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Currency

class CurveCashBalanceBreakdownFragment : Fragment(R.layout.fragment_curve_cash_balance_breakdown) {
    /**
     * Obtained lazily from Koin, so the view model is first resolved when onViewCreated touches
     * it.
     */
    private val viewModel: CurveCashBalanceBreakdownViewModel by viewModel()
    /**
     * Views are reached through the binding's bind function, so only use this while the fragment's
     * view exists.
     */
    private val binding: FragmentCurveCashBalanceBreakdownBinding by FragmentViewBindingDelegate(this, FragmentCurveCashBalanceBreakdownBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached before the initial action is sent, so states emitted in
        // response to that action reach the handlers.
        onStateListener()
        viewModel.onAction(CurveCashBalanceBreakdownIntent.InitialData)
    }

    private fun displayLoading() = with(binding) {
        balanceBreakdownLoading.visibility = View.VISIBLE
    }

    private fun hideLoading() = with(binding) {
        balanceBreakdownLoading.visibility = View.GONE
    }

    /**
     * Title and message are passed through unchanged as Int navigation arguments.
     */
    private fun navigateToError(title: Int, message: Int) {

        val action = CurveCashBalanceBreakdownFragmentDirections
            .actionCurveCashBalanceBreakdownFragmentToCurveCashBalanceBreakdownErrorFragment(
                title,
                message
            )
        findNavController().navigate(action)
    }

    private fun onStateListener() {
        // The when handles each of the three CurveCashBalanceBreakdownState subtypes.
        onStates(viewModel) { state ->
            when (state) {
                is CurveCashBalanceBreakdownState.Loaded -> updateUI(state)
                // Loading is a singleton object, so it is matched by equality instead of an is
                // check.
                CurveCashBalanceBreakdownState.Loading -> displayLoading()
                is CurveCashBalanceBreakdownState.Error -> {
                    navigateToError(
                        state.title,
                        state.message
                    )
                }
            }
        }
    }

    /**
     * Each amount below takes its symbol from its own currency code and its value from minorUnits;
     * Currency.getInstance throws for a code it does not recognise.
     */
    private fun updateUI(state: CurveCashBalanceBreakdownState.Loaded) = with(binding) {
        hideLoading()
        balanceBreakdownContent.visibility = View.VISIBLE

        // The points balance is printed as a count here, and the rewards money it is worth is
        // formatted as money below.
        balanceBreakdownCashPointsCurrency.currency.text = getString(
            R.string.balance_breakdown_points,
            state.rewardsPointBalance.minorUnits.toString()
        )

        // CurrencySymbols.run brings its getDisplaySymbol extension into scope for the Currency
        // instance.
        balanceBreakdownCashPointsCurrency.subCurrency.text = CurrencyFormatUtil.formatCurrency(
            CurrencySymbols.run { Currency.getInstance(state.rewardsMoneyBalance.currency.value).getDisplaySymbol() }, state.rewardsMoneyBalance.minorUnits
        )

        // Inserts the formatted pointConversionAmount into the point-value text.
        balanceBreakdownCashPoints.subtitle.text = getString(
            R.string.balance_breakdown_point_value,
            CurrencyFormatUtil.formatCurrency(
                CurrencySymbols.run { Currency.getInstance(state.pointConversionAmount.currency.value).getDisplaySymbol() }, state.pointConversionAmount.minorUnits
            )
        )

        balanceBreakdownTotalBalanceCurrency.currency.text = CurrencyFormatUtil.formatCurrency(
            CurrencySymbols.run { Currency.getInstance(state.totalBalance.currency.value).getDisplaySymbol() }, state.totalBalance.minorUnits
        )

        // The e-money balance row and the e-money wording appear only when eMoneyEnabled is true.
        if (state.eMoneyEnabled) {
            balanceBreakdownBalance.visibility = View.VISIBLE
            // The conversion currency code fills both placeholders of the e-money information
            // string.
            balanceBreakdownInformation.text =
                getString(
                    R.string.balance_breakdown_information_emoney,
                    state.pointConversionAmount.currency.value,
                    state.pointConversionAmount.currency.value
                )

            balanceBreakdownTitle.description.text =
                getString(
                    R.string.balance_breakdown_description,
                    state.pointConversionAmount.currency.value
                )

            balanceBreakdownBalanceCurrency.currency.text = CurrencyFormatUtil.formatCurrency(
                CurrencySymbols.run { Currency.getInstance(state.eMoneyBalance.currency.value).getDisplaySymbol() }, state.eMoneyBalance.minorUnits
            )

            balanceBreakdownBalance.title.text = getString(
                R.string.balance_breakdown_balance,
                state.eMoneyBalance.currency.value
            )
        } else {
            // Without e-money the balance row is removed from the layout, and the information
            // string takes the currency code once.
            balanceBreakdownBalance.visibility = View.GONE
            balanceBreakdownInformation.text = getString(
                R.string.balance_breakdown_information, state.pointConversionAmount.currency.value
            )
        }
    }
}
