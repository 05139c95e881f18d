/*
 * Shows the user's payment methods, lets them pick one or add a card, and mirrors a
 * PaymentMethodViewModel. Taps, back presses and toolbar clicks are forwarded to the view model.
 * It answers with states, which setupUi redraws in full, and one-off events, which handleEvent
 * turns into navigation, passcode or add-card activities, dialogs, or finishing the activity with
 * a result. onCreate must link the Koin scope before the view model is first read, and
 * onViewCreated attaches the adapter and listeners before subscribing.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentmethod

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.zalvetec.common.ui.ext.setTextWithLinks
import com.zalvetec.common.ui.ext.setTitleWithPunctuation
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.directcredit.R
import com.zalvetec.directcredit.databinding.FragmentPaymentMethodBinding
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentMethodFragment : ScopeFragment(R.layout.fragment_payment_method) {

    private val viewModel: PaymentMethodViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentPaymentMethodBinding::bind)
    /**
     * Lazy, so the view model is not resolved until the view is set up; tapping a list row goes
     * straight to onItemClicked.
     */
    private val adapter by lazy {
        PaymentMethodListAdapter(viewModel::onItemClicked)
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled passcode entry, is ignored and the
     * screen stays as it was.
     */
    private val passcodeLauncher = registerForActivityResult(PasscodeActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onPasscodeEntered()
        }
    }

    /**
     * A successful add-card journey ends this whole activity rather than returning to the list.
     */
    private val addCardLauncher = registerForActivityResult(OnboardingActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // result code reported once a funding card has been added
            finishJourney(1001)
        }
    }

    private fun setupToolbar() {
        // Tied to viewLifecycleOwner so the callback is removed with the view; the view model
        // decides what back means instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackClicked()
        }
        binding.paymentMethodAddCardItem.setOnClickListener { viewModel.onAddCardClicked() }
        binding.paymentMethodButtonDone.setOnClickListener { viewModel.onDoneCtaClicked() }
        binding.paymentMethodToolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        binding.paymentMethodToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Returning true marks the done item as consumed; other items fall through to
                // default handling.
                R.id.menu_item_done -> {
                    viewModel.onDoneToolbarButtonClicked()
                    true
                }
                else -> false
            }
        }
    }

    private fun setupUi(state: PaymentMethodState) {
        binding.paymentMethodLoader.isVisible = state.loading
        binding.paymentMethodViews.isVisible = !state.loading

        binding.paymentMethodCallout.setTitleWithPunctuation(state.methodState.title)
        binding.paymentMethodCallout.description.text = state.methodState.subtitle

        binding.paymentMethodFooter.footer.setTextWithLinks(state.methodState.footer) { textLink ->
            CustomTabLauncher.openCustomTab(requireContext(), textLink.url)
        }

        // The bottom Done button shows only in edit mode and the toolbar done item only outside
        // it, so at most one is visible; while loading, neither is.
        binding.paymentMethodButtonStack.isVisible = !state.loading && state.editMode
        // All three conditions must hold: a changed, valid selection with no save running. For
        // example, a valid change that is being saved leaves the button disabled.
        binding.paymentMethodButtonDone.isEnabled = state.selectionChanged && !state.saving && state.selectionValid
        // The label is cleared while saving so the loader shown on the next line takes its place.
        binding.paymentMethodButtonDone.text = if (!state.saving) getString(R.string.done) else null
        binding.paymentMethodButtonLoader.isVisible = state.saving

        // If the menu has no done item, findItem returns null and the item update is skipped.
        binding.paymentMethodToolbar.menu.findItem(R.id.menu_item_done)?.let { menuItem ->
            setButtonState(
                enabled = state.selectionValid, visible = !state.loading && !state.editMode,
                menuItem = menuItem
            )
        }
        adapter.submitList(state.methodState.methods)
    }

    private fun handleEvent(event: PaymentMethodEvent) {
        when (event) {
            is PaymentMethodEvent.Close -> close(event)
            PaymentMethodEvent.Exit -> exit()
            PaymentMethodEvent.NavigateToPasscodeVerification -> launchPasscode()
            is PaymentMethodEvent.ShowPopup -> showPopup(event)
            is PaymentMethodEvent.ShowSuccessDialog -> showSuccessDialog(event)
            PaymentMethodEvent.NavigateToAddCard -> launchAddCard()
        }
    }

    /**
     * PERSISTENT type and the event's own dismiss callback mean the view model decides what
     * happens after the user closes the dialog.
     */
    private fun showSuccessDialog(event: PaymentMethodEvent.ShowSuccessDialog) {
        val dialog = SuccessDialog.Builder()
            .setTitle(event.title)
            .setSubtitle(event.message)
            .setPositiveButtonText(getString(R.string.ok))
            .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT)
            .dismissListener(event.onDismiss)
            .build()
        dialog.show(childFragmentManager)
    }

    private fun launchAddCard() {
        addCardLauncher.launch(
            OnboardingActivityContract.Params(
                operationType = OnboardingActivityContract.OperationType.User,
                journey = Journey.US_ADD_FUNDING_CARD
            )
        )
    }

    private fun launchPasscode() {
        passcodeLauncher.launch(PasscodeActivityContract.Params())
    }

    private fun close(event: PaymentMethodEvent.Close) {
        // Sets RESULT_OK before leaving so the caller learns the selection was edited, even when
        // only popping a navigation destination.
        if (event.edited) {
            activity?.setResult(Activity.RESULT_OK)
        }
        // navigateUp returns false when there is nothing to pop, so the host activity is finished
        // instead.
        if (!findNavController().navigateUp()) {
            activity?.finish()
        }
    }

    private fun exit() = finishJourney(Activity.RESULT_OK)

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    private fun finishJourney(resultCode: Int) =
        activity?.run {
            setResult(resultCode)
            finish()
        }

    private fun setButtonState(enabled: Boolean, visible: Boolean, menuItem: MenuItem) {
        menuItem.isVisible = visible
        menuItem.isEnabled = enabled
        // Enabled items use the primary colour at full opacity; disabled ones use the
        // on-background colour with the lighter text alpha.
        val textColor = with(ContextExtensions) {
            requireContext().getThemeAttrColor(
                if (enabled) R.attr.crvColorPrimary else R.attr.crvColorOnBackground,
                if (enabled) ContextExtensions.AlphaType.SOLID else ContextExtensions.AlphaType.TEXT_LIGHT
            )
        }
        val title = SpannableString(menuItem.title)
        // The span covers the whole title and is reapplied on every render, so the colour tracks
        // the current enabled flag.
        title.setSpan(ForegroundColorSpan(textColor), 0, title.length, 0)
        menuItem.title = title
    }

    private fun showPopup(event: PaymentMethodEvent.ShowPopup) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(event.title)
            setMessage(event.body)
            // The dialog cannot be cancelled, so the user must choose a button; a negative button
            // is added only when its text is non-null.
            setPositiveButton(event.positiveButton) { _, _ ->
                event.onPositiveButtonClick.invoke()
            }
            event.negativeButton?.let {
                setNegativeButton(it) { _, _ ->
                    event.onNegativeButtonClick.invoke()
                }
            }
            setCancelable(false)
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are declared in the activity's scope, which Koin 3.1 doesn't link this scope to.
        scope.linkTo((requireActivity() as ScopeActivity).scope)
        // Called from onCreate, so it runs once per fragment instance, not on every view
        // recreation.
        viewModel.onViewCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentMethodList.adapter = adapter
        setupToolbar()
        onStates(viewModel) { state ->
            if (state is PaymentMethodState) {
                setupUi(state)
            }
        }
        onEvents(viewModel) { event ->
            if (event is PaymentMethodEvent) {
                handleEvent(event)
            }
        }
    }
}
