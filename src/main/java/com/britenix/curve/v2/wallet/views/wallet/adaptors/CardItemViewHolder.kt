/*
 * Renders one wallet card row and sends taps on it to a CardItemListener. bind first calls
 * setContent, which picks one OverlayType through getOverlay and then sets the card image or
 * animation, overlay image, message, action button, alpha and elevation. It then calls setClick,
 * which attaches one shared handler to the card container and the action button. RecyclerView
 * reuses holders, so each bind must overwrite every view property an earlier card may have
 * changed; the overlay defaults captured at construction exist for that. When the activation flag
 * is true, it overrides both the overlay and the tap outcome for every card except the add-card
 * tile.
 */
package com.britenix.curve.v2.wallet.views.wallet.adaptors

import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.WalletCardItemBinding

import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadDrawable
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.domain.entity.card.Verification
import com.britenix.curve.prd.R
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.views.wallet.listener.CardSensorListener
import com.zalvetec.R as CurveR
import com.zalvetec.gbit.R as GbitR

/**
 * Keeps the listener it was given at creation for its whole life. With a null listener every tap
 * does nothing, but the card still renders.
 */
class CardItemViewHolder(
    val listener: CardItemListener?,
    val binding: WalletCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Full opacity is used for the selected card and the add-card tile. The half value dims
         * the card image under most other overlays.
         */
        private const val ALPHA_SOLID = 1f
        private const val ALPHA_TRANSPARENT = 0.5f
    }

    /**
     * These layout values of the overlay image are captured once so setContent can restore them.
     * Only the rewards auto-use overlay changes them, and without the reset a reused holder would
     * carry that scale type, height cap and bounds adjustment onto other cards.
     */
    private val defaultOverlayScaleType = binding.cardOverlayImage.scaleType
    private val defaultOverlayMaxHeight = binding.cardOverlayImage.maxHeight
    private val defaultOverlayAdjustViewBounds = binding.cardOverlayImage.adjustViewBounds

    /**
     * Checks cases in a fixed order and stops at the first match, so earlier checks win.
     * Activation beats everything except the add-card tile, and a FAAFS card never reaches the
     * verification or selection checks. When called from bind, card and cardModel are the same
     * object; card is only passed on to onSelectRewardCard.
     */
    private fun cardClickHandler(
        cardModel: CardModel,
        canActiveCurveCard: Boolean,
        card: CardModel,
        autoUseCurveCashEnabled: Boolean
    ) {
        if (canActiveCurveCard && !cardModel.isAddCard) {
            listener?.onActivateCurveCard()
            return
        }
        if (cardModel.isFaafs()) {
            listener?.onFaafsTapped(cardModel)
            return
        }
        // An expired standard card shows the expired overlay, but the tap is consumed with no
        // callback.
        if (cardModel.isStandardCard() && cardModel.isExpired()) {
            return // Do nothing for expired cards.
        }
        // A removed PayPal card is checked before the add-card tile and before verification, so it
        // leads to onAddPayPal even if it is unverified.
        if (cardModel.isPayPal() && cardModel.removed) {
            listener?.onAddPayPal()
            return
        }
        if (cardModel.isAddCard) {
            listener?.onAddNewCard()
            return
        }
        // The Verification is built from the enum names of the card's verification status and
        // method. It is sent with underlyingCardId rather than the wallet id.
        if (!cardModel.isCardVerified()) {
            listener?.onVerifyCard(
                cardModel.underlyingCardId,
                Verification(
                    cardModel.verificationStatus.name,
                    cardModel.verificationMethod.name
                )
            )
            return
        }
        // A verified card that is already selected or not active ends here with no callback, so
        // only an unselected, active card can be chosen.
        if (cardModel.selected || !cardModel.isActive()) {
            // Do nothing for a selected or inactive card
            cardModel.isDirectCreditCard()
            return
        }
        // Reward cards go to a separate callback that also receives the auto-use flag captured at
        // bind time. Every other card is selected by its id.
        if (cardModel.isRewardCard()) {
            listener?.onSelectRewardCard(card, autoUseCurveCashEnabled)
        } else {
            listener?.onSelectCard(cardModel.id)
        }
    }

    /**
     * Maps a card to one OverlayType; the when takes the first true branch, so branch order sets
     * priority. For example, a selected, expired card gets CURRENT. An unverified FAAFS card not
     * caught by the direct-credit branch gets its FAAFS status overlay, because the FAAFS branch
     * comes before UNVERIFIED.
     */
    private fun getOverlay(cardModel: CardModel, autoUseCurveCashEnabled: Boolean): OverlayType {
        return when {
            cardModel.selected -> OverlayType.CURRENT
            cardModel.isAddCard -> OverlayType.ADD_CARD
            cardModel.isStandardCard() && cardModel.isExpired() -> OverlayType.EXPIRED
            cardModel.isDirectCreditCard() && !cardModel.isCardVerified() -> OverlayType.NO_DEBIT_CARD_ADDED
            // The nested when is an expression with no else, so it must cover every FaafsStatus
            // value plus null; a new status value will not compile until it is mapped here.
            cardModel.isFaafs() -> when (cardModel.faafsStatus) {
                FaafsStatus.Onboarding, FaafsStatus.Eligible -> OverlayType.FAAFS_ONBOARDING
                FaafsStatus.Rejected -> OverlayType.FAAFS_REJECTED
                FaafsStatus.UnderReview -> OverlayType.FAAFS_UNDER_REVIEW
                FaafsStatus.BreathingSpace -> OverlayType.FAAFS_BREATHING_SPACE
                FaafsStatus.Unknown -> OverlayType.FAAFS_UNKNOWN
                FaafsStatus.Blocked -> OverlayType.FAAFS_BLOCKED
                FaafsStatus.Waitlist -> OverlayType.FAAFS_WAITLIST
                // FAAFS cards that are ready to use, approved or have no status fall back to the
                // ordinary tap-to-select look.
                FaafsStatus.ReadyToUse, FaafsStatus.Approved, null -> OverlayType.UNSELECTED
            }
            // Only reached by cards that are not selected, not the add-card tile, not an expired
            // standard card, not an unverified direct credit card and not FAAFS.
            !cardModel.isCardVerified() -> OverlayType.UNVERIFIED
            // REWARDS has no branch of its own in setContent, so a reward card with auto-use off
            // ends up in the final tap-to-select branch there.
            cardModel.isRewardCard() && autoUseCurveCashEnabled -> OverlayType.REWARDS_AUTO_USE_ON
            cardModel.isRewardCard() && !autoUseCurveCashEnabled -> OverlayType.REWARDS
            // A removed PayPal card that is still unverified is caught by UNVERIFIED above, so it
            // only gets this overlay when verified.
            cardModel.isPayPal() && cardModel.removed -> OverlayType.ACCOUNT_UNAVAILABLE
            else -> OverlayType.UNSELECTED
        }
    }

    /**
     * Registers one handler on both the container and the action button, so tapping the overlay
     * button does the same as tapping the card. The lambdas capture this bind's values. Each bind
     * replaces both listeners, so a reused holder never acts on a previous card.
     */
    private fun setClick(
        cardModel: CardModel,
        canActiveCurveCard: Boolean,
        card: CardModel,
        autoUseCurveCashEnabled: Boolean
    ) {
        binding.cardContainer.setOnClickListener {
            cardClickHandler(cardModel, canActiveCurveCard, card, autoUseCurveCashEnabled)
        }
        binding.actionButton.setOnClickListener {
            cardClickHandler(cardModel, canActiveCurveCard, card, autoUseCurveCashEnabled)
        }
    }

    /**
     * Renders the card in three steps: the base image, then the animated image, then the overlay.
     * The activation branch is tested before the overlay value. So when canActiveCurveCard is
     * true, every card except the add-card tile shows the activation button, whatever getOverlay
     * returned.
     */
    private fun setContent(
        cardModel: CardModel,
        canActiveCurveCard: Boolean,
        autoUseCurveCashEnabled: Boolean,
        cardSensorListener: CardSensorListener? = null
    ) {
        val context = binding.root.context
        // Only whether a resource was chosen is kept, so hasAnimation is true exactly for FAAFS
        // and reward cards. The resource itself is picked again below.
        val hasAnimation = when {
            cardModel.isFaafs() -> R.raw.faafs_card_animation
            cardModel.isRewardCard() -> R.raw.curve_cash_card_animation
            else -> null
        } != null
        val overlay = getOverlay(cardModel, autoUseCurveCashEnabled)
        // Restore the layout defaults before any branch runs, since the rewards auto-use branch is
        // the only one that overrides them.
        binding.cardOverlayImage.adjustViewBounds = defaultOverlayAdjustViewBounds
        binding.cardOverlayImage.scaleType = defaultOverlayScaleType
        binding.cardOverlayImage.maxHeight = defaultOverlayMaxHeight

        // Card Image
        if (overlay != OverlayType.ADD_CARD && !hasAnimation) {
            // Skipped for the add-card tile, which loads its own drawable below, and for animated
            // cards, whose static image is hidden. The default card drawable shows while the URL
            // loads.
            binding.cardImage.loadFromUrl(url = cardModel.imageUrl) {
                fit = true
                placeholder = LoadImageRequest.Source.Drawable(R.drawable.default_card)
            }
        }

        // Animated Card Image
        if (hasAnimation) {
            binding.animatedImage.apply {
                // If a sensor listener is present, it is bound to this view under the card id on
                // every bind.
                cardSensorListener?.bindTo(cardModel.id, this)
                when {
                    cardModel.isFaafs() -> setAnimation(R.raw.faafs_card_animation)
                    cardModel.isRewardCard() -> setAnimation(R.raw.curve_cash_card_animation)
                }
                visibility = View.VISIBLE
                // The static and animated images are exclusive: each branch shows one and hides
                // the other.
                binding.cardImage.visibility = View.GONE
            }
        } else {
            binding.animatedImage.apply {
                // Clearing the animation matters for a reused holder that last showed a FAAFS or
                // reward card.
                clearAnimation()
                visibility = View.GONE
                binding.cardImage.visibility = View.VISIBLE
            }
        }

        // Card Overlay (determine what to show based on card properties)
        if (canActiveCurveCard && overlay != OverlayType.ADD_CARD) {
            // In the activation branch, the action button carries the prompt and a leading icon,
            // the overlay image is cleared and the card is dimmed.
            binding.actionButton.setText(context.getString(GbitR.string.wallet_card_view_active_curve_card))
            binding.actionButton.isVisible = true
            binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_started_24px, 0, 0, 0)
            binding.cardOverlayImage.setImageResource(0)
            binding.cardOverlayImage.setImageDrawable(null)
            binding.cardImage.alpha = ALPHA_TRANSPARENT
            binding.animatedCardOverlay.isVisible = hasAnimation
            binding.overlayMessage.isVisible = false
            binding.cardContainer.cardElevation = 4f
        } else if (overlay == OverlayType.CURRENT) {
            // The selected card keeps full opacity and gets the highest elevation, 8, so it stands
            // out from the rest.
            binding.cardOverlayImage.setImageResource(R.drawable.funding_source_selected_overlay)
            binding.overlayMessage.isVisible = (false)
            binding.cardImage.alpha = ALPHA_SOLID
            binding.animatedCardOverlay.isVisible = (false)
            binding.actionButton.isVisible = (false)
            binding.cardContainer.cardElevation = 8f
        } else if (overlay == OverlayType.INACTIVE) {
            binding.cardOverlayImage.setImageResource(R.drawable.ic_error_black_24dp)
            binding.cardOverlayImage.setImageDrawable(null)
            val color = ContextCompat.getColor(context, CurveR.color.crvColorBackground)
            binding.cardImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            binding.overlayMessage.isVisible = (false)
            binding.actionButton.isVisible = false
            binding.cardContainer.cardElevation = 4f
        } else if (overlay == OverlayType.FAAFS_ONBOARDING) {
            // The FAAFS statuses differ only in the message on the action button; the rest of the
            // layout is shared in setFaafsOverlayContent.
            setFaafsOverlayContent(
                context.getString(GbitR.string.wallet_card_view_flex_check_eligibility_message),
                hasAnimation
            )
        } else if (overlay == OverlayType.FAAFS_REJECTED) {
            setFaafsOverlayContent(context.getString(GbitR.string.wallet_card_view_faafs_not_eligible_message), hasAnimation)
        } else if (overlay == OverlayType.FAAFS_UNDER_REVIEW) {
            setFaafsOverlayContent(context.getString(GbitR.string.wallet_card_view_faafs_under_review_message), hasAnimation)
        } else if (overlay == OverlayType.FAAFS_BREATHING_SPACE) {
            setFaafsOverlayContent(
                context.getString(GbitR.string.wallet_card_view_faafs_breathing_space_message),
                hasAnimation
            )
        } else if (overlay == OverlayType.FAAFS_BLOCKED) {
            setFaafsOverlayContent(context.getString(GbitR.string.wallet_card_view_faafs_paused_message), hasAnimation)
        } else if (overlay == OverlayType.FAAFS_UNKNOWN) {
            setFaafsOverlayContent(context.getString(GbitR.string.wallet_card_view_faafs_unknown_message), hasAnimation)
        } else if (overlay == OverlayType.FAAFS_WAITLIST) {
            setFaafsOverlayContent(context.getString(GbitR.string.wallet_card_view_faafs_waitlist_message), hasAnimation)
        } else if (overlay == OverlayType.UNVERIFIED) {
            // The unverified, no-debit-card, expired and account-unavailable branches share one
            // layout: a message on the action button, the overlay image cleared, the card dimmed
            // and elevation 4.
            binding.actionButton.setText(context.getString(GbitR.string.wallet_card_view_requires_token_message))
            binding.actionButton.isVisible = true
            binding.cardOverlayImage.setImageResource(0)
            binding.cardOverlayImage.setImageDrawable(null)
            binding.cardImage.alpha = ALPHA_TRANSPARENT
            binding.animatedCardOverlay.isVisible = hasAnimation
            binding.overlayMessage.isVisible = false
            binding.cardContainer.cardElevation = 4f
        } else if (overlay == OverlayType.ADD_CARD) {
            // The add-card tile shows a drawable tinted with the theme's primary color in place of
            // a card image. It stays at full opacity with zero elevation so it sits flat.
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_add_card_24px)!!
            drawable.setTint(context.getThemeAttrColor(CurveR.attr.crvColorPrimary))
            binding.cardImage.loadDrawable(drawable = drawable)
            binding.cardImage.alpha = ALPHA_SOLID
            binding.animatedCardOverlay.isVisible = hasAnimation
            binding.actionButton.isVisible = false
            binding.cardOverlayImage.setImageResource(0)
            binding.cardOverlayImage.setImageDrawable(null)
            binding.overlayMessage.isVisible = false
            binding.cardContainer.cardElevation = 0f
        } else if (overlay == OverlayType.REWARDS_AUTO_USE_ON) {
            val magicWand = ContextCompat.getDrawable(context, R.drawable.ic_magic_wand_white)
            binding.cardOverlayImage.setImageDrawable(magicWand)
            binding.cardOverlayImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Converts 48 dp to pixels using densityDpi over the 160 dpi baseline, to cap the
            // wand's height. At 480 dpi this is 2 × 24 × 3 = 144 px.
            val height = (2 * 24f * (context.resources.displayMetrics.densityDpi / 160f)).toInt()
            binding.cardOverlayImage.maxHeight = (height)
            binding.cardOverlayImage.adjustViewBounds = true

            binding.overlayMessage.isVisible = true
            binding.overlayMessage.text = context.getString(GbitR.string.used_automatically)
            binding.cardImage.alpha = ALPHA_TRANSPARENT
            binding.animatedCardOverlay.isVisible = hasAnimation
            binding.actionButton.isVisible = false
            binding.cardContainer.cardElevation = 4f
        } else if (overlay == OverlayType.NO_DEBIT_CARD_ADDED) {
            binding.actionButton.setText(context.getString(GbitR.string.wallet_card_view_requires_debit_card_message))
            binding.actionButton.isVisible = true
            binding.cardOverlayImage.setImageResource(0)
            binding.cardOverlayImage.setImageDrawable(null)
            binding.cardImage.alpha = ALPHA_TRANSPARENT
            binding.animatedCardOverlay.isVisible = hasAnimation
            binding.overlayMessage.isVisible = false
            binding.cardContainer.cardElevation = 4f
        } else if (overlay == OverlayType.EXPIRED) {
            binding.actionButton.setText(context.getString(GbitR.string.wallet_card_view_expired_card_message))
            binding.actionButton.isVisible = true
            binding.cardOverlayImage.setImageResource(0)
            binding.cardOverlayImage.setImageDrawable(null)
            binding.cardImage.alpha = ALPHA_TRANSPARENT
            binding.animatedCardOverlay.isVisible = hasAnimation
            binding.overlayMessage.isVisible = false
            binding.cardContainer.cardElevation = 4f
        } else if (overlay == OverlayType.ACCOUNT_UNAVAILABLE) {
            binding.actionButton.setText(context.getString(GbitR.string.wallet_card_view_account_unavailable_message))
            binding.actionButton.isVisible = true
            binding.cardOverlayImage.setImageResource(0)
            binding.cardOverlayImage.setImageDrawable(null)
            binding.cardImage.alpha = ALPHA_TRANSPARENT
            binding.animatedCardOverlay.isVisible = hasAnimation
            binding.overlayMessage.isVisible = false
            binding.cardContainer.cardElevation = 4f
        } else {
            // Fallback for UNSELECTED, REWARDS and any other overlay without its own branch. An
            // animated tap-to-select drawable is tinted to the theme's primary color and started,
            // and the card is dimmed beneath it.
            val tapToSelect =
                ContextCompat.getDrawable(context, R.drawable.tap_to_select) as AnimationDrawable
            tapToSelect.setTint(context.getThemeAttrColor(CurveR.attr.crvColorPrimary))
            binding.cardOverlayImage.setImageDrawable(tapToSelect)
            tapToSelect.start()
            binding.overlayMessage.isVisible = (true)
            binding.overlayMessage.text = context.getString(GbitR.string.tap_to_select_and_pay)
            binding.cardImage.alpha = ALPHA_TRANSPARENT
            binding.animatedCardOverlay.isVisible = (hasAnimation)
            binding.actionButton.isVisible = (false)
            binding.cardContainer.cardElevation = 4f
        }
    }

    /**
     * Shared layout for all FAAFS status overlays. hasAnimation keeps the animated overlay
     * visible, since FAAFS cards are animated.
     */
    private fun setFaafsOverlayContent(message: String, hasAnimation: Boolean) {
        binding.actionButton.text = message
        binding.actionButton.isVisible = true
        binding.cardOverlayImage.setImageResource(0)
        binding.cardOverlayImage.setImageDrawable(null)
        binding.cardImage.alpha = ALPHA_TRANSPARENT
        binding.animatedCardOverlay.isVisible = hasAnimation
        binding.overlayMessage.isVisible = false
        binding.cardContainer.cardElevation = 4f
    }

    /**
     * Entry point from the adapter. Content is set before clicks, and both steps receive the same
     * flag values.
     */
    fun bind(
        cardModel: CardModel,
        autoUseCurveCashEnabled: Boolean,
        canActiveCurveCard: Boolean,
        cardSensorListener: CardSensorListener? = null
    ) {
        setContent(cardModel, canActiveCurveCard, autoUseCurveCashEnabled, cardSensorListener)
        setClick(cardModel, canActiveCurveCard, cardModel, autoUseCurveCashEnabled)
    }
}
