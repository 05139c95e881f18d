/*
 * Renders one wallet carousel entry, either an add-funding-source tile or a funding source with
 * its artwork, selection overlay and any status message. The public bind is the entry point. On
 * every call it updates the card animation progress and rewires both click targets, then stops
 * early if the item equals the last one rendered. For a new item it clears the previous overlays
 * and dispatches on the item type. Each per-type funding-source binder returns true once it has
 * shown an action or status message, and that result decides whether the animated tap-to-select
 * prompt appears.
 */
package com.zalvetec.wallet.payment.main.ui.carousel

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.databinding.WalletCarouselItemFundingSourceBinding
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem
import com.zalvetec.wallet.payment.main.ui.carousel.animation.CardAnimator

/**
 * Applied to the static funding-source image for every funding source; the selected branch raises
 * it back to full opacity.
 */
private const val HALF_ALPHA = 0.5f

internal class WalletItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this FrameLayout
     * and binding.root is that child.
     */
    private val binding = WalletCarouselItemFundingSourceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as a no-op. The click lambdas read this property when a click happens, so a callback
     * set after bind still takes effect.
     */
    private var onFundingSourceClicked: (WalletPaymentItem) -> Unit = {}
    /**
     * Built around the animated image view and handed targetProgress on every bind, whether or not
     * the item changed.
     */
    private val cardAnimator = CardAnimator(binding.fundingSourceAnimatedImage)
    /**
     * Last item fully rendered. It is compared with equals, so an equal value counts as unchanged
     * even if it is a different instance.
     */
    private var currentItem: WalletPaymentItem? = null

    /**
     * isEditMode defaults to View.isInEditMode, which is true in layout previews. Animation
     * progress and click listeners are set before the unchanged-item check, so they refresh on
     * every call.
     */
    @Suppress("MagicNumber")
    fun bind(item: WalletPaymentItem, targetProgress: Float, isEditMode: Boolean = isInEditMode) {
        cardAnimator.animate(targetProgress)

        binding.root.setOnClickListener {
            onFundingSourceClicked(item)
        }
        binding.fundingSourceAction.setOnClickListener { onFundingSourceClicked(item) }

        // Example: rebinding the same item with progress 0.5 only moves the animation and rewires
        // clicks. Overlays, messages and images stay as they were.
        if (currentItem == item) {
            return
        }

        currentItem = item

        // The view can be rebound to another item, so overlays, messages and icon sizing left by
        // the previous item must be cleared before drawing the new one.
        resetBindings()

        when (item) {
            is WalletPaymentItem.AddFundingSource -> bindAddFundingSource()
            is WalletPaymentItem.FundingSource -> bind(item, isEditMode)
        }
    }

    /**
     * The image is bound first because the selected branch returns early and must still show
     * artwork.
     */
    private fun bind(fundingSource: WalletPaymentItem.FundingSource, isEditMode: Boolean) {
        bindImage(fundingSource, isEditMode)

        // A selected source shows only the selected overlay at full opacity, with the animated
        // overlay hidden. No status message or tap prompt is drawn.
        if (fundingSource.isSelected) {
            binding.fundingSourceOverlayImage.apply {
                isVisible = true
                setImageResource(R.drawable.funding_source_selected_overlay)
            }

            binding.fundingSourceImage.alpha = 1f
            binding.fundingSourceAnimatedOverlay.isVisible = false
            return
        }

        // This when is exhaustive over the funding-source subtypes; each branch reports whether it
        // displayed a message.
        val actionBound = when(fundingSource) {
            is WalletPaymentItem.FundingSource.Card -> bind(fundingSource)
            is WalletPaymentItem.FundingSource.DirectCredit -> bind(fundingSource)
            is WalletPaymentItem.FundingSource.Flex -> bind(fundingSource)
            is WalletPaymentItem.FundingSource.PayPal -> bind(fundingSource)
            is WalletPaymentItem.FundingSource.Rewards -> bind(fundingSource)
        }

        when  {
            actionBound -> return
            fundingSource.isSelected -> return
            else -> {
                // The frame animation is tinted with the theme's primary colour, then set on the
                // overlay before start is called at 92.
                val animatedTapToSelect = (ContextCompat.getDrawable(context, R.drawable.tap_to_select) as AnimationDrawable).apply {
                    setTint(context.getThemeAttrColor(R.attr.crvColorPrimary))
                }

                binding.fundingSourceOverlayImage.run {
                    setImageDrawable(animatedTapToSelect)
                    isVisible = true
                }

                animatedTapToSelect.start()

                // Pairs the animated prompt with its text, which resetBindings hides again on the
                // next new item.
                binding.fundingSourceOverlayMessage.apply {
                    text = context.getString(R.string.tap_to_select_and_pay)
                    isVisible = true
                }
            }
        }
    }

    /**
     * Expiry is checked before verification, so a card that is both expired and unverified shows
     * only the expired message.
     */
    private fun bind(card: WalletPaymentItem.FundingSource.Card): Boolean {
        when {
            card.isExpired -> setAction(R.string.wallet_card_view_expired_card_message)
            !card.isVerified -> setAction(R.string.wallet_card_view_requires_token_message)
            else -> return false
        }

        return true
    }

    /**
     * Only an unverified direct-credit source gets a message, which points the user to a debit
     * card.
     */
    private fun bind(directCredit: WalletPaymentItem.FundingSource.DirectCredit): Boolean {
        when {
            !directCredit.isVerified -> setAction(R.string.wallet_card_view_requires_debit_card_message)
            else -> return false
        }

        return true
    }

    /**
     * Approved and ReadyToUse need no message. Every other status sets its own message and returns
     * true, so the tap-to-select prompt is suppressed for those states.
     */
    private fun bind(flex: WalletPaymentItem.FundingSource.Flex): Boolean {
        val requiresAction = when (flex.status) {
            WalletPaymentItem.FundingSource.Flex.Status.Approved, WalletPaymentItem.FundingSource.Flex.Status.ReadyToUse -> false
            WalletPaymentItem.FundingSource.Flex.Status.Onboarding, WalletPaymentItem.FundingSource.Flex.Status.Eligible -> {
                setAction(R.string.wallet_card_view_flex_check_eligibility_message)
                true
            }
            WalletPaymentItem.FundingSource.Flex.Status.BreathingSpace -> {
                setAction(R.string.wallet_card_view_faafs_breathing_space_message)
                true
            }
            WalletPaymentItem.FundingSource.Flex.Status.Rejected -> {
                setAction(R.string.wallet_card_view_faafs_not_eligible_message)
                true
            }
            WalletPaymentItem.FundingSource.Flex.Status.UnderReview -> {
                setAction(R.string.wallet_card_view_faafs_under_review_message)
                true
            }
            WalletPaymentItem.FundingSource.Flex.Status.Unknown -> {
                setAction(R.string.wallet_card_view_faafs_unknown_message)
                true
            }
            WalletPaymentItem.FundingSource.Flex.Status.Blocked -> {
                setAction(R.string.wallet_card_view_faafs_paused_message)
                true
            }
            WalletPaymentItem.FundingSource.Flex.Status.Waitlist -> {
                setAction(R.string.wallet_card_view_faafs_waitlist_message)
                true
            }
        }

        if (requiresAction.not()) {
            return false
        }

        return true
    }

    /**
     * A disconnected PayPal source gets the unavailable message; otherwise the tap prompt is
     * allowed.
     */
    private fun bind(payPal: WalletPaymentItem.FundingSource.PayPal): Boolean {
        when {
            payPal.isDisconnected -> setAction(R.string.wallet_card_view_account_unavailable_message)
            else -> return false
        }

        return true
    }

    /**
     * With auto-use on, this shows a white icon and the used-automatically text instead of an
     * action. It returns true so the tap-to-select prompt stays hidden.
     */
    fun bind(rewards: WalletPaymentItem.FundingSource.Rewards): Boolean {
        when {
            rewards.isAutoUseEnabled -> with(binding.fundingSourceOverlayImage) {
                val drawableResource = R.drawable.ic_round_auto_fix_high_24

                val icon = ContextCompat.getDrawable(context, drawableResource)!!.apply {
                    setTint(context.getColor(R.color.white))
                }

                setImageDrawable(icon)

                isVisible = true
                // Caps the icon at 48dp converted to pixels
                maxHeight = (24f * 2f * (context.resources.displayMetrics.densityDpi / 160f)).toInt()
                // Lets the ImageView keep the icon's aspect ratio under maxHeight. For example, at
                // 480 dpi the cap is 48 × 3 = 144 px. resetBindings turns both settings back off.
                adjustViewBounds = true
            }

            else -> return false
        }

        binding.fundingSourceOverlayMessage.apply {
            text = context.getString(R.string.used_automatically)
            isVisible = true
        }

        return true
    }

    /**
     * The add tile uses the tinted plus drawable with zero elevation so it sits flat. No overlay
     * or message is set here, so the tile keeps the hidden state that resetBindings just applied.
     */
    private fun bindAddFundingSource() {
        binding.fundingSourceImage.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.add_funding_source)!!.apply {
                setTint(context.getThemeAttrColor(R.attr.crvColorPrimary))
            }
        )

        binding.root.cardElevation = 0f
    }

    /**
     * In edit mode a fixed drawable replaces any loading. Otherwise Rewards and Flex show a raw
     * animation resource with the static image hidden, and other types load imageUrl with a
     * placeholder.
     */
    private fun bindImage(fundingSource: WalletPaymentItem.FundingSource, isEditMode: Boolean) {
        if (isEditMode) {
            binding.fundingSourceImage.setImageResource(R.drawable.card_curve_x)
        } else {
            val animationRes = getAnimationResId(fundingSource)

            if (animationRes == null) {
                binding.fundingSourceAnimatedImage.apply {
                    // Clears any animation left on the shared animated view by a previous Rewards
                    // or Flex item before hiding it.
                    clearAnimation()
                    isVisible = false
                }
                binding.fundingSourceImage.isVisible = true
                binding.fundingSourceImage.loadFromUrl(url = fundingSource.imageUrl) {
                    fit = true
                    placeholder = LoadImageRequest.Source.Drawable(R.drawable.funding_source_loading_placeholder)
                }
            } else {
                binding.fundingSourceAnimatedImage.apply {
                    setAnimation(animationRes)
                    isVisible = true
                }

                binding.fundingSourceImage.isVisible = false
                binding.fundingSourceAnimatedOverlay.isVisible = true
            }
        }

        // Runs after every branch, so dimming also applies in edit mode and when the static image
        // is hidden.
        binding.fundingSourceImage.alpha = HALF_ALPHA
    }

    /**
     * Only Rewards and Flex have animations; null sends bindImage to the URL path.
     */
    private fun getAnimationResId(fundingSource: WalletPaymentItem.FundingSource): Int? {
        return when (fundingSource) {
            is WalletPaymentItem.FundingSource.Rewards -> R.raw.curve_cash_card_animation
            is WalletPaymentItem.FundingSource.Flex -> R.raw.faafs_card_animation
            else -> null
        }
    }

    /**
     * Hides the message, overlay image and action text. It also undoes the rewards icon's
     * drawable, height cap and bounds adjustment, since the overlay ImageView is reused for the
     * selected and tap overlays.
     */
    private fun resetBindings() {
        binding.fundingSourceOverlayMessage.isGone = true

        binding.fundingSourceOverlayImage.run {
            isGone = true
            setImageResource(0)
            setImageDrawable(null)
            maxHeight = 0
            adjustViewBounds = false
        }

        binding.fundingSourceAction.isGone = true
    }

    /**
     * The message is a string resource id, resolved against this view's context.
     */
    private fun setAction(message: Int) {
        binding.fundingSourceAction.apply {
            text = context.getString(message)
            isVisible = true
        }
    }

    /**
     * Replaces any earlier callback; listeners already attached pick it up on their next click.
     */
    fun setOnFundingSourceClicked(callback: (WalletPaymentItem) -> Unit) {
        this.onFundingSourceClicked = callback
    }
}
