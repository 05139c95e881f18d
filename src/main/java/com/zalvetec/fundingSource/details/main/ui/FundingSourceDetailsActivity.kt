/*
 * Shows one funding source's details screen and turns every user action into a
 * FundingSourceDetailsIntent sent to FundingSourceDetailsViewModel. onCreate subscribes to states
 * and events before it sends LoadFundingSource, so the first result reaches the screen. Each
 * Loaded state is fully rebound by showFundingSource: each panel's rows are shown or hidden by
 * their availability type, and their listeners are attached again. One-shot events drive
 * snackbars, dialogs, navigation and launches of other activities. Those activities' results come
 * back through the registered launchers and are turned into new intents. The screen finishes
 * either with a cancelled result or with a FundingSourceRemoved result.
 */
package com.zalvetec.fundingSource.details.main.ui

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.isVisible
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.core.ext.UniflowOfType.onEvents
import com.zalvetec.core.ext.UniflowOfType.onStates
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.ToggleProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.listItem.ListItemToggle
import com.zalvetec.design.panel.Panel
import com.zalvetec.design.text.SectionHeader
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.fundingSource.details.R
import com.zalvetec.fundingSource.details.changeNickname.ChangeNicknameFragment
import com.zalvetec.fundingSource.details.databinding.FundingSourceDetailsActivityBinding
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.ChangeCurrencyAvailability
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.ChangeImageAvailability.AvailableForCard
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.CreditUsAvailability
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.DescriptionAvailability
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.Features
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.FundingSourceType
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.SendEmailReceiptsToggle
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.SimpleAvailability
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.ToggleAvailability
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.params
import com.zalvetec.navigation.currency.CurrencySelectionActivityContract
import com.zalvetec.navigation.fundingSource.details.FundingSourceChangeImageActivityContract
import com.zalvetec.navigation.fundingSource.details.FundingSourceDetailsActivityContract
import com.zalvetec.navigation.fundingcard.directcredit.AutomaticPaymentActivityContract
import com.zalvetec.navigation.user.EmailAddressActivityContract
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Currency
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements the nickname fragment's listener, so the nickname dialog opened from the settings
 * panel reports back through onNicknameEntered.
 */
internal class FundingSourceDetailsActivity : AppCompatActivity(), ChangeNicknameFragment.ChangeNicknameFragmentListener  {
    /**
     * Set in onCreate before any state is bound; every bind method reads it, so it must not be
     * touched earlier.
     */
    private lateinit var binding: FundingSourceDetailsActivityBinding
    private val params: FundingSourceDetailsActivityContract.Params by params(FundingSourceDetailsActivityContract)

    /**
     * The id is taken from the "cardId" extra first, then the "card" extra, then the contract
     * params. The delegate is lazy, so this runs on first access inside onCreate, when the intent
     * is already set.
     */
    private val viewModel: FundingSourceDetailsViewModel by viewModel {
        parametersOf(
            intent.getStringExtra("cardId")
                ?: intent.getStringExtra("card")
                ?: params.fundingSourceId
        )
    }

    /**
     * The launchers are created as property initializers, so they are registered before the
     * activity starts, as the Activity Result API requires.
     */
    private val automaticPaymentLauncher = registerForActivityResult(
        AutomaticPaymentActivityContract.activityResultContract
    ) {
        // RESULT_OK reloads the funding source so the new payment settings show, and result code
        // 1001 finishes this screen as cancelled. Any other result code is ignored.
        when (it.resultCode) {
            Activity.RESULT_OK -> viewModel.onAction(FundingSourceDetailsIntent.LoadFundingSource)
            1001 ->  navigateBack()
        }
    }

    private val verifyEmailLauncher = registerForActivityResult(
        EmailAddressActivityContract.activityResultContract
    ) { result ->
        result.results?.let {
            // Reload only when the email is now verified. A null result or an unverified email
            // leaves the state alone.
            if (it.isVerified) {
                viewModel.onAction(FundingSourceDetailsIntent.LoadFundingSource)
            }
        }
    }

    /**
     * Only a returned non-null image URL sends ChangeCardImage; a picker closed without a result
     * changes nothing.
     */
    private val changeImageLauncher = registerForActivityResult(
        FundingSourceChangeImageActivityContract.activityResultContract
    ) {
        it.results?.imageUrl?.let { imageUrl ->
            viewModel.onAction(FundingSourceDetailsIntent.ChangeCardImage(imageUrl))
        }
    }

    private val changeCurrencyLauncher = registerForActivityResult(
        CurrencySelectionActivityContract.activityResultContract
    ) {
        // A null result or a null currency code sends nothing, so the current currency stays.
        it.results?.currencyCode?.let { currencyCode ->
            LOG.i("CardInfoActivity: User chose: $currencyCode")
            viewModel.onAction(FundingSourceDetailsIntent.ChangeCurrency(currencyCode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FundingSourceDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The subscriptions come before the first LoadFundingSource, so the states and events it
        // produces have an observer.
        listenToStates()
        listenToEvents()
        viewModel.onAction(FundingSourceDetailsIntent.LoadFundingSource)

        // Back presses are not handled locally. They become a NavigateBack intent, and the screen
        // only finishes when navigateBack is later called from an event or an activity result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onAction(FundingSourceDetailsIntent.NavigateBack)
            }
        })
        binding.detailsToolbar.setNavigationOnClickListener {
            viewModel.onAction(FundingSourceDetailsIntent.NavigateBack)
        }
    }

    /**
     * The home item calls onBackPressed, which goes through the dispatcher callback registered in
     * onCreate, so it ends in the same NavigateBack intent as the toolbar and system back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Looks up the display symbol from the ISO code in amount.currency; Currency.getInstance
     * throws IllegalArgumentException for an unknown code. The raw minor units and the exponent
     * are handed to the formatter unchanged, always as a non-credit amount.
     */
    private fun getFormatted(amount: AmountData): SpannableString {
        val symbol = CurrencySymbols.getDisplaySymbol(Currency.getInstance(amount.currency.value))

        return SpannableString.valueOf(
            CurrencyFormatUtil.formatCurrency(
                this,
                symbol,
                amount.minorUnits,
                isCredit = false,
                minorUnits = amount.exponent,
            )
        )
    }

    /**
     * Uses Locale.ROOT so the decimal separator is always a dot: 19.5f becomes "19.50%".
     */
    private fun getFormatted(value: Float): SpannableString {
        return SpannableString.valueOf(String.format(Locale.ROOT, "%.2f%%", value))
    }

    /**
     * The toggle is checked only when available and enabled, and it accepts input only in Idle, so
     * a Loading state locks it. Callers must attach their own listener after this call.
     */
    private fun ListItemToggle.withAvailability(availability: ToggleAvailability) {
        // The previous bind's listener goes first, so setting the state sends no toggle request.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = availability.isAvailableAndEnabled
        toggle.isEnabled = availability is ToggleAvailability.Available.Idle
    }

    /**
     * The spinner shows only while a toggle request is Loading; every other availability hides it.
     */
    private fun CircularProgressIndicator.withAvailability(availability: ToggleAvailability) {
        visibility = when (availability) {
            is ToggleAvailability.Available.Loading -> VISIBLE
            else -> GONE
        }
    }

    /**
     * The header check runs last because it reads the visibility the two row binders just set.
     */
    private fun bindFeatures(features: Features, type: FundingSourceType) {
        bindRewardsUseAutomatically(features.rewardsUseAutomatically)
        bindSendEmailReceipts(features.sendEmailReceipts, type)

        binding.detailsFeaturesHeader.showIfAnyVisibleChildIn(binding.detailsFeaturesPanel)
    }

    /**
     * The row's visibility follows isAvailable. A click acts only for
     * SimpleAvailability.Available; a selected funding source gets an explanation dialog instead
     * of the removal prompt.
     */
    private fun bindRemove(
        removeAvailability: SimpleAvailability,
        isFundingSourceSelected: Boolean,
        fundingSourceType: FundingSourceType
    ) {
        binding.apply {
            detailsRemoveFundingSourceItem.apply {
                visibility = if (removeAvailability.isAvailable) VISIBLE else GONE

                // The PayPal type uses disconnect wording; every other type uses the card removal
                // text.
                title.text = when (fundingSourceType) {
                    FundingSourceType.PayPal -> getString(R.string.funding_source_details_disconnect_from_curve)
                    else -> getString(R.string.remove_card_from_curve)
                }

                setOnClickListener {
                    if (removeAvailability is SimpleAvailability.Available) {
                        if (isFundingSourceSelected) {
                            showCannotRemoveSelectedFundingSource(fundingSourceType)
                        } else {
                            showConfirmRemoveFundingSource(fundingSourceType)
                        }
                    }
                }
            }
        }
    }

    /**
     * Visibility, checked state and spinner are set before the listener is attached, so setting
     * the state here does not send ToggleAutoUse.
     */
    private fun bindRewardsUseAutomatically(rewardsUseAutomatically: ToggleAvailability) = binding.apply {
        detailsAutoUseItem.visibility = if (rewardsUseAutomatically.isAvailable) VISIBLE else GONE
        detailsAutoUseToggle.withAvailability(rewardsUseAutomatically)
        detailsAutoUseLoader.withAvailability(rewardsUseAutomatically)

        detailsAutoUseToggle.toggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAction(FundingSourceDetailsIntent.ToggleAutoUse(isChecked))
        }

        // Runs on every bind while the feature is Available, so tracking fires on each Loaded
        // state, not only when the user flips the toggle.
        if (rewardsUseAutomatically is ToggleAvailability.Available) {
            Track.onToggle(ToggleProperty.AUTO_USE_CURVE_CASH_TOGGLE, rewardsUseAutomatically.isEnabled)
        }
    }

    /**
     * The email receipts row is always visible. Its subtitle depends on the type, and the toggle
     * follows the same pattern as withAvailability, written inline: it is enabled only in Idle and
     * the spinner shows only in Loading.
     */
    private fun bindSendEmailReceipts(
        sendEmailReceipts: SendEmailReceiptsToggle,
        type: FundingSourceType
    ) = binding.apply {
        detailsEmailItem.visibility = VISIBLE
        detailsEmailItem.subtitle.text = getString(
            when (type) {
                FundingSourceType.PayPal -> R.string.funding_source_details_email_receipts_info_paypal
                else -> R.string.email_receipts_info
            }
        )
        // The old listener is cleared first so that the isChecked assignment below does not send
        // ToggleEmailReceipts.
        detailsEmailToggle.toggle.setOnCheckedChangeListener(null)
        detailsEmailToggle.toggle.isChecked = sendEmailReceipts.isEnabled
        detailsEmailToggle.toggle.isEnabled = sendEmailReceipts is SendEmailReceiptsToggle.Idle
        // Skips the toggle's state animation, so a rebind shows the new position at once.
        detailsEmailToggle.toggle.jumpDrawablesToCurrentState()
        detailsEmailLoader.visibility = if (sendEmailReceipts is SendEmailReceiptsToggle.Loading) VISIBLE else GONE

        detailsEmailToggle.toggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAction(FundingSourceDetailsIntent.ToggleEmailReceipts(isChecked))
        }
    }

    /**
     * The listeners capture this state. Because every Loaded state rebinds them, a click always
     * uses the latest name, image URL and currency code.
     */
    private fun bindSettings(state: FundingSourceDetailsState.Loaded) = binding.apply {
        detailsNicknameItem.visibility = if (state.settings.changeNickname.isAvailable) VISIBLE else GONE
        detailsNicknameItem.setOnClickListener {
            // The dialog is prefilled with the current name; the entered value comes back through
            // onNicknameEntered.
            ChangeNicknameFragment.newInstance(state.name)
                .show(supportFragmentManager, TAG_CHANGE_NICKNAME)
        }

        detailsImageItem.visibility = if (state.settings.changeImage.isAvailable) VISIBLE else GONE
        // A click listener is set only for AvailableForCard, passing the card's first six digits,
        // its issuer and the currently shown image URL to the picker.
        state.settings.changeImage.let { changeImageAvailability ->
            when (changeImageAvailability) {
                is AvailableForCard -> {
                    detailsImageItem.setOnClickListener {
                        changeImageLauncher.launch(
                            FundingSourceChangeImageActivityContract.Params(
                                firstSix = changeImageAvailability.firstSix,
                                cardType = changeImageAvailability.issuer,
                                selectedImageUrl = state.imageUrl
                            )
                        )
                    }
                }

                else -> Unit
            }
        }

        detailsPaypalChangePaymentPreferencesItem.visibility = if (state.settings.changePaymentPreferences.isAvailable) VISIBLE else GONE
        // The intent is sent before the dialog opens. The dialog has only an OK button, and back
        // or outside taps do not dismiss it.
        detailsPaypalChangePaymentPreferencesItem.setOnClickListener {
            viewModel.onAction(FundingSourceDetailsIntent.ChangePaymentPreferences)
            MaterialAlertDialogBuilder(this@FundingSourceDetailsActivity)
                .setTitle(R.string.funding_source_details_change_payment_preferences_paypal)
                .setMessage(R.string.funding_source_details_change_payment_preferences_message_paypal)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        }

        detailsCurrencyItem.visibility = if (state.settings.changeCurrency.isAvailable) VISIBLE else GONE
        // Modifiable puts the code in the title, shows the end icon and opens the currency picker
        // preselected with that code. Blocked shows the code in the title and subtitle, hides the
        // icon and removes the click listener. NotAvailable leaves the row hidden by the line
        // above.
        when (val changeCurrencyAvailability = state.settings.changeCurrency) {
            is ChangeCurrencyAvailability.Available.Modifiable -> {
                detailsCurrencyItem.apply {
                    title.text = String.format(getString(R.string.change_card_currency), changeCurrencyAvailability.currencyCode)
                    iconEnd.visibility = VISIBLE
                    setOnClickListener {
                        changeCurrencyLauncher.launch(
                            CurrencySelectionActivityContract.Params(
                                changeCurrencyAvailability.currencyCode
                            )
                        )
                    }
                }
            }
            is ChangeCurrencyAvailability.Available.Blocked -> {
                val paypalCurrencyCode = changeCurrencyAvailability.currencyCode
                detailsCurrencyItem.apply {
                    title.text = String.format(getString(R.string.funding_source_details_currency_title_paypal), paypalCurrencyCode)
                    subtitle.text = String.format(getString(R.string.funding_source_details_currency_subtitle_paypal), paypalCurrencyCode)
                    iconEnd.visibility = GONE
                    setOnClickListener(null)
                }
            }
            ChangeCurrencyAvailability.NotAvailable -> Unit
        }

        // The header title depends on the type. Its visibility is decided last, after every
        // settings row has been shown or hidden.
        detailsSettingsHeader.title.text = when (state.type) {
            FundingSourceType.PayPal -> getString(R.string.funding_source_details_paypal_settings)
            else -> getString(R.string.card_pot_info_card_settings)
        }

        detailsSettingsHeader.showIfAnyVisibleChildIn(detailsSettingsPanel)
    }

    /**
     * The panel, header and both rows first follow the overall availability. Inside Available,
     * each row's visibility is set again from its own availability: for example, if
     * automaticPayments is not available, that row goes back to GONE.
     */
    private fun bindUsDirectCredit(
        creditUsDetails: CreditUsAvailability
    ) = binding.apply {
        detailsUsDirectCreditCardPanel.visibility = if (creditUsDetails.isAvailable) VISIBLE else GONE

        detailsUsDirectCreditCardHeader.visibility = if (creditUsDetails.isAvailable) VISIBLE else GONE

        detailsAutomaticPaymentItem.visibility = if (creditUsDetails.isAvailable) VISIBLE else GONE
        detailsAntiEmbarrassmentItem.visibility = if (creditUsDetails.isAvailable) VISIBLE else GONE

        if (creditUsDetails is CreditUsAvailability.Available) {
            // A null amount or rate sets the text to null, which leaves that value blank.
            detailsUsDirectCreditCardBalanceCurrencyItem.currency.text = creditUsDetails.currentBalance?.let { getFormatted(it) }
            detailsUsDirectCreditCardLimitCurrencyItem.currency.text = creditUsDetails.creditLimit?.let { getFormatted(it) }
            detailsUsDirectCreditCardAvailableCurrencyItem.currency.text = creditUsDetails.availableBalance?.let { getFormatted(it) }
            detailsUsDirectCreditCardAprCurrencyItem.currency.text = creditUsDetails.creditRate?.let { getFormatted(it) }

            // The takeIf/elvis pair gives VISIBLE when the sub-feature is available and GONE
            // otherwise.
            detailsAutomaticPaymentItem.visibility = VISIBLE.takeIf { creditUsDetails.automaticPayments.isAvailable } ?: GONE
            when (val automaticPaymentsAvailability = creditUsDetails.automaticPayments) {
                is CreditUsAvailability.AutomaticPaymentsAvailability.Available -> {
                    detailsAutomaticPaymentItem.apply {
                        title.setText(automaticPaymentsAvailability.title)
                        subtitle.setText(automaticPaymentsAvailability.subtitle)
                    }
                }
                else -> Unit
            }
            // The click only sends an intent. Navigation happens when the
            // NavigateToAutomaticPaymentSettings event arrives and launches
            // automaticPaymentLauncher.
            detailsAutomaticPaymentItem.setOnClickListener {
                viewModel.onAction(FundingSourceDetailsIntent.CreditUsAutomaticPaymentSettingsClick)
            }

            detailsAntiEmbarrassmentItem.visibility = VISIBLE.takeIf { creditUsDetails.antiEmbarrassment.isAvailable } ?: GONE
            // The toggle's state is set before its listener is attached, so the bind sends no
            // ToggleCreditUsAntiEmbarrassment.
            detailsAntiEmbarrassmentLoader.withAvailability(creditUsDetails.antiEmbarrassment)
            detailsAntiEmbarrassmentToggle.withAvailability(creditUsDetails.antiEmbarrassment)
            detailsAntiEmbarrassmentToggle.toggle.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAction(FundingSourceDetailsIntent.ToggleCreditUsAntiEmbarrassment(isChecked))
            }
        }
    }

    /**
     * Events are one-shot actions, separate from the rendered state. The when covers each event
     * type with no else branch.
     */
    private fun listenToEvents() = onEvents<FundingSourceDetailsEvent>(this, viewModel) { event ->
        when (event) {
            is FundingSourceDetailsEvent.GenericError -> showError(event.messageRes)
            FundingSourceDetailsEvent.NavigateBack -> navigateBack()
            FundingSourceDetailsEvent.NavigateToAutomaticPaymentSettings -> navigateToAutomaticPaymentSettings()
            is FundingSourceDetailsEvent.ReceiptsEmailNotVerified -> showEmailNotVerifiedForReceiptsError(event)
        }
    }

    /**
     * Loading only shows the overlay and keeps the previously bound content under it. Failed shows
     * a dialog whose buttons send the intents carried in the state.
     */
    private fun listenToStates() = onStates<FundingSourceDetailsState>(this, viewModel) { state ->
        when (state) {
            FundingSourceDetailsState.Loading -> binding.loadingView.visibility = VISIBLE
            is FundingSourceDetailsState.Loaded -> {
                binding.loadingView.visibility = GONE
                showFundingSource(state)
            }
            // Removal finishes the screen with a result instead of rendering anything.
            FundingSourceDetailsState.FundingSourceRemoved -> onFundingSourceRemoved()
            is FundingSourceDetailsState.Failed -> {
                showErrorDialog(
                    title = state.title,
                    message = state.message,
                    positive = state.positive,
                    negative = state.negative,
                    positiveCallback = { viewModel.onAction(state.positiveIntent) },
                    negativeCallback = { viewModel.onAction(state.negativeIntent) }
                )
            }
        }
    }

    /**
     * Finishes with a cancelled result through the contract, so the caller sees no removal.
     */
    private fun navigateBack() {
        FundingSourceDetailsActivityContract.finishActivityWithCanceled(this)
    }

    private fun navigateToAutomaticPaymentSettings() {
        // The result is handled by automaticPaymentLauncher's callback.
        automaticPaymentLauncher.launch(ActivityContract.Empty)
    }

    private fun onFundingSourceRemoved() {
        FundingSourceDetailsActivityContract.finishActivityWithResult(
            this,
            FundingSourceDetailsActivityContract.Result.FundingSourceRemoved
        )
    }

    /**
     * When not available, the description is hidden and its old text is left in place. When
     * available, the text is the format resource filled with the single argument.
     */
    private fun setFundingSourceDescription(description: DescriptionAvailability) {
        binding.detailsTitle.description.visibility = if (description.isAvailable) VISIBLE else GONE

        if (description is DescriptionAvailability.Available) {
            binding.detailsTitle.description.text = String.format(
                getString(description.format),
                description.argument
            )
        }
    }

    /**
     * A null name keeps whatever title is already shown.
     */
    private fun setFundingSourceName(name: String?) {
        name?.let { binding.detailsTitle.title.text = name }
    }

    /**
     * A null URL leaves the current image. The image is loaded scaled to fit and centred inside
     * the view.
     */
    private fun setImage(imageUrl: String?) {
        imageUrl?.let {
            binding.detailsIcon.image.loadFromUrl(url = imageUrl) {
                fit = true
                center = LoadImageRequest.Center.Inside
            }
        }
    }

    /**
     * Picks a title and message resource pair by type; the dialog only informs the user and sends
     * no intent.
     */
    private fun showCannotRemoveSelectedFundingSource(fundingSourceType: FundingSourceType) {
        val (title, message) = when (fundingSourceType) {
            FundingSourceType.PayPal -> {
                R.string.funding_source_details_disconnect_from_curve_selected_title to R.string.funding_source_details_disconnect_from_curve_selected_message
            }
            else -> {
                R.string.title_remove_card_selected to R.string.message_remove_card_selected
            }
        }
        MaterialAlertDialogBuilder(this@FundingSourceDetailsActivity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * RemoveFundingSourceShown is sent before the dialog appears. Confirm sends
     * RemoveFundingSourceConfirmed and Cancel sends RemoveFundingSourceCancelled. Back and outside
     * taps do not dismiss the dialog, so the user leaves it only through one of the two buttons.
     */
    private fun showConfirmRemoveFundingSource(fundingSourceType: FundingSourceType) {
        val (title, message, positive) = when (fundingSourceType) {
            FundingSourceType.PayPal -> {
                Triple(
                    R.string.funding_source_details_disconnect_from_curve_title,
                    R.string.funding_source_details_disconnect_from_curve_message,
                    R.string.funding_source_details_disconnect_from_curve_disconnect
                )
            }
            else -> {
                Triple(
                    R.string.confirm_remove_card,
                    R.string.are_you_sure,
                    R.string.ok
                )
            }
        }
        viewModel.onAction(FundingSourceDetailsIntent.RemoveFundingSourceShown)
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ ->
                viewModel.onAction(FundingSourceDetailsIntent.RemoveFundingSourceConfirmed)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                viewModel.onAction(FundingSourceDetailsIntent.RemoveFundingSourceCancelled)
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The verify button opens the email screen with the event's email (an empty string when null)
     * and its verified flag. The launcher reloads only if the email comes back verified; Cancel
     * just dismisses.
     */
    private fun showEmailNotVerifiedForReceiptsError(event: FundingSourceDetailsEvent.ReceiptsEmailNotVerified) {
        showErrorDialog(
            title = R.string.card_pot_receipts_email_not_verified_alert_title,
            message = R.string.card_pot_receipts_email_not_verified_alert_message,
            positive = R.string.card_pot_receipts_email_not_verified_alert_verify,
            negative = R.string.cancel,
            positiveCallback = {
                verifyEmailLauncher.launch(EmailAddressActivityContract.Params(event.email.orEmpty(), event.isVerified))
            },
            negativeCallback = { }
        )
    }

    /**
     * A long snackbar in the theme's error colours, resolved from the theme attributes on each
     * call.
     */
    private fun showError(@StringRes message: Int) {
        val backgroundColor = getThemeAttrColor(R.attr.crvColorError)
        val textColor = getThemeAttrColor(R.attr.crvColorOnError)
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(backgroundColor)
            .setTextColor(textColor)
            .show()
    }

    /**
     * The negative button is added only when a label is given. The dialog stays cancelable, so
     * dismissing it by back or an outside tap runs neither callback.
     */
    private fun showErrorDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positive: Int,
        @StringRes negative: Int?,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit,
    ) {
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> positiveCallback() }
            .apply {
                if (negative != null) {
                    setNegativeButton(negative) { _, _ -> negativeCallback() }
                }
            }
            .show()
    }

    /**
     * Each binder decides its own panel header after binding that panel's rows, so the panels can
     * be bound in any order.
     */
    private fun showFundingSource(state: FundingSourceDetailsState.Loaded) {
        setFundingSourceName(name = state.name)
        setFundingSourceDescription(state.description)

        setImage(state.imageUrl)

        bindSettings(state)

        bindUsDirectCredit(creditUsDetails = state.usDirectCredit)

        bindFeatures(state.features, state.type)

        bindRemove(state.removeFundingSource, state.isSelected, state.type)
    }

    /**
     * Checks only the panel layout's direct children and their own visibility flag. If every
     * settings row is GONE, for example, the settings header is hidden too.
     */
    private fun SectionHeader.showIfAnyVisibleChildIn(panel: Panel) {
        visibility = if (panel.layout.children.any { it.isVisible }) {
            VISIBLE
        } else {
            GONE
        }
    }

    companion object {
        /**
         * Fragment tag for the nickname dialog shown on the support fragment manager.
         */
        private const val TAG_CHANGE_NICKNAME = "change_nickname"
    }

    /**
     * A null name is ignored; any non-null value, even an empty one, is sent as ChangeNickname.
     */
    override fun onNicknameEntered(name: String?) {
        name?.let { viewModel.onAction(FundingSourceDetailsIntent.ChangeNickname(name)) }
    }
}
