/*
 * Shows an error screen when there are no payment cards, using a view model shared across the host
 * activity's fragments. Observation of states starts in onViewCreated: an AddCard state sets the
 * title text, and the action button asks the view model to navigate to adding a card.
 */
package com.zalvetec.subscription.ui.selectcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.subscription.R
import com.zalvetec.subscription.databinding.FragmentMissingCardErrorBinding
import com.zalvetec.subscription.ui.subscription.SubscriptionState
import com.zalvetec.subscription.ui.subscription.SubscriptionViewModel
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class MissingCardsErrorFragment : Fragment(R.layout.fragment_missing_card_error) {

    private val viewModel: SubscriptionViewModel by sharedViewModel()

    private val binding: FragmentMissingCardErrorBinding by FragmentViewBindingDelegate(
        this,
        FragmentMissingCardErrorBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every other state is ignored, so the title keeps its layout text until an AddCard state
        // arrives.
        onStates(viewModel) {
            if (it is SubscriptionState.AddCard) {
                updateData()
            }
        }
        setupUi()
    }

    private fun setupUi() {
        // The listener is set once per view, whatever state is current.
        binding.selectCardErrorAction.setOnClickListener {
            viewModel.navigateToAddCard()
        }
    }

    private fun updateData() {
        binding.selectCardErrorTitle.setText(getString(R.string.payment_cards_none))
    }
}
