/*
 * Shows a funding-source picker that splits sources into a verified list the user can choose from
 * and an invalid list shown for reference. The fragment reads its Params from arguments, passes
 * them to the view model, and then only renders: states repaint both lists, and one-off events
 * switch between the loading, error, empty and loaded panels or end the host activity with a
 * result. When the view model asks for authentication, a passcode screen is launched, and its OK
 * result is passed back to the view model.
 */
package com.zalvetec.fundingcard.select.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.fundingcard.select.R
import com.zalvetec.fundingcard.select.databinding.FragmentSelectFundingSourceBinding
import com.zalvetec.fundingcard.select.mapper.SelectFundingSourceOriginMapper
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectFundingSourceFragment :
	Fragment(R.layout.fragment_select_funding_source),
	SelectFundingSourceOriginMapper {

	companion object {

		const val TAG = "SelectFundingCardFragment"
		private const val ARGS_SELECT_CARD_CONFIG = "select_card_config"
		private const val REQUEST_PASSCODE = 1001

		@JvmStatic
		fun newInstance(selectCardParams: SelectFundingSourceContract.Params): SelectFundingSourceFragment {
			return SelectFundingSourceFragment().apply {
				// The Params are stored under the key that the lazy params property reads back, so
				// newInstance is the supported way to build this fragment.
				arguments = bundleOf(ARGS_SELECT_CARD_CONFIG to selectCardParams)
			}
		}
	}

	private val params: SelectFundingSourceContract.Params
		by lazy {
			// This runs on first access and throws IllegalStateException if the argument is
			// missing or of another type.
			arguments?.get(ARGS_SELECT_CARD_CONFIG) as? SelectFundingSourceContract.Params
				?: error("Fragment $this has null arguments")
		}

	/**
	 * Creating the view model through Koin reads params, so it also fails when the arguments are
	 * absent.
	 */
	private val vm: SelectFundingSourceViewModel by viewModel {
		parametersOf(params)
	}

	private val verifiedFundingSourcesAdapter = SelectFundingSourceListAdapter()
	/**
	 * Only the verified adapter gets a click listener in setupViews, so rows in the invalid list
	 * cannot be selected.
	 */
	private val invalidFundingSourcesAdapter = SelectFundingSourceListAdapter()

	private val binding: FragmentSelectFundingSourceBinding by FragmentViewBindingDelegate(
		this,
		FragmentSelectFundingSourceBinding::bind,
	)

	/**
	 * The callback starts disabled and is enabled only once it is registered. Back then finishes
	 * the whole host activity instead of popping the fragment.
	 */
	private val backPressedCallback = object : OnBackPressedCallback(false) {
		override fun handleOnBackPressed() {
			requireActivity().finish()
		}
	}

	private fun setupBackPressListener() {
		activity?.onBackPressedDispatcher?.let {
			// Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so
			// it is not added twice when the view is recreated.
			it.addCallback(viewLifecycleOwner, backPressedCallback)
			backPressedCallback.isEnabled = true
		}
	}

	private fun setupListeners() {
		binding.buttonContinueSelectedCard.setOnClickListener { vm.onContinueSelected() }
	}

	private fun setupStatesHandler() {
		onStates(vm) { state ->
			if (state is SelectFundingSourceState) {
				// The screen view is tracked on every state delivery, not just the first one.
				vm.trackScreenView()
				binding.loadedContainer.isVisible = true
				// Continue is enabled only if at least one verified item has isSelected set. For
				// example, with three verified sources and none selected, the button stays
				// disabled.
				binding.buttonContinueSelectedCard.isEnabled = state.verifiedFundingSources.any { it.isSelected }
				binding.invalidCardsSectionHeader.isVisible = state.invalidFundingSources.isNotEmpty()
				verifiedFundingSourcesAdapter.submitList(state.verifiedFundingSources)
				invalidFundingSourcesAdapter.submitList(state.invalidFundingSources)
			}
		}
		onEvents(vm) { event ->
			if (event is SelectFundingSourceEvent.EmptyFundingSourcesListEvent) {
				vm.trackNoCardsScreenView()
				showAddCard()
			} else if (event is SelectFundingSourceEvent.ShowLoadingEvent) {
				binding.progress.isVisible = true
				// Loading hides all three content panels, so whichever panel the next event shows
				// replaces the previous one.
				binding.loadedContainer.visibility = View.GONE
				binding.errorContainer.visibility = View.GONE
				binding.addCardContainer.visibility = View.GONE
			} else if (event is SelectFundingSourceEvent.HideLoadingEvent) {
				binding.progress.visibility = View.GONE
			} else if (event is SelectFundingSourceEvent.ShowErrorEvent) {
				showErrorDialog(event)
			} else if (event is SelectFundingSourceEvent.AddFundingSourceEvent) {
				activity?.let { SelectFundingSourceContract.finishActivityWithResultCode(it, 1001) }
			} else if (event is SelectFundingSourceEvent.AuthenticateUserEvent) {
				// The feature parameter comes from map in SelectFundingSourceOriginMapper, applied
				// to the strategy's origin. The result is handled in onActivityResult under
				// REQUEST_PASSCODE.
				PasscodeActivityContract.startActivityForResult(
					this,
					REQUEST_PASSCODE,
					PasscodeActivityContract.Params(
						taskType = PasscodeActivityContract.TaskType.Unlock,
						featureParameter = map(params.selectStrategy.origin),
					),
				)
			} else if (event is SelectFundingSourceEvent.ShowConfirmDialogEvent) {
				showConfirmationDialog()
			} else if (event is SelectFundingSourceEvent.UserSelectedFundingSourceEvent) {
				activity?.let {
					SelectFundingSourceContract.finishActivityWithResult(it, SelectFundingSourceContract.Results(event.fundingSourceId))
				}
			}
		}
	}

	private fun setupToolbar() {
		binding.toolbar.setNavigationOnClickListener {
			// Navigation goes through the back dispatcher, so the enabled callback finishes the
			// activity.
			activity?.onBackPressed()
		}
	}

	private fun setupViews() {
		binding.textIntro.title.text = params.selectStrategy.title
		binding.textIntro.description.text = params.selectStrategy.subtitle
		verifiedFundingSourcesAdapter.onClickListener = { vm.onFundingSourceSelected(it) }
		binding.recyclerViewValidCards.adapter = verifiedFundingSourcesAdapter
		binding.recyclerviewUnavailableCards.adapter = invalidFundingSourcesAdapter
	}

	private fun showAddCard() {
		// showAdd is true only when the add config exists and its flag is true. A null config
		// gives a cancel action.
		val showAdd = params.selectStrategy.addFundingSourceConfig?.showAddFundingSource == true

		binding.loadedContainer.visibility = View.GONE
		binding.addCardContainer.isVisible = true

		binding.addCardTitle.text = getString(R.string.add_card)
		binding.addCardTitle.isVisible = showAdd
		binding.addCardBody.text = getString(R.string.no_valid_cards)

		binding.addCardAction.text = if (showAdd) getString(R.string.add_card) else getString(R.string.cancel)
		binding.addCardAction.setOnClickListener {
			if (showAdd) vm.onAddCardSelected() else requireActivity().finish()
		}
	}

	private fun showConfirmationDialog() {
		activity?.let {
			// If the strategy has no displayConfirmation, the event has no effect and the
			// selection is never confirmed.
			params.selectStrategy.displayConfirmation?.let { confirmDialog ->
				MaterialAlertDialogBuilder(it)
					.setTitle(confirmDialog.title)
					.setMessage(confirmDialog.description)
					.setPositiveButton(R.string.cta_continue) { dialog, _ ->
						vm.onSelectCardConfirmed()
						dialog.dismiss()
					}
					.setNegativeButton(R.string.cancel) { dialog, _ ->
						dialog.dismiss()
					}
					.show()
			}
		}
	}

	/**
	 * This is an inline error panel, not a dialog. The event's title and subtitle are string
	 * resource ids, and retry reloads the sources.
	 */
	private fun showErrorDialog(event: SelectFundingSourceEvent.ShowErrorEvent) {
		binding.loadedContainer.isVisible = false
		binding.errorContainer.isVisible = true

		binding.errorTitle.text = getString(event.title)
		binding.errorBody.text = getString(event.subtitle)

		binding.errorAction.text = getString(R.string.retry)
		binding.errorAction.setOnClickListener { vm.loadFundingSources() }
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			REQUEST_PASSCODE -> {
				// Any other result code, such as a cancelled passcode entry, leaves the screen
				// unchanged.
				if (resultCode == Activity.RESULT_OK) {
					vm.onAuthenticationSuccess()
				}
			}

			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The state and event observers are registered before loadFundingSources, so the first
		// load's updates reach the handlers.
		setupStatesHandler()
		setupListeners()
		setupBackPressListener()
		setupToolbar()
		setupViews()
		vm.loadFundingSources()
	}
}
