/*
 * Shows one loyalty card passed in the navigation arguments and lets the user copy its number,
 * edit it or delete it. On view creation it records a screen-view event, subscribes to the view
 * model's states and events, asks the view model to show the card, and wires the toolbar. A
 * ShowCardDetails state carries the card and an optional barcode bitmap, and these decide the
 * colours, the branding and whether a barcode or a large number is shown. Tapping the number only
 * calls the view model; the clipboard is written when a CopyCodeToClipboard event comes back.
 * Screen brightness is forced to maximum while resumed and returned to the system setting on
 * pause.
 */
package com.zalvetec.loyalty_cards.presentation.ui.carddetails

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.loyaltycards.LoyaltyCardEvents
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.ActivityLoyaltyCardsDetailBinding
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import com.zalvetec.loyalty_cards.presentation.ui.ColorHelper
import com.zalvetec.loyalty_cards.presentation.ui.DEFAULT_NAV_OPTIONS
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LoyaltyCardDetailsFragment : Fragment(R.layout.activity_loyalty_cards_detail) {

    private val viewModel: LoyaltyCardDetailsViewModel by viewModel()
    private val binding: ActivityLoyaltyCardsDetailBinding by FragmentViewBindingDelegate(
        this,
        ActivityLoyaltyCardsDetailBinding::bind
    )
    private val trackEvent: TrackCurveEventUseCase by inject()

    private val args: LoyaltyCardDetailsFragmentArgs by navArgs()
    /**
     * Used as the text colour whenever the merchant background colour or text colour cannot be
     * parsed.
     */
    private val defaultTextColour = Color.WHITE

    private fun copyToClipboard(data: String) {
        // Does nothing if the fragment has no context or the clipboard service is unavailable, and
        // then no snackbar is shown either; a missing label string becomes an empty label.
        context?.getSystemService<ClipboardManager>()?.let { clipboard ->
            val clip = ClipData.newPlainText(context?.getString(R.string.loyalty_card_clipboard_title).orEmpty(), data)
            clipboard.setPrimaryClip(clip)
            Snackbar.make(
                binding.root,
                getString(R.string.loyalty_card_successfully_copied),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Runs on every ShowCardDetails state and rebuilds the whole card view from that state.
     */
    private fun populateCardDetails(card: LoyaltyCard, barcodeBitmap: Bitmap?) = with(binding) {
        val backgroundColor = ColorHelper.parseColorOrNull(card.merchant?.backgroundColor.orEmpty())
        // Merchant text colour is only tried when the background parsed. For example, background
        // "#112233" with an unparseable text colour still gives white text, because the inner null
        // falls through to the elvis; an unparseable background gives white text on the associated
        // colour.
        val foregroundColor = backgroundColor?.let {
            ColorHelper.parseColorOrNull(card.merchant?.textColor.orEmpty())
        } ?: defaultTextColour
        // Always computed, but only applied when no merchant background colour could be parsed;
        // keyed on the merchant name, falling back to the card name.
        val associatedColor = ContextCompat.getColor(
            requireContext(),
            ColorHelper.getAssociatedColor(card.merchant?.name ?: card.name)
        )

        loyaltyCardDetailsCardView.setCardBackgroundColor(backgroundColor ?: associatedColor)

        populateMerchantBranding(card)

        if (card.note.isEmpty()) {
            // Invisible rather than gone, so the empty description still keeps its space in the
            // layout.
            loyaltyCardDetailsDescription.isInvisible = true
        } else {
            loyaltyCardDetailsDescription.isVisible = true
            loyaltyCardDetailsDescription.text = card.note
        }

        loyaltyCardDetailsDescription.setTextColor(foregroundColor)
        loyaltyCardDetailsMerchantName.setTextColor(foregroundColor)
        loyaltyCardDetailsNumber.title.text = card.data
        loyaltyCardDetailsNumberBig.text = card.data
        loyaltyCardDetailsToolbar.title = card.merchant?.name ?: card.name

        // With a barcode, the image, header and small number row are shown; without one, only the
        // large number is shown, so the code is still readable.
        if (barcodeBitmap != null) {
            loyaltyCardDetailsCode.isVisible = true
            loyaltyCardDetailsHeader.isVisible = true
            loyaltyCardDetailsNumber.isVisible = true
            loyaltyCardDetailsNumberBig.isVisible = false
            loyaltyCardDetailsCode.setImageBitmap(barcodeBitmap)
        } else {
            loyaltyCardDetailsCode.isVisible = false
            loyaltyCardDetailsHeader.isVisible = false
            loyaltyCardDetailsNumber.isVisible = false
            loyaltyCardDetailsNumberBig.isVisible = true
        }

        // Re-run on each state, so the listeners always copy the most recently shown card data.
        setupCodeClickListeners(card.data)
        loyaltyCardDetailsCardView.isVisible = true
    }

    private fun populateMerchantBranding(card: LoyaltyCard) = with(binding) {
        val merchant: LoyaltyMerchant? = card.merchant

        when {
            // A merchant logo is used only when the URL is non-null and non-empty; in every other
            // case, including no merchant, the card's own name is shown as text instead.
            merchant != null && !merchant.logoURL.isNullOrEmpty() -> {
                loyaltyCardDetailsMerchantName.isGone = true
                loyaltyCardDetailsMerchantLogo.isVisible = true
                loyaltyCardDetailsMerchantLogo.loadFromUrl(url = merchant.logoURL)
            }

            else -> {
                loyaltyCardDetailsMerchantName.isVisible = true
                loyaltyCardDetailsMerchantLogo.isGone = true
                loyaltyCardDetailsMerchantName.text = card.name
            }
        }
    }

    private fun setBrightness(level: BrightnessLevel) {
        // The window's layout params are changed and then assigned back, because the window
        // applies attribute changes only when they are set again; without a window this silently
        // does nothing.
        activity?.window?.attributes?.apply {
            screenBrightness = level.value
            activity?.window?.attributes = this
        }
    }

    private fun setupCodeClickListeners(data: String) {
        val listener = View.OnClickListener { viewModel.copyToClipboard(data) }
        binding.loyaltyCardDetailsNumber.setOnClickListener(listener)
        binding.loyaltyCardDetailsNumberBig.setOnClickListener(listener)
    }

    override fun onPause() {
        super.onPause()
        // Gives control back to the user's brightness setting whenever the screen leaves the
        // foreground.
        setBrightness(BrightnessLevel.SYSTEM)
    }

    override fun onResume() {
        super.onResume()
        // Maximum brightness while visible, which helps scanners read the code.
        setBrightness(BrightnessLevel.MAX)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackEvent(LoyaltyCardEvents.loyaltyCardDetailsScreenView)

        // Observers are registered before showCard is requested.
        setupStates()
        setupEvents()

        viewModel.showCard(args.card)

        // The toolbar actions use the card from the arguments, not the card from later states.
        updateToolbar(args.card)
    }

    //region SETUP
    private fun setupStates() {
        // Only ShowCardDetails changes the UI; every other state is ignored.
        onStates(viewModel) { state ->
            when (state) {
                is LoyaltyCardDetailsState.ShowCardDetails -> {
                    populateCardDetails(state.card, state.barcode)
                }

                else -> {
                }
            }
        }
    }

    private fun setupEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                // A successful delete closes the whole host activity rather than popping the
                // navigation stack.
                LoyaltyCardDetailsEvent.OnDeleteSuccess -> activity?.finish()
                LoyaltyCardDetailsEvent.OnNoNetwork ->
                    showErrorSnackBar(getString(R.string.loyalty_cards_no_network_snackbar))

                LoyaltyCardDetailsEvent.OnUnknownError ->
                    showErrorSnackBar(getString(R.string.loyalty_cards_unknown_error_snackbar))

                is LoyaltyCardDetailsEvent.CopyCodeToClipboard ->
                    copyToClipboard(event.data)
            }
        }
    }
    //endregion

    private fun showDeleteCardDialog(cardId: String) {
        // Without a context no dialog is shown; the error is logged with a fresh Exception to
        // record where it happened.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setMessage(R.string.loyalty_cards_detail_delete_dialog_description)
                .setPositiveButton(R.string.loyalty_cards_detail_delete_dialog_confirm) { _, _ ->
                    viewModel.deleteCard(cardId)
                }
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(true)
                .show()
        } ?: LOG.e("Could't prompt to delete loyalty card due to missing context", Exception())
    }

    private fun showErrorSnackBar(message: String) {
        // Colours come from theme attributes; requireContext throws if the fragment is no longer
        // attached.
        val backgroundColor = requireContext().getThemeAttrColor(R.attr.crvColorError)
        val textColor = requireContext().getThemeAttrColor(R.attr.crvColorOnError)
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(backgroundColor)
            .setTextColor(textColor)
            .show()
    }

    private fun updateToolbar(card: LoyaltyCard) = with(binding.loyaltyCardDetailsToolbar) {
        // Back navigation finishes the host activity.
        setNavigationOnClickListener { activity?.finish() }

        setOnMenuItemClickListener {
            // Returns true for handled menu items and false otherwise, so unknown items are left
            // to other handlers.
            when (it.itemId) {
                R.id.action_edit_card -> {
                    trackEvent(LoyaltyCardEvents.loyaltyCardDetailsEditCardButtonTap)
                    val action = LoyaltyCardDetailsFragmentDirections.goToEdit(card)
                    // Passes the argument card to the edit destination with the shared default
                    // navigation options.
                    findNavController().navigate(action, DEFAULT_NAV_OPTIONS.build())
                    true
                }

                R.id.action_delete_card -> {
                    trackEvent(LoyaltyCardEvents.loyaltyCardDetailsDeleteCardButtonTap)
                    // Deletion waits for the user to confirm in the dialog; only the positive
                    // button calls deleteCard.
                    showDeleteCardDialog(card.id)
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * MAX sets full window brightness; SYSTEM uses -1, which tells the window to follow the user's
     * preferred brightness.
     */
    enum class BrightnessLevel(val value: Float) {
        MAX(1f),
        SYSTEM(-1f)
    }
}
