/*
 * Lets the user choose which card is linked to an AISP account, clear the link, or add a new
 * funding card. Taps and back presses become AispLinkCardIntent actions on the view model. States
 * switch between a loading frame and the loaded content. Events trigger navigation or an error
 * dialog. Adding a card launches the onboarding journey, and a RESULT_OK result reloads the list.
 * A successful operation notifies the shared ManageAccountViewModel before leaving the screen.
 */
package com.zalvetec.open_banking.linkcard.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.open_banking.databinding.FragmentAispLinkCardBinding
import com.zalvetec.open_banking.manage_accounts.ManageAccountViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AispLinkCardFragment : Fragment(com.zalvetec.open_banking.R.layout.fragment_aisp_link_card) {

    private val viewModel: AispLinkCardViewModel by viewModel()
    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity
     * rather than this fragment, letting other screens of the activity see onFundingSourceChanged.
     */
    private val manageAccountViewModel: ManageAccountViewModel by sharedViewModel()
    private val binding: FragmentAispLinkCardBinding by FragmentViewBindingDelegate(this, FragmentAispLinkCardBinding::bind)
    private val args: AispLinkCardFragmentArgs by navArgs()

    /**
     * Created lazily on first access from setupUI; each card tap is forwarded as an
     * EligibleCardSelected intent carrying that card.
     */
    private val adapter: AispEligibleCardsListAdapter by lazy {
        AispEligibleCardsListAdapter(
            onCardClick = { viewModel.onAction(AispLinkCardIntent.EligibleCardSelected(it)) },
        )
    }

    // Reloads the cards once the add funding card journey finished successfully
    private val launcher = registerForActivityResult(OnboardingActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.onAction(AispLinkCardIntent.Load(args.aispConnectionId, args.aispAccountId))
    }

    /**
     * Exact inverse of showLoading: the four content sections become visible and the loading frame
     * is hidden.
     */
    private fun hideLoading() {
        binding.titleLinkCard.isVisible = true
        binding.cardViewSelectedCard.isVisible = true
        binding.cardViewEligibleCards.isVisible = true
        binding.cardViewAddCard.isVisible = true
        binding.frameLoadingView.isVisible = false
    }

    private fun launchAddFundingCard() {
        launcher.launch(
            OnboardingActivityContract.Params(
                origin = OnboardingActivityContract.Origin.AISP,
                journey = Journey.ADD_FUNDING_CARD
            )
        )
    }

    private fun listenToEvents() {
        // Events of any other type are ignored; only AispLinkCardEvent subclasses are dispatched.
        onEvents(viewModel) { event ->
            if (event is AispLinkCardEvent) {
                when (event) {
                    is AispLinkCardEvent.LaunchAddFundingCard -> launchAddFundingCard()
                    is AispLinkCardEvent.GoBack -> activity?.onBackPressedDispatcher?.onBackPressed()
                    is AispLinkCardEvent.SuccessfulOperation -> onSuccessfulOperation()
                    is AispLinkCardEvent.ObstructiveError -> showErrorDialog(event)
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            if (state is AispLinkCardState) {
                when (state) {
                    is AispLinkCardState.Loading -> showLoading()
                    is AispLinkCardState.Loaded -> updateUI(state)
                }
            }
        }
    }

    /**
     * The shared view model is notified before popping, so the screen behind already has the
     * change when it returns.
     */
    private fun onSuccessfulOperation() {
        manageAccountViewModel.onFundingSourceChanged()
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun setupUI() {
        binding.toolbarLinkCard.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.recyclerViewEligibleCards.adapter = adapter
        // With no item animator, list changes from submitList are applied without item animations.
        binding.recyclerViewEligibleCards.itemAnimator = null
        binding.listItemNoneSelectedCard.setOnClickListener {
            viewModel.onAction(AispLinkCardIntent.UnlinkCard)
        }
        binding.listItemAddCard.setOnClickListener {
            viewModel.onAction(AispLinkCardIntent.AddFundingCard)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabling first means the GoBack event's later onBackPressed call skips this
            // callback and really navigates back instead of sending GoBack again; once disabled it
            // is not re-enabled here.
            isEnabled = false
            viewModel.onAction(AispLinkCardIntent.GoBack)
        }
    }

    /**
     * Not cancelable, so the dialog closes only through one of its two buttons. Each CTA pair
     * holds the button label first and the intent sent on click second.
     */
    private fun showErrorDialog(event: AispLinkCardEvent.ObstructiveError) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.title)
            .setMessage(event.message)
            .setCancelable(false)
            .setPositiveButton(event.positiveCta.first) { dialog, _ ->
                viewModel.onAction(event.positiveCta.second)
                dialog.dismiss()
            }
            .setNegativeButton(event.negativeCta.first) { dialog, _ ->
                viewModel.onAction(event.negativeCta.second)
                dialog.dismiss()
            }
            .show()
    }

    private fun showLoading() {
        binding.titleLinkCard.isVisible = false
        binding.cardViewSelectedCard.isVisible = false
        binding.cardViewEligibleCards.isVisible = false
        binding.cardViewAddCard.isVisible = false
        binding.frameLoadingView.isVisible = true
    }

    private fun updateUI(state: AispLinkCardState.Loaded) {
        hideLoading()
        binding.titleLinkCard.description.text = requireContext().getString(
            com.zalvetec.open_banking.R.string.link_a_card_description,
            state.accountName
        )

        binding.progressBarNoCardOption.isVisible = state.showNoneCardSelectedLoading
        // The check icon on the "none" row shows only when no card is selected and no unlink is in
        // progress. For example, selectedCard null with loading false gives !(true), so the icon
        // is visible. With loading true it is invisible, but isInvisible still keeps its layout
        // space.
        binding.listItemNoneSelectedCard.iconEnd.isInvisible =
            !(state.selectedCard == null && !state.showNoneCardSelectedLoading)
        adapter.submitList(state.cards)
    }

    /**
     * Listeners are registered before Load is sent, so the Loading state and any early event are
     * observed. Load is sent again every time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        listenToStates()
        listenToEvents()
        viewModel.onAction(AispLinkCardIntent.Load(args.aispConnectionId, args.aispAccountId))
        viewModel.onAction(AispLinkCardIntent.TrackScreenView)
    }
}
