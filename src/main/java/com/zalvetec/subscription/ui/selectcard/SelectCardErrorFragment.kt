/*
 * Shows a card-selection failure whose title, body and button label arrive as string resource ids
 * in a SelectCardError state, from a view model shared across the activity's fragments.
 * Observation starts in onViewCreated, and each such state rebinds all three texts and the retry
 * action.
 */
package com.zalvetec.subscription.ui.selectcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.subscription.R
import com.zalvetec.subscription.databinding.FragmentSelectCardErrorBinding
import com.zalvetec.subscription.ui.subscription.SubscriptionState
import com.zalvetec.subscription.ui.subscription.SubscriptionViewModel
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class SelectCardErrorFragment : Fragment(R.layout.fragment_select_card_error) {

    private val viewModel: SubscriptionViewModel by sharedViewModel()

    private val binding: FragmentSelectCardErrorBinding by FragmentViewBindingDelegate(
        this,
        FragmentSelectCardErrorBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is bound until a SelectCardError arrives, so until then the view shows its
        // layout defaults.
        onStates(viewModel) {
            if (it is SubscriptionState.SelectCardError) {
                setupUI(it)
            }
        }
    }

    private fun setupUI(state: SubscriptionState.SelectCardError) {
        binding.selectCardErrorTitle.setText(getString(state.errorTitle))
        binding.selectCardErrorBody.setText(getString(state.errorBody))
        binding.selectCardErrorAction.setText(getString(state.retryText))

        with(binding.selectCardErrorAction) {
            // Setting a listener replaces the previous one, so a tap calls getCards with the
            // selectedPlan of the most recent error state.
            setOnClickListener {
                viewModel.getCards(state.selectedPlan)
            }
        }

    }

}
