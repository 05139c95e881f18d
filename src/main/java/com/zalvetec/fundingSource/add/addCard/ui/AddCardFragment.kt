/*
 * Hosts the add-card step. While AddCardViewModel loads, it shows a loading view or an error view.
 * When the view model emits NavigateToAddCard, it launches the onboarding activity for a card
 * journey. The card id that comes back is passed to the shared AddFundingSourceViewModel, which
 * then dismisses the flow. onViewCreated wires the retry button and the state and event observers
 * before it calls load.
 */
package com.zalvetec.fundingSource.add.addCard.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.fundingSource.add.R
import com.zalvetec.fundingSource.add.databinding.FragmentLoadingErrorBinding
import com.zalvetec.fundingSource.add.root.ui.AddFundingSourceViewModel
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddCardFragment : Fragment(R.layout.fragment_loading_error) {
    private val binding by FragmentViewBindingDelegate(this, FragmentLoadingErrorBinding::bind)
    private val viewModel: AddCardViewModel by viewModel()
    /**
     * Scoped to the host activity rather than this fragment, so the result reaches the parent
     * add-funding-source flow.
     */
    private val rootViewModel: AddFundingSourceViewModel by sharedViewModel()

    /**
     * Any result other than AddCard gives an empty cardId, but fundingSourceAdded and dismiss are
     * still called.
     */
    private val addCardLauncher = registerForActivityResult(OnboardingActivityContract.activityResultContract) {
        val cardId = (it.results as? OnboardingActivityContract.Result.AddCard)?.cardId.orEmpty()
        rootViewModel.fundingSourceAdded(cardId)
        rootViewModel.dismiss()
    }

    private fun addCard(market: UserMarketType) {
        // Only UserMarketType.US gets US_ADD_FUNDING_CARD; every other market uses
        // ADD_FUNDING_CARD.
        val journey = if (market == UserMarketType.US) Journey.US_ADD_FUNDING_CARD else Journey.ADD_FUNDING_CARD

        addCardLauncher.launch(
            OnboardingActivityContract.Params(
                origin = OnboardingActivityContract.Origin.WALLET,
                operationType = OnboardingActivityContract.OperationType.User,
                journey = journey,
            ),
        )
    }

    private fun onEventListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<AddCardEvent>(viewModel) { event ->
                when (event) {
                    is AddCardEvent.NavigateToAddCard -> addCard(market = event.userMarket)
                }
            }
        }
    }

    private fun onStateListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<AddCardState>(viewModel) { state ->
                binding.error.isVisible = state is AddCardState.Error
                // The error container shows for every Error subtype and the spinner only for
                // Loading, so any other state hides both.
                binding.loading.isVisible = state == AddCardState.Loading

                // Only Generic and NoInternet set the error texts; any other state leaves whatever
                // text was last written.
                when (state) {
                    AddCardState.Error.Generic -> {
                        binding.errorImage.title.text = getString(R.string.generic_error_title)
                        binding.errorImage.description.text = getString(R.string.generic_error_v3)
                    }

                    AddCardState.Error.NoInternet -> {
                        binding.errorImage.title.text = getString(R.string.no_internet)
                        binding.errorImage.description.text = getString(R.string.no_internet_body)
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun setupUi() {
        // Retry calls the same load that runs when the view is first created.
        binding.errorRetry.setOnClickListener { viewModel.load() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        onStateListeners()
        onEventListeners()
        viewModel.load()
    }
}
