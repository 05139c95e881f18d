/*
 * Shows the cards eligible to link to one account connection, plus a "none" row, and reports the
 * user's choice to the view model. onViewCreated sets up the list adapter, toolbar and buttons,
 * subscribes to the view model's states and one-off events, then calls init with the account model
 * and connection id from the navigation arguments. The Init state fills the card list and the
 * description text, and checks the "none" row only when no card is selected. Events switch loading
 * views on and off and open error dialogs whose Retry calls back into the view model. On success
 * the screen pops back, or notifies the shared account view model.
 */
package com.zalvetec.open_banking.manage_accounts.link_card.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.FragmentLinkCardBinding
import com.zalvetec.open_banking.manage_accounts.ManageAccountViewModel
import com.zalvetec.open_banking.manage_accounts.link_card.ui.models.EligibleCard
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountUIModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkCardFragment : Fragment(R.layout.fragment_link_card) {

    private val viewModel by viewModel<LinkCardViewModel>()

    /**
     * Koin scopes this view model to the host activity, so other screens share it; it is used only
     * when nothing sits below this screen on the back stack.
     */
    private val manageAccountViewModel by sharedViewModel<ManageAccountViewModel>()

    private val binding by FragmentViewBindingDelegate(this, FragmentLinkCardBinding::bind)

    private val args by navArgs<LinkCardFragmentArgs>()

    /**
     * Assigned in setRecyclerView, which runs first in onViewCreated because both the Init state
     * and ShowCardLoading submit lists to this adapter.
     */
    private lateinit var eligibleCardsAdapter: EligibleCardsListAdapter

    private fun hideNoCardItemProgressBar() {
        binding.progressBarNoCardOption.visibility = View.GONE
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is LinkCardEvents.ShowLoading -> binding.frameLoadingView.visibility =
                    View.VISIBLE
                is LinkCardEvents.HideLoading -> binding.frameLoadingView.visibility = View.GONE
                is LinkCardEvents.ShowNoCardItemLoading -> showNoneCardLoading()
                is LinkCardEvents.ShowCardLoading -> eligibleCardsAdapter.submitList(event.loadingEligibleCardsList)
                is LinkCardEvents.CardSuccessfullySelected -> setSuccessFragmentResult()
                is LinkCardEvents.LinkAccountError -> showGenericErrorDialog(event.title, event.message)
                is LinkCardEvents.LinkAccountNoInternetError -> {
                    // The selected card is passed into the dialog so that Retry can resend exactly
                    // the same selection.
                    showLinkAccountNoInternetDialog(event.title, event.message, event.selectedEligibleCard)
                }
                is LinkCardEvents.UnlinkAccountNoInternetError -> {
                    // Unlike UnlinkAccountError, this unlinking failure gets a dialog with no
                    // Retry button.
                    showGenericErrorDialog(event.title, event.message)
                }
                is LinkCardEvents.UnlinkAccountError -> {
                    showUnlinkAccountErrorDialog(event.title, event.message)
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is LinkCardStates.Init -> {
                    setEligibleCards(state.eligibleCards)
                    setScreenDescription(state.account)
                    // When a selected card exists, the "none" row loses its check. When no card is
                    // selected, for example when every isSelected is false, the "none" row is
                    // checked instead. Both branches hide the spinner that ShowNoCardItemLoading
                    // shows.
                    state.eligibleCards.find { it.isSelected }?.run {
                        unselectNoneCardSelected()
                        hideNoCardItemProgressBar()
                    } ?: run {
                        selectNoneCardSelected()
                        hideNoCardItemProgressBar()
                    }
                }
            }
        }
    }

    private fun selectNoneCardSelected() {
        // Does nothing while the fragment has no context, since the drawable needs one.
        context?.let {
            binding.listItemNoneSelectedCard.apply {
                iconEnd.visibility = View.VISIBLE
                iconEnd.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_outline_check_24))
            }
        }
    }

    private fun setEligibleCards(eligibleCards: List<EligibleCard>) = with(eligibleCardsAdapter) {
        submitList(eligibleCards)
    }

    private fun setRecyclerView() = with(binding) {
        // A tap on a card row goes straight to onCardSelected, the same call the no-internet Retry
        // makes.
        eligibleCardsAdapter = EligibleCardsListAdapter { viewModel.onCardSelected(it) }
        recyclerViewEligibleCards.apply {
            adapter = eligibleCardsAdapter
            // Turns off item animations, so resubmitted lists, such as the loading list from
            // ShowCardLoading, swap in without animating.
            itemAnimator = null
        }
    }

    private fun setScreenDescription(accountConnection: AccountUIModel) {
        context?.run {
            val providerName = accountConnection.name
            val hintString = getString(R.string.link_a_card_description, providerName)
            binding.titleLinkCard.description.text = hintString
        }
    }

    /**
     * If this screen was opened from another destination, it simply pops back to it. If nothing
     * lies behind it, the shared view model is told that linking succeeded.
     */
    private fun setSuccessFragmentResult() = with(findNavController()) {
        if (previousBackStackEntry != null) {
            popBackStack()
        } else {
            manageAccountViewModel.onLinkCardSuccess()
        }
    }

    private fun setupButtons() = with(binding) {
        context?.run {
            listItemImgAddCard.apply {
                image.setImageDrawable(AppCompatResources.getDrawable(this@run, R.drawable.ic_outline_add_card))
                image.drawable.setTint(getThemeAttrColor(R.attr.crvColorPrimary))
            }
        }
        listItemAddCard.setOnClickListener {
            // No action on click
        }
        // Choosing "none" goes to the view model rather than updating the row here; the check mark
        // only changes when the next state arrives.
        listItemNoneSelectedCard.setOnClickListener { viewModel.onNoCardItemSelected() }
    }

    private fun setupToolbar() {
        binding.toolbarLinkCard.apply {
            setNavigationIcon(R.drawable.ic_outline_arrow_back_24)
            navigationIcon?.let {
                DrawableCompat.setTint(it, context.getThemeAttrColor(R.attr.crvColorPrimary))
            }

            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // Uses the deprecated options-menu opt-in, so this fragment takes part in the activity's
        // menu callbacks.
        setHasOptionsMenu(true)
    }

    private fun showGenericErrorDialog(title: Int, message: Int) {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    private fun showLinkAccountNoInternetDialog(title: Int, message: Int, selectedEligibleCard: EligibleCard) {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.retry) { _, _ ->
                    viewModel.onCardSelected(selectedEligibleCard)
                }
                .show()
        }
    }

    private fun showNoneCardLoading() {
        // The check icon is made INVISIBLE, not GONE, so the row keeps its layout while the
        // spinner replaces it.
        binding.progressBarNoCardOption.visibility = View.VISIBLE
        binding.listItemNoneSelectedCard.iconEnd.visibility = View.INVISIBLE
    }

    /**
     * Retry repeats the "none" choice, the same call the "none" row's click listener makes.
     */
    private fun showUnlinkAccountErrorDialog(title: Int, message: Int) {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.retry) { _, _ ->
                    viewModel.onNoCardItemSelected()
                }
                .show()
        }
    }

    private fun unselectNoneCardSelected() {
        binding.listItemNoneSelectedCard.iconEnd.visibility = View.INVISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRecyclerView()
        setupToolbar()
        setupButtons()
        listenToStates()
        listenToEvents()
        // init runs after both observers are registered, so the first state and events from the
        // view model reach the screen.
        args.accountUIModel.let { accountUIModel ->
            viewModel.init(accountUIModel, args.accountConnectionId)
        }
    }
}
