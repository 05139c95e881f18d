/*
 * Shows the add-funding-source sheet and picks one of two layouts from each state the view model
 * emits. A non-US market with the new flow enabled gets an overlapping horizontal row of logos;
 * any other state gets a single animated logo with card copy.
 */
package com.zalvetec.wallet.payment.sheet.addFundingSource.ui

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType.onStatesOfType
import com.zalvetec.user.api.model.Market
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.databinding.FragmentSheetAddFundingSourceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletSheetAddFundingSourceFragment :
    Fragment(R.layout.fragment_sheet_add_funding_source) {

    /**
     * Created once per fragment instance and attached to the list again in each onViewCreated, so
     * it outlives a recreated view.
     */
    private val fundingSourceLogosAdapter = FundingSourceLogosAdapter()

    private val viewModel: WalletSheetAddFundingSourceViewModel by viewModel()
    /**
     * Binds to the view already inflated from the layout passed to the Fragment constructor.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentSheetAddFundingSourceBinding::bind)

    companion object {
        fun newInstance() = WalletSheetAddFundingSourceFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.layout.fundingSourcesList) {
            // Reverse drawing order plus the decoration's negative left offset makes neighbouring
            // logos overlap, with earlier logos on top.
            setChildDrawingOrderCallback(FundingSourceLogosDrawingOrderCallback())
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(FundingSourceLogosItemDecoration())
            adapter = fundingSourceLogosAdapter
        }

        viewLifecycleOwner.onStatesOfType<WalletSheetAddFundingSourceState>(viewModel) {
            // For example, a state with the flag on and market US still goes to showAddCardFor(US)
            // and gets the US subtitle.
            if (it.showNewAddFundingSource && it.market != Market.US) {
                showAddFundingSource()
            } else {
                showAddCardFor(it.market)
            }
        }

        viewModel.init()
    }

    private fun showAddCardFor(market: Market) {
        binding.layout.callout.title.text =
            getString(R.string.empty_state_add_card_redesign_title)
        binding.layout.callout.description.text = getString(
            if (market == Market.US) {
                R.string.empty_state_add_card_redesign_subtitle_us
            } else {
                R.string.empty_state_add_card_redesign_subtitle
            }
        )

        with(binding.layout.fundingSourceLogo) {
            setBackgroundResource(R.drawable.funding_source_logos_animation)
            // The cast relies on the background just set being an animation drawable; the 200 ms
            // fades blend each frame into the next.
            with(background as AnimationDrawable) {
                setEnterFadeDuration(200)
                setExitFadeDuration(200)
                start()
            }
        }
        with(binding.layout) {
            // Both branches set both visibilities, so only the view for the latest state is shown.
            fundingSourcesList.isVisible = false
            fundingSourceLogoContainer.isVisible = true
        }
    }

    private fun showAddFundingSource() {
        binding.layout.callout.title.text =
            getString(R.string.empty_state_connect_cards_accounts_title)
        binding.layout.callout.description.text =
            getString(R.string.empty_state_connect_cards_accounts_paypal_subtitle)
        // The first id is drawn leftmost and on top because of the reversed drawing order.
        fundingSourceLogosAdapter.submitList(
            listOf(
                R.drawable.ic_round_logo_visa,
                R.drawable.ic_round_logo_mastercard,
                R.drawable.ic_round_logo_discover,
                R.drawable.ic_round_logo_diners,
                R.drawable.ic_round_logo_paypal
            )
        )
        with(binding.layout) {
            fundingSourcesList.isVisible = true
            fundingSourceLogoContainer.isVisible = false
        }
    }
}
