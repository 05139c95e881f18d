/*
 * Shows an onboarding step where the user picks a payment amount and a funding card, then confirms
 * a payment. A view model shared with the host activity drives the screen. On view creation the
 * fragment requests the data, then observes states (selection validity and the chosen card) and
 * events (data loaded, errors, loader, navigation, keyboard). Amount rows are inflated into a
 * plain container, and their radio buttons are kept in radioGroupOptions so the fragment can make
 * them mutually exclusive itself. User actions go to the view model, and two activity-result
 * launchers feed card selection and card addition back into it.
 */
package com.zalvetec.onboarding_v2.us_credit_make_payment

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.zalvetec.common.ui.ext.EditTextExt
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.icon.Icon
import com.zalvetec.design.listItem.ListItemTextAlphaType
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.navigation.cards.paymentmethod.select.SelectPaymentMethodActivityContract
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.FundingSource
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.PaymentAmount
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.PaymentAmountType
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentUsCreditMakePaymentBinding
import com.zalvetec.onboarding_v2.databinding.ItemUsCreditPaymentMethodBinding
import com.zalvetec.onboarding_v2.databinding.ItemUsCreditPaymentOptionBinding
import com.zalvetec.onboarding_v2.us_credit_make_payment.ui.MakePaymentEvent
import com.zalvetec.onboarding_v2.us_credit_make_payment.ui.MakePaymentState
import com.zalvetec.onboarding_v2.us_credit_make_payment.ui.MakePaymentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class UsCreditMakePaymentFragment : OnboardingStepFragment(R.layout.fragment_us_credit_make_payment) {

    /**
     * Built with journey() and step() as Koin parameters and scoped to the host activity through
     * sharedViewModel, so other fragments of that activity get the same instance.
     */
    private val viewModel: MakePaymentViewModel by sharedViewModel { parametersOf(journey(), step()) }

    private val binding by FragmentViewBindingDelegate(this, FragmentUsCreditMakePaymentBinding::bind)

    /**
     * Radio buttons of the amount rows currently shown. createPaymentAmountView clears and refills
     * this list on every rebuild, so deselectOtherOptions never touches buttons from rows that
     * were removed.
     */
    private val radioGroupOptions = arrayListOf<RadioButton>()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches the started state.
     */
    private val selectFundingCardLauncher = registerForActivityResult(
        SelectPaymentMethodActivityContract.activityResultContract
    ) {
        when (it.resultCode) {
            // A missing results object passes null as the payment method id, and the view model
            // decides what that means.
            Activity.RESULT_OK -> viewModel.changeSelectedFundingSource(it.results?.paymentMethodID)
            // Result code returned when the user asks to add a new card.
            1001 -> viewModel.addFundingCard()
        }
    }

    /**
     * Any result other than RESULT_OK is ignored, so the screen keeps its current data when adding
     * a card is abandoned.
     */
    private val addCardLauncher = registerForActivityResult(OnboardingActivityContract.activityResultContract) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                // Load data again after a card was added.
                viewModel.loadInitialData()
            }
            else -> Unit
        }
    }

    private fun setupView() {
        // The cast assumes the host is an AppCompatActivity. The title is cleared and back
        // navigation is left to the view model instead of popping the fragment here.
        binding.toolbar.apply {
            (activity as AppCompatActivity).setSupportActionBar(this)
            title = ""
            setNavigationOnClickListener { viewModel.onBackClicked() }
        }

        // The enabled state of this button is controlled elsewhere, by setSelectionValidState and
        // toggleConfirmButtonLoader.
        binding.makePaymentConfirmButton.setOnClickListener { viewModel.confirmPayment() }
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is MakePaymentEvent.LoadData -> {
                    binding.apply {
                        // Hides the loader shown for InitialLoading. If paymentsData is null, the
                        // amount container is cleared and left empty.
                        loadingView.isVisible = false
                        createPaymentAmountView(event.paymentsData?.paymentAmounts)
                        with(LinkTextExt) {
                            // The link callback ignores which link was tapped and always opens the
                            // repayment terms URL; nothing happens when that URL is null.
                            buttonStackContainer.captionTop.setTextWithLinks(
                                R.string.us_credit_make_payment_confirm_button_caption,
                            ) { _ ->
                                event.paymentsData?.repaymentTCUrl?.let(::openDocument)
                            }
                        }
                    }
                }
                is MakePaymentEvent.OnError -> {
                    // showErrorDialog also resets the confirm button loader before showing the
                    // dialog.
                    showErrorDialog(
                        title = event.titleRes,
                        message = event.messageRes,
                        positiveButton = event.positiveButton,
                        negativeButton = event.negativeButton,
                        positiveCallback = event.positiveCallback,
                        negativeCallback = event.negativeCallback,
                    )
                }
                is MakePaymentEvent.ShowLoader -> toggleConfirmButtonLoader(true)

                is MakePaymentEvent.GoToSuccess -> changeState(event.onboardingState)

                is MakePaymentEvent.HideKeyboard -> hideKeyboard()

                is MakePaymentEvent.OpenFundingSouceSelector -> openSelectFundingSource()

                is MakePaymentEvent.Close -> changeState(event.onboardingState)

                is MakePaymentEvent.GoToAddCard -> addCardLauncher.launch(event.params)
            }
        }
    }

    /**
     * Tries a viewer registered for PDFs first. If no activity resolves the typed intent, it falls
     * back to a plain VIEW intent on the same URL, such as a browser.
     */
    private fun openDocument(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "application/pdf")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // resolveActivity returns null when no installed activity matches the PDF type, which
        // selects the fallback intent.
        val pdfIntent = if (intent.resolveActivity(requireActivity().packageManager) != null) {
            intent
        } else {
            null
        }
        startActivity(pdfIntent ?: Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun listenToStates() {
        // InitialLoading only shows the loader; the LoadData event hides it again. SelectedOptions
        // refreshes validation and rebuilds the card row.
        onStates(viewModel) { state ->
            when (state) {
                is MakePaymentState.SelectedOptions -> {
                    setSelectionValidState(state.validationState)
                    createPaymentMethodView(state.selectedFundingSource)
                }
                is MakePaymentState.InitialLoading -> {
                    binding.loadingView.isVisible = true
                }
            }
        }
    }

    private fun openSelectFundingSource() {
        selectFundingCardLauncher.launch(ActivityContract.Empty)
    }

    /**
     * Removing the old views and clearing the button list first stops duplicate rows when LoadData
     * arrives again, for example after a card is added and the data is reloaded.
     */
    private fun createPaymentAmountView(paymentAmounts: List<PaymentAmount>?) {
        binding.paymentAmountContainer.removeAllViews()
        radioGroupOptions.clear()

        paymentAmounts?.forEach { paymentAmount ->
            val paymentOptionBinding = ItemUsCreditPaymentOptionBinding.inflate(layoutInflater).apply {
                listItem.title.setText(paymentAmount.title)
                when (paymentAmount.type) {
                    PaymentAmountType.FIXED -> {
                        // When amount is missing, formatCurrency gets an empty currency code, 0
                        // minor units and exponent 0.
                        listItem.subtitle.text = CurrencyFormatUtil.formatCurrency(
                            CurrencySymbols.getDisplaySymbolOrCode(paymentAmount.amount?.currency.orEmpty()),
                            paymentAmount.amount?.minorUnits ?: 0L,
                            false,
                            paymentAmount.amount?.exponent ?: 0,
                            true
                        )

                        radioButton.setOnCheckedChangeListener { buttonView, isOptionSelected ->
                            if (!isOptionSelected) return@setOnCheckedChangeListener
                            deselectOtherOptions(buttonView)
                            viewModel.changeSelectedAmount(paymentAmount)
                        }
                    }
                    PaymentAmountType.CUSTOM -> {
                        listItem.apply {
                            setTitleAlpha(ListItemTextAlphaType.SOLID)
                            setSubtitleAlpha(ListItemTextAlphaType.LIGHT)
                            subtitle.text = paymentAmount.description
                        }

                        radioButton.setOnCheckedChangeListener { buttonView, isOptionSelected ->
                            val shouldBeVisible = isOptionSelected || !listItemAmountInput.editText?.text.isNullOrBlank()
                            listItem.divider.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
                            listItemAmount.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE

                            // On selection, the current text is sent with the option before the
                            // other rows are unchecked. On deselection, the error text, red tint
                            // and error icon that setSelectionValidState may have applied to this
                            // row are undone.
                            if (isOptionSelected) {
                                viewModel.changeSelectedAmount(
                                    listItemAmountInputEdittext.text.toString(),
                                    paymentAmount
                                )
                                deselectOtherOptions(buttonView)
                            } else {
                                listItemAmountInput.clearFocus()
                                paymentAmountError.isVisible = false
                                ImageViewCompat.setImageTintList(
                                    listItemDollarIcon.image,
                                    ColorStateList.valueOf(
                                        with(ContextExtensions) {
                                            requireContext().getThemeAttrColor(R.attr.crvColorOnSurface)
                                        }
                                    )
                                )
                                listItemErrorIcon.isVisible = false
                            }
                        }

                        with(EditTextExt) {
                            // Typing into an unchecked custom row checks it first. CompoundButton
                            // calls its listener right away, so that first edit reaches
                            // changeSelectedAmount twice: once from the listener above and once
                            // from this watcher.
                            listItemAmountInputEdittext.addMoneyInputTextWatcher {
                                if (!radioButton.isChecked) {
                                    radioButton.isChecked = true
                                }
                                viewModel.changeSelectedAmount(it.toString(), paymentAmount)
                            }
                        }
                    }
                }

                // Set after the listeners are attached, so a preselected option fires its listener
                // at once and reports its amount. That happens before this button is added to
                // radioGroupOptions, so only earlier rows get deselected. A null isSelected counts
                // as unchecked.
                radioButton.isChecked = paymentAmount.isSelected ?: false
                // Tapping anywhere on the row checks its radio button. Checking a button that is
                // already checked does not call the listener again.
                listItem.setOnClickListener { radioButton.isChecked = true }

                radioGroupOptions.add(radioButton)

                // setSelectionValidState finds the row by this tag, matching it against
                // validationState.paymentAmountId.
                root.tag = paymentAmount.id
            }

            binding.paymentAmountContainer.addView(paymentOptionBinding.root)
            // The margin is set after addView because the row is inflated without a parent. Only
            // the container assigns the LinearLayout params that the cast needs.
            val margin = resources.getDimension(R.dimen.margin_default).toInt()
            (paymentOptionBinding.root.layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, margin)
        }
    }

    /**
     * Shows at most one card row, and none when the selected funding source is null. Tapping the
     * row is reported to the view model rather than opening the selector here.
     */
    private fun createPaymentMethodView(selectedFundingSource: FundingSource?) {
        binding.paymentMethodsContainer.removeAllViews()

        selectedFundingSource?.let { fundingSource ->
            val paymentMethod = ItemUsCreditPaymentMethodBinding.inflate(layoutInflater).apply {
                listItem.title.setText(fundingSource.name)
                // The format string gets the last four digits, the expiry month and the expiry
                // year, in that order.
                listItem.subtitle.setText(
                    getString(
                        R.string.us_credit_make_payment_method_last_four_exp_date,
                        fundingSource.lastFour,
                        fundingSource.expiry.month,
                        fundingSource.expiry.year
                    )
                )
                with(ImageLoader.Extensions) {
                    listItemCardImage.image.loadFromUrl(
                        url = fundingSource.imageUrl
                    ) { fit = true }
                }
                listItem.setOnClickListener { viewModel.onPaymentMethodClicked() }
            }
            binding.paymentMethodsContainer.addView(paymentMethod.root)
            val margin = resources.getDimension(R.dimen.margin_default).toInt()
            (paymentMethod.root.layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, margin)
        }
    }

    private fun setSelectionValidState(validationState: MakePaymentState.SelectedOptions.SelectionValidationState) {
        // The confirm button follows validity directly. Row-level error styling is applied only
        // when paymentAmountId is present and a row with that tag exists.
        binding.makePaymentConfirmButton.isEnabled = validationState.isValid
        validationState.paymentAmountId?.let {
            binding.paymentAmountContainer.findViewWithTag<View>(it)?.apply {
                findViewById<View>(R.id.payment_amount_error).isVisible = !validationState.isValid
                val color = with(ContextExtensions) {
                    if (validationState.isValid) {
                        requireContext().getThemeAttrColor(R.attr.crvColorOnSurface)
                    } else {
                        requireContext().getThemeAttrColor(R.attr.crvColorError)
                    }
                }

                ImageViewCompat.setImageTintList(
                    findViewById<Icon>(R.id.list_item_dollar_icon).image,
                    ColorStateList.valueOf(color)
                )
                // isInvisible keeps the error icon's space in the layout, while the error text
                // above is removed entirely through isVisible.
                findViewById<View?>(R.id.list_item_error_icon)?.isInvisible = validationState.isValid
            }
        }
    }

    /**
     * Unchecking each other button fires its own listener with false, which runs the custom-row
     * cleanup. Callers ignore the returned list.
     */
    private fun deselectOtherOptions(selectedButton: CompoundButton): List<RadioButton> {
        return radioGroupOptions
            .filter {
                it != selectedButton
            }.onEach {
                it.isChecked = false
            }
    }

    private fun showErrorDialog(
        title: Int,
        message: Int,
        positiveButton: Int,
        negativeButton: Int,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit
    ) {
        // Restores the button before the dialog appears, so a failed confirmation does not leave
        // the loader running.
        toggleConfirmButtonLoader(false)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { _, _ -> positiveCallback.invoke() }
            .setNegativeButton(negativeButton) { _, _ -> negativeCallback.invoke() }
            .setCancelable(false)
            .show()
    }

    private fun toggleConfirmButtonLoader(show: Boolean) {
        // Hiding the loader restores the text and enables the button without checking validation.
        // The next SelectedOptions state sets the enabled flag again.
        binding.apply {
            if (show) {
                makePaymentConfirmButton.text = ""
            } else {
                makePaymentConfirmButton.text = getString(R.string.confirm)
            }
            makePaymentConfirmButton.isEnabled = !show
            makePaymentConfirmLoader.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun hideKeyboard() {
        // Does nothing when the fragment is not attached to an activity. The container's window
        // token identifies the window whose keyboard should close.
        activity?.let { context ->
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
                hideSoftInputFromWindow(binding.paymentAmountContainer.windowToken, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data is requested before the click listeners and observers are set up. The screen then
        // depends on the states and events the view model emits to these observers.
        viewModel.loadInitialData()
        setupView()
        listenToStates()
        listenToEvents()
    }
}
