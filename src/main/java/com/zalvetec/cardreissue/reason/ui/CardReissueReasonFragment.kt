/*
 * Shows the card reissue reasons and sends the user to the next step. On view creation it sets the
 * adapter, wires the toolbar and continue button, then observes the screen's view model states and
 * one-off events. A tapped reason is stored in the activity-scoped CardReissueViewModel before the
 * screen's own view model gets ReasonSelected. An empty state starts loading with Init. Loaded,
 * Loading and Error states toggle the loading and error containers, and events become navigation
 * or the help center.
 */
package com.zalvetec.cardreissue.reason.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.databinding.FragmentCardReissueReasonBinding
import com.zalvetec.cardreissue.reason.ui.CardReissueReasonEvent.NavigateToConfirmAddress
import com.zalvetec.cardreissue.reason.ui.CardReissueReasonEvent.NavigateToCurveCardSelector
import com.zalvetec.cardreissue.reason.ui.CardReissueReasonEvent.NavigateToTrackCurveCard
import com.zalvetec.cardreissue.reason.ui.CardReissueReasonIntent.Continue
import com.zalvetec.cardreissue.reason.ui.CardReissueReasonIntent.Init
import com.zalvetec.cardreissue.reason.ui.CardReissueReasonIntent.ReasonSelected
import com.zalvetec.cardreissue.reason.ui.CardReissueReasonState.Error
import com.zalvetec.cardreissue.reason.ui.CardReissueReasonState.Loaded
import com.zalvetec.cardreissue.reason.ui.CardReissueReasonState.Loading
import com.zalvetec.cardreissue.stepselector.ui.StepSelectorDestination
import com.zalvetec.cardreissue.ui.CardReissueState
import com.zalvetec.cardreissue.ui.CardReissueViewModel
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardReissueReasonFragment : Fragment(R.layout.fragment_card_reissue_reason) {
	private val binding by FragmentViewBindingDelegate(this, FragmentCardReissueReasonBinding::bind)

	private val viewModel: CardReissueReasonViewModel by viewModel()
	private val cardReissueViewModel: CardReissueViewModel by sharedViewModel()
	/**
	 * Created lazily, on first access in setupUI, so one adapter serves this fragment instance.
	 */
	private val adapter by lazy {
		// The shared view model is updated first, so it already holds the reason when the screen's
		// view model reacts.
		CardReissueReasonAdapter { selectedReason ->
			cardReissueViewModel.setCardReissueReason(selectedReason)
			viewModel.onAction(ReasonSelected(selectedReason))
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupUI()
		setupListeners()
		// States are observed before events are subscribed. The Empty branch dispatches Init,
		// which starts the load.
		listenToStates()
		onEventListeners()
	}

	private fun setupListeners() {
		binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
		binding.continueButton.setOnClickListener { viewModel.onAction(Continue) }
	}

	private fun setupUI() {
		binding.reasonsRecyclerView.adapter = adapter
	}

	private fun listenToStates() {
		onStates(viewModel) { state ->
			when (state) {
				is UIState.Empty -> viewModel.onAction(Init)

				is Loaded -> {
					hideLoading()
					hideError()
					updateUI(state)
				}

				is Loading -> {
					hideError()
					displayLoading()
				}

				is Error -> {
					displayError(state)
					hideLoading()
				}
			}
		}
	}

	private fun updateUI(state: Loaded) {
		adapter.submitList(state.selectableReasons)
		// The button follows the flag computed in the view model, for example false until a reason
		// is chosen, if the state sets it that way.
		binding.continueButton.isEnabled = state.continueEnabled
	}

	private fun onEventListeners() {
		// Only events of type CardReissueReasonEvent reach the handler
		with(UniflowOfType) {
			onEventsOfType<CardReissueReasonEvent>(viewModel) { event ->
				when (event) {
					is NavigateToCurveCardSelector -> {
						findNavController().navigate(
							CardReissueReasonFragmentDirections.navigateToDestination(
								StepSelectorDestination.CardSelectorIntro(CardReissueState.CardType.PHYSICAL)
							)
						)
					}

					is NavigateToConfirmAddress -> {
						// The card type is stored before navigating, so it is already set when
						// ConfirmAddress opens.
						cardReissueViewModel.setCardTypeAndImageUrl(event.cardType)
						findNavController().navigate(
							CardReissueReasonFragmentDirections.navigateToDestination(
								StepSelectorDestination.ConfirmAddress
							)
						)
					}

					is NavigateToTrackCurveCard -> {
						findNavController().navigate(CardReissueReasonFragmentDirections.navigateToCardNotArrivedFragment())
					}

					CardReissueReasonEvent.ContactSupport -> {
						CustomerSupportLauncher.openHelpCenter(true)
					}
				}
			}
		}
	}

	private fun displayError(error: Error) {
		binding.errorViewContainer.isVisible = true
		binding.errorCollectionView.title.text = getString(error.title)
		binding.errorCollectionView.description.text = getString(error.message)
		binding.errorCta.text = getString(error.ctaText)
		// The listener is replaced on each Error render, so the button sends the intent of the
		// latest error.
		binding.errorCta.setOnClickListener { viewModel.onAction(error.ctaIntent) }
	}

	private fun displayLoading() {
		binding.loadingViewContainer.isVisible = true
	}

	private fun hideError() {
		binding.errorViewContainer.isVisible = false
	}

	private fun hideLoading() {
		binding.loadingViewContainer.isVisible = false
	}
}
