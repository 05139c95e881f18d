/*
 * Shows a payment card that flips between an image front and a back side carrying the card number,
 * expiry and CVV. A caller flips to the back, which shows loading placeholders, then passes
 * details to setCardDetails, which starts a 30-second countdown. Each 100 ms tick reports the
 * remaining fraction, and the finish flips the card back to the front. Blocking the card ends any
 * running countdown early and tints the front with an overlay. Tapping the number on the back
 * copies it to the clipboard with a toast and a vibration.
 */
package com.zalvetec.common.ui.view.cardflipping

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zalvetec.common.ui.animation.AnimationHelper
import com.zalvetec.common.ui.databinding.CardFlippingViewBinding
import com.zalvetec.common.ui.ext.loadImage
import com.zalvetec.common.ui.ext.overlayAnimation
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.strings.R
import java.util.concurrent.TimeUnit

class CardFlippingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Side being shown or flipped to; it is set before each animation starts so the flip listener
     * receives the new side.
     */
    private var cardLayout = CardLayout.IMAGE
    private val binding = CardFlippingViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private var flipListener: ((View, CardLayout) -> Unit)? = null
    private var countdownListener: ((Float) -> Unit)? = null

    /**
     * Runs for TIME_IN_MILLISECONDS and reports progress as a fraction of it, so 12000 ms left
     * gives 0.4; cancel alone does not call onFinish.
     */
    private val countDownTimer =
        object : CountDownTimer(
            /* millisInFuture = */ TIME_IN_MILLISECONDS,
            /* countDownInterval = */ COUNT_DOWN_INTERVAL_IN_MILLISECONDS,
        ) {
            // Becomes true only on the first tick, not at start(), and is reset by onFinish and by
            // flipToFront; dismissFlipping reads it.
            var isTimerRunning = false

            override fun onTick(millisUntilFinished: Long) {
                isTimerRunning = true
                countdownListener?.invoke(millisUntilFinished.toFloat() / TIME_IN_MILLISECONDS)
            }

            override fun onFinish() {
                isTimerRunning = false
                flipToFront()
            }
        }

    private fun breakEvery(string: String, n: Int): String =
        string
            .mapIndexed { index, c -> if ((index + 1) % n == 0) "$c " else "$c" }
            .joinToString("")
            .trim()

    /**
     * Last PAN passed to setCardDetails; it survives flips, so showLoading disables the copy
     * container to keep an old value from being copied.
     */
    private var cardNumber: String? = null

    init {
        setupClickListeners()
    }

    /**
     * Puts the number on the clipboard under the card-number label, shows a toast, then vibrates
     * if hardware exists: a predefined double-click effect on API 29 and above, otherwise a plain
     * 400 ms pulse.
     */
    private fun copyCardNumberToClipboard(cardNumber: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                context.getString(R.string.card_number),
                cardNumber,
            ),
        )
        Toast.makeText(context, context.getString(R.string.pan_copied_toast), Toast.LENGTH_SHORT).show()

        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(
                    VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK),
                )
            } else {
                vibrator.vibrate(COPY_CARD_NUMBER_VIBRATION_DURATION_MILLISECONDS)
            }
        }
    }

    /**
     * Updates the blocked state of the card, showing or hiding the locked overlay.
     */
    fun setCardBlocked(
        isBlocked: Boolean,
        playAnimations: Boolean,
    ) {
        // isCardBlocked starts as null, so the first call always applies its state, while later
        // calls with an unchanged value do nothing and replay no overlay animation.
        if (isCardBlocked == isBlocked) {
            return
        }

        isCardBlocked = isBlocked
        val colorOverlay = context.getColor(com.zalvetec.common.ui.R.color.card_details_blocked_overlay)
        if (isBlocked) {
            // A running countdown is stopped, which through onFinish starts flipping the card to
            // the front.
            dismissFlipping()
            binding.sideFront.curveCardImage.overlayAnimation(
                color = colorOverlay,
                alpha = 0.75f,
            )
            binding.sideFront.lockedCardContainer.root.isVisible = true
            if (playAnimations) {
                with(AnimationHelper) { binding.sideFront.lockedCardContainer.root.loadAnimation(
                    com.zalvetec.common.ui.R.anim.belvedere_show_menu_item,
                ) }
            }
        } else {
            binding.sideFront.curveCardImage.overlayAnimation(
                color = colorOverlay,
                alpha = 0.75f,
                reverse = true,
            )
            binding.sideFront.lockedCardContainer.root.isVisible = false
            if (playAnimations) {
                with(AnimationHelper) { binding.sideFront.lockedCardContainer.root.loadAnimation(
                    com.zalvetec.common.ui.R.anim.belvedere_hide_menu_item,
                ) }
            }
        }
    }

    /**
     * Acts only once the timer has ticked; stopTimer calls onFinish by hand because cancel alone
     * would leave the back side showing.
     */
    private fun dismissFlipping() {
        if (countDownTimer.isTimerRunning) stopTimer()
    }

    private var isCardBlocked: Boolean? = null

    private fun setupClickListeners() {
        binding.sideBack.cardNumberContainer.setOnClickListener {
            cardNumber?.let {
                copyCardNumberToClipboard(it)
                Track.onClick(ClickProperty.COPY_PAN_TO_CLIPBOARD)
            }
        }
    }

    private fun showFront() {
        binding.sideFront.root.isVisible = true
        binding.sideBack.root.isVisible = false
    }

    private fun showBack() {
        binding.sideFront.root.isGone = true
        binding.sideBack.root.isVisible = true
        // The progress bar stays visible until setCardDetails hides it.
        binding.sideBack.cardBackSidePb.isVisible = true
    }

    /**
     * Clears every back-side value and paints the placeholders in the shimmer color; the number
     * container and copy button stay disabled until setCardDetails enables them.
     */
    private fun showLoading() {
        val colorLoading = ContextCompat.getColor(context, com.zalvetec.common.ui.R.color.card_shimmer_color)

        with(binding.sideBack.cardCvv) {
            text = ""
            setBackgroundColor(colorLoading)
        }

        with(binding.sideBack.cardExpiry) {
            text = ""
            setBackgroundColor(colorLoading)
        }

        binding.sideBack.cardNumberShimmer.setBackgroundColor(colorLoading)

        with(binding.sideBack) {
            cardNumber1.text = ""
            cardNumber2.text = ""
            cardNumber3.text = ""
            cardNumber4.text = ""
        }
        binding.sideBack.cardNumberContainer.isEnabled = false
        binding.sideBack.copyCardPan.isEnabled = false
    }

    /**
     * Also reached from the timer's onFinish; the half-way step cancels the timer, so a manual
     * flip stops the countdown too.
     */
    fun flipToFront() {
        cardLayout = CardLayout.IMAGE
        with(AnimationHelper) {
            this@CardFlippingView.flipRightToLeft(
                halfAction = {
                    showFront()
                    countDownTimer.cancel()
                    countDownTimer.isTimerRunning = false
                },
                endAction = {
                    if (it.isAttachedToWindow) {
                        // The listener is skipped when the view was detached during the animation.
                        flipListener?.invoke(this@CardFlippingView, cardLayout)
                    }
                },
            )
        }
    }

    fun flipToBack() {
        cardLayout = CardLayout.PAN
        // Placeholders are set before the animation so the back never shows old details; the timer
        // starts only once setCardDetails is called.
        showLoading()
        with(AnimationHelper) {
            this@CardFlippingView.flipLeftToRight(
                halfAction = { showBack() },
                endAction = {
                    if (it.isAttachedToWindow) {
                        flipListener?.invoke(this@CardFlippingView, cardLayout)
                    }
                },
            )
        }
    }

    fun setCardDetails(
        pan: String,
        expiredDate: String,
        cvv: String,
    ) {
        binding.sideBack.cardBackSidePb.isGone = true
        binding.sideBack.copyCardPan.isEnabled = true
        binding.sideBack.cardNumberContainer.isEnabled = true
        with(binding.sideBack.cardCvv) {
            text = cvv
            setBackgroundColor(Color.TRANSPARENT)
        }

        with(binding.sideBack.cardExpiry) {
            text = expiredDate
            setBackgroundColor(Color.TRANSPARENT)
        }

        binding.sideBack.cardNumberShimmer.setBackgroundColor(Color.TRANSPARENT)

        this.cardNumber = pan

        // Splits the PAN into four-character groups, so 4000123456789010 gives 4000, 1234, 5678
        // and 9010; missing groups show as empty and groups past the fourth are not shown.
        val splittedPan = pan.chunked(4)
        binding.sideBack.cardNumber1.text = splittedPan.getOrElse(0) { "" }
        binding.sideBack.cardNumber2.text = splittedPan.getOrElse(1) { "" }
        binding.sideBack.cardNumber3.text = splittedPan.getOrElse(2) { "" }
        binding.sideBack.cardNumber4.text = splittedPan.getOrElse(3) { "" }

        // The countdown starts only once details arrive, so loading time does not count against
        // the 30 seconds.
        startTimer()
    }

    fun setCardImageUrl(url: String) {
        binding.sideFront.curveCardImage.loadImage(
            imageUrl = url,
        )
    }

    fun setFlipListener(listener: ((View, CardLayout) -> Unit)?) {
        this.flipListener = listener
    }

    fun setCountdownListener(listener: (Float) -> Unit) {
        this.countdownListener = listener
    }

    private fun startTimer() {
        countDownTimer.start()
    }

    private fun stopTimer() {
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }

    /**
     * The flip listener is dropped and the timer cancelled without onFinish, so no flip runs on a
     * detached view; the countdown listener is kept.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.flipListener = null
        countDownTimer.cancel()
    }

    enum class CardLayout {
        PAN,
        IMAGE,
    }

    companion object {
        /**
         * Thirty seconds, or 30000 ms, ticked every 100 ms, gives about 300 progress updates.
         */
        private val TIME_IN_MILLISECONDS =
            TimeUnit.SECONDS.toMillis(
                /* value = */ 30,
            )
        private const val COUNT_DOWN_INTERVAL_IN_MILLISECONDS = 100L
        private const val COPY_CARD_NUMBER_VIBRATION_DURATION_MILLISECONDS = 400L
    }
}
