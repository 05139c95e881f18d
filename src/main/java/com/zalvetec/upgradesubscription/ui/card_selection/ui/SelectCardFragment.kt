/*
 * Shows the saved payment cards for a subscription upgrade and lets the user pick one, retry a
 * declined card or add a new one. On view creation it subscribes to the view model's states and
 * events, installs back handling, wires the views, then asks the view model to load cards from the
 * navigation arguments. States switch between a spinner, the card list with an optional
 * charged-card and decline section, an empty add-card view, or navigation to an error screen.
 * Events lead either to the CVV screen or to the onboarding add-card flow, whose OK result
 * triggers a card refresh.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.ui

import android.animation.LayoutTransition
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.ContextExtensions.getThemeAttrDimen
import com.zalvetec.design.ViewExtensions.updateMargins
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.databinding.FragmentUpgradeSubscriptionPlanSelectCardBinding
import com.zalvetec.upgradesubscription.domain.ErrorAction
import com.zalvetec.subscription.domain.card.PaymentErrorDescription
import com.zalvetec.upgradesubscription.ui.card_selection.adapter.SelectCardAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import androidx.core.content.ContextCompat
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import androidx.core.content.res.ResourcesCompat

class SelectCardFragment : Fragment(R.layout.fragment_upgrade_subscription_plan_select_card) {

    private val binding by FragmentViewBindingDelegate(this, FragmentUpgradeSubscriptionPlanSelectCardBinding::bind)

    private val viewModel: SelectCardViewModel by viewModel()

    private val args: SelectCardFragmentArgs by navArgs()

    /**
     * Created with the fragment rather than the view, so it outlives each view and is attached to
     * the list again in setupUi.
     */
    private val adapter: SelectCardAdapter = SelectCardAdapter()

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created.
     * Only RESULT_OK reloads the cards; a cancelled add-card flow leaves the current state as it
     * is.
     */
    private val addCardLauncher =
        registerForActivityResult(OnboardingActivityContract.activityResultContract) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.refreshCards()
            }
        }

    /**
     * The listeners are attached before getCards is called. Because this runs on every view
     * creation, a recreated view, for example after rotation, asks the view model for the cards
     * again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onStateListener()
        onEventListener()
        overrideOnBackPressed()

        setupUi()

        viewModel.getCards(args.params, args.subscriptionDetails)
    }

    override fun onDestroyView() {
        // The held adapter lets go of the list, so the fragment keeps no destroyed view.
        binding.selectCardRecyclerviewCards.adapter = null
        super.onDestroyView()
    }

    /**
     * Loading shows the spinner and hides both the content and the empty view. SelectCard and
     * AddFundingCard hide the spinner before drawing. The error state navigates away without
     * touching the spinner.
     */
    private fun onStateListener() {
        onStates(viewModel) { state ->
            when (state) {
                is SelectCardState.SelectCard -> {
                    hideLoading()
                    setData(state)
                }
                is SelectCardState.AddFundingCard -> {
                    hideLoading()
                    setAddFundingCard()
                }
                is SelectCardState.Loading -> showLoading()
                is SelectCardState.SelectCardError -> navigateToErrorFragment(state)
            }
        }
    }

    private fun onEventListener() {
        // Only events of this screen are handled
        onEvents(viewModel) { event ->
            if (event is SelectCardEvent) {
                // Only the two event kinds below are acted on: OpenCvv navigates and OpenAddCard
                // launches the add-card activity.
                when (event) {
                    is SelectCardEvent.OpenCvv -> navigateToCvvFragment(event)
                    SelectCardEvent.OpenAddCard -> openAddCard()
                }
            }
        }
    }

    /**
     * The event carries everything the CVV destination needs, including the hasMoreCards flag, so
     * this screen adds nothing of its own.
     */
    private fun navigateToCvvFragment(it: SelectCardEvent.OpenCvv) {
        findNavController().navigate(
            SelectCardFragmentDirections.actionSelectCardFragmentToCvvFragment(
                it.selectedSubscriptionDetails,
                it.params,
                it.selectedCardModel,
                it.hasMoreCards
            )
        )
    }

    /**
     * Redraws the whole card screen from one SelectCard state: list contents, titles, charged-card
     * row, decline details and the expand state.
     */
    private fun setData(state: SelectCardState.SelectCard) {
        adapter.submitList(state.cards)

        binding.emptyContainer.isVisible = false
        binding.content.isVisible = true

        with(binding) {
            // The retry wording needs both a payment error and a change-funding-card flow. An
            // error without that flag still gets the plain information title.
            if (state.cardPaymentError != null && state.selectedSubscriptionDetails.isChangeFundingCard) {
                selectCardTitle.text =
                    getString(R.string.subscription_card_subscription_payment_retry)
                selectCardChangeCardSection.title.text =
                    getString(R.string.subscription_change_card_section)
            } else {
                selectCardTitle.text =
                    getString(R.string.subscription_card_subscription_information)
                selectCardChangeCardSection.title.text =
                    getString(R.string.subscription_select_card_section)
            }

            // The charged-card section and its container are shown only when the state has a
            // charged card. Its logo is loaded from the given URL with fit enabled.
            if (state.cardCharged != null) {
                selectCardChargedSection.isVisible = true
                selectCardCardChargedContainer.isVisible = true
                selectCardCardCharged.title.text = state.cardCharged.title
                selectCardCardChargedImage.image.loadFromUrl(
                    url = state.cardCharged.image,
                    configuration = {
                        fit = true
                    }
                )
            } else {
                selectCardChargedSection.isVisible = false
                selectCardCardChargedContainer.isVisible = false
            }

            // Decline details are filled only when an error exists. A null amount gives empty
            // text, and the error code is mapped to a string resource through
            // PaymentErrorDescription.
            state.cardPaymentError?.let { error ->
                selectCardPrice.subtitle.text = error.money?.format().orEmpty()
                selectCardFailedDate.subtitle.text = getDeclinedDate(error.date)
                selectCardDeclineReason.subtitle.text = getString(
                    PaymentErrorDescription.getDescription(error.code).descriptionResource
                )
                selectCardDeclineReason.subtitle.setTextColor(
                    requireContext().getThemeAttrColor(com.zalvetec.common.ui.R.attr.crvColorError)
                )
                selectCardDeclineReason.subtitle.alpha =
                    ResourcesCompat.getFloat(requireContext().resources, R.dimen.alpha_text_solid)
            }

            // Three looks for the charged-card row. Expanded shows the failed date and reason with
            // a collapse icon. Collapsed without an error shows a checked radio icon and the card
            // subtitle. Collapsed with an error shows the declined text in the error color with an
            // expand icon. For example, an error that is not expanded renders "declined" in red
            // with expand-more, and tapping the row calls onChargedCardSelect.
            if (state.isDeclineReasonExpanded) {
                selectCardFailedDate.isVisible = true
                selectCardDeclineReason.isVisible = true
                selectCardCardCharged.iconEnd.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_less_24dp)
                )
                selectCardCardCharged.subtitle.setTextColor(
                    requireContext().getThemeAttrColor(com.zalvetec.common.ui.R.attr.crvColorSecondary)
                )
                // The subtitle is replaced only when a charged card exists; otherwise the view
                // keeps its previous text.
                state.cardCharged?.let {
                    selectCardCardCharged.subtitle.text = it.subtitle
                }
            } else {
                if (state.cardPaymentError == null) {
                    selectCardFailedDate.isVisible = false
                    selectCardDeclineReason.isVisible = false
                    selectCardCardCharged.iconEnd.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_radio_button_checked_24dp
                        )
                    )
                    selectCardCardCharged.subtitle.setTextColor(
                        requireContext().getThemeAttrColor(com.zalvetec.common.ui.R.attr.crvColorSecondary)
                    )
                    state.cardCharged?.let {
                        selectCardCardCharged.subtitle.text = it.subtitle
                    }
                } else {
                    selectCardFailedDate.isVisible = false
                    selectCardDeclineReason.isVisible = false
                    selectCardCardCharged.subtitle.text =
                        getString(R.string.subscription_this_card_was_declined)
                    selectCardCardCharged.subtitle.setTextColor(
                        requireContext().getThemeAttrColor(com.zalvetec.common.ui.R.attr.crvColorError)
                    )
                    selectCardCardCharged.iconEnd.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_expand_more_24dp
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens onboarding for the ADD_FUNDING_CARD journey with UPGRADE origin. The result comes back
     * through addCardLauncher.
     */
    private fun openAddCard() {
        addCardLauncher.launch(
            OnboardingActivityContract.Params(
                origin = OnboardingActivityContract.Origin.UPGRADE,
                operationType = OnboardingActivityContract.OperationType.User,
                journey = Journey.ADD_FUNDING_CARD
            )
        )
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Because it is created enabled, it always takes over back while the view lives, navigating to
     * product selection with the same params instead of popping the stack.
     */
    private fun overrideOnBackPressed() {
        activity?.onBackPressedDispatcher
            ?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().navigate(
                            SelectCardFragmentDirections.actionSelectCardFragmentToProductSelection(
                                args.params
                            )
                        )
                    }
                }
            )
    }

    private fun setupUi() {
        setupToolbar()

        with(binding) {
            // Animates size changes of the container, such as when the decline details expand.
            // This relies on the container already having a LayoutTransition from its layout.
            selectCardContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            selectCardRecyclerviewCards.adapter = adapter
            // A tapped card is passed to the view model, which decides whether to emit OpenCvv.
            adapter.onClickListener = { cardModel ->
                viewModel.openCvv(cardModel)
            }
            selectCardCardCharged.setOnClickListener {
                viewModel.onChargedCardSelect()
            }
            // Retrying the charged card is delegated to the view model; the screen only reacts to
            // the resulting state.
            selectCardTryAgain.setOnClickListener {
                viewModel.tryAgainChargedCard()
            }

            emptyContainer.image.updateMargins(
                bottom = requireContext().getThemeAttrDimen(R.attr.marginGutter)
            )
        }
    }

    private fun hideLoading() {
        binding.selectCardProgressBarContainer.isVisible = false
    }

    private fun showLoading() {
        with(binding) {
            selectCardProgressBarContainer.isVisible = true
            emptyContainer.isVisible = false
            content.isVisible = false
        }
    }

    /**
     * Shows the empty view with its add-card button. The click listener is set again on each such
     * state, replacing any earlier one.
     */
    private fun setAddFundingCard() {
        binding.content.isVisible = false
        with(binding.emptyContainer) {
            isVisible = true
        }
        binding.addNewCard.setOnClickListener {
            viewModel.openAddCard()
        }
    }

    // Formats the failed payment message from the day ordinal, month name and year of the date
    private fun getDeclinedDate(date: String): String {
        // The date is parsed as an ISO-8601 instant and converted at UTC, so the shown day is the
        // UTC day. A malformed string makes Instant.parse throw. Both lookups are zero-based: day
        // 3 reads date_ordinals[2] and month 11 reads month_names[10], so the arrays need at least
        // 31 and 12 entries.
        val parsedDate = LocalDateTime.ofInstant(Instant.parse(date), ZoneOffset.UTC)
        return String.format(
            getString(R.string.subscription_payment_failed),
            resources.getStringArray(R.array.date_ordinals)[parsedDate.dayOfMonth - 1],
            resources.getStringArray(R.array.month_names)[parsedDate.monthValue - 1],
            parsedDate.year
        )
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).run {
            setSupportActionBar(binding.selectCardToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Up in the toolbar goes to the same destination as the back callback, keeping both exits
        // consistent.
        binding.selectCardToolbar.setNavigationOnClickListener {
            findNavController().navigate(
                SelectCardFragmentDirections.actionSelectCardFragmentToProductSelection(args.params)
            )
        }
    }

    /**
     * Forwards the state's title, message, subscription details and params, plus
     * ErrorAction.SELECT_CARD, to the error destination.
     */
    private fun navigateToErrorFragment(state: SelectCardState.SelectCardError) {
        findNavController().navigate(
            SelectCardFragmentDirections.actionSelectCardFragmentToErrorFragment(
                state.title,
                state.message,
                state.selectedSubscriptionDetails,
                state.params,
                ErrorAction.SELECT_CARD
            )
        )
    }
}
