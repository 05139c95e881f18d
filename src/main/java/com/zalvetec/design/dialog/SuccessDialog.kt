/*
 * Shows a success message as a bottom sheet that plays a Lottie animation, vibrates the device and
 * then either closes itself or waits for a button press. Callers configure it through Builder,
 * whose build validates the fields and hands them to newInstance. newInstance packs the texts and
 * the type into the fragment arguments, and onCreateView reads them back to fill the layout. The
 * two callbacks are set directly on the instance and are not stored in the arguments. The
 * TEMPORARY type closes itself after the animation ends plus a fixed delay, while the PERSISTENT
 * type shows a subtitle and a button that closes the dialog.
 */
package com.zalvetec.design.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import com.zalvetec.design.databinding.SuccessDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

/**
 * Delay in milliseconds, counted from the end of the Lottie animation, before a TEMPORARY dialog
 * closes itself.
 */
private const val AUTO_DISMISS_DURATION = 3000L
private const val ANIMATION_PLAY_SPEED = 1.3f
private const val SUCCESS_VIBRATION_MS = 400L
/**
 * Used as both the spring stiffness and the start velocity of the touch bounce.
 */
private const val SPRING_START_VELOCITY = 200f
/**
 * Keys shared by newInstance, which writes the arguments bundle, and onCreateView, which reads it.
 */
private const val ARG_TITLE = "ARG_TITLE"
private const val ARG_SUBTITLE = "ARG_SUBTITLE"
private const val ARG_POSITIVE_BUTTON_TEXT = "ARG_POSITIVE_BUTTON_TEXT"
private const val ARG_DIALOG_TYPE = "ARG_DIALOG_TYPE"
private const val SUCCESS_DIALOG_TAG = "SUCCESS_DIALOG"

/**
 * Segment durations in milliseconds, paired index by index with AMPLITUDE_PATTERN. createWaveform
 * requires both arrays to have the same length, which is four here.
 */
private val VIBRATE_PATTERN: LongArray = longArrayOf(
        800L,
        30L,
        100L,
        50L
)

private val AMPLITUDE_PATTERN: IntArray = intArrayOf(
        0,
        0x1E,
        0xA,
        0x64
)

class SuccessDialog : BottomSheetDialogFragment() {

    // Resolved on the first playVibration call. When there is no dialog context it stays null, and
    // no vibration plays.
    private val vibrator: Vibrator? by lazy { dialog?.context?.let { ContextExtensions.getVibrator(it) } }
    // Runs the delayed auto-dismiss coroutine. onDestroy cancels it, so a pending dismiss is
    // dropped if the fragment is destroyed first.
    private val mainScope: CoroutineScope by lazy { MainScope() }

    // These are filled from the arguments in onCreateView, not by the Builder directly.
    private var title: String? = null
    private var subtitle: String? = null
    private var positiveButtonText: String? = null

    private var dialogType: SuccessDialogType? = null
    private var successListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    enum class SuccessDialogType { TEMPORARY, PERSISTENT }

    // dialogType defaults to TEMPORARY, so only a title is needed for a minimal dialog.
    data class Builder(
            private var title: String? = null,
            private var dialogType: SuccessDialogType = SuccessDialogType.TEMPORARY,
            private var successListener: (() -> Unit)? = null,
            private var dismissListener: (() -> Unit)? = null,
            private var subtitle: String? = null,
            private var positiveButtonText: String? = null
    ) {
        fun setTitle(title: String): Builder = this.apply { this.title = title }

        fun setDialogType(dialogType: SuccessDialogType): Builder =
                this.apply { this.dialogType = dialogType }

        fun successListener(successListener: (() -> Unit)?): Builder =
                this.apply { this.successListener = successListener }

        fun dismissListener(dismissListener: (() -> Unit)?): Builder =
                this.apply { this.dismissListener = dismissListener }

        fun setSubtitle(subtitle: String): Builder = this.apply { this.subtitle = subtitle }
        fun setPositiveButtonText(positiveButtonText: String): Builder =
                this.apply { this.positiveButtonText = positiveButtonText }

        fun build(): SuccessDialog {
            // For example, Builder().setTitle("Saved").setDialogType(PERSISTENT).build() passes
            // this check but throws at the subtitle check, because subtitle is still null.
            if (title == null) throw IllegalArgumentException("Title is a required field.")
            if (dialogType == SuccessDialogType.PERSISTENT) {
                if (title!!.isEmpty()) throw IllegalArgumentException("Persistent Dialog requires a Title to be used. Consult with your designer.")
                if (subtitle.isNullOrEmpty()) throw IllegalArgumentException("Persistent Dialog requires a Subtitle to be used. Consult with your designer.")
                if (positiveButtonText.isNullOrEmpty()) throw IllegalArgumentException("Persistent Dialog requires a Positive Button Text to be used. Consult with your designer.")
            }

            return newInstance(title, dialogType, successListener, dismissListener, subtitle, positiveButtonText)
        }
    }

    private fun playVibration() {
        // A repeat index of -1 makes the waveform play once.
        vibrator?.vibrate(
                VibrationEffect.createWaveform(VIBRATE_PATTERN, AMPLITUDE_PATTERN, -1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Curve_SuccessDialog)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = SuccessDialogBinding.inflate(inflater)

        title = arguments?.getString(ARG_TITLE)
        // The as? cast yields null when the key is missing or holds another type, which selects
        // the empty null branch below.
        dialogType = arguments?.getSerializable(ARG_DIALOG_TYPE) as? SuccessDialogType
        subtitle = arguments?.getString(ARG_SUBTITLE)
        positiveButtonText = arguments?.getString(ARG_POSITIVE_BUTTON_TEXT)

        // Trigger Lottie animation
        binding.successDialogLottieAnimationView.apply {
            speed = ANIMATION_PLAY_SPEED
            playAnimation()
        }

        // Trigger vibration of the phone
        playVibration()

        // Dismiss the dialog on positive button click
        binding.successDialogButton.setOnClickListener {
            successListener?.invoke()
            dismiss()
        }

        // Adhere to the Dialog Type
        when (dialogType) {
            // Hides the description and the button, so only the title and the animation show.
            SuccessDialogType.TEMPORARY -> binding.apply {
                successDialogTitle.title.text = title
                successDialogTitle.description.visibility = View.GONE
                successDialogButton.visibility = View.GONE
            }
            SuccessDialogType.PERSISTENT -> binding.apply {
                successDialogTitle.title.text = title
                successDialogButton.text = positiveButtonText
                successDialogTitle.description.text = subtitle
                successDialogTitle.description.visibility = View.VISIBLE
                successDialogButton.visibility = View.VISIBLE
            }
            // With no type, the layout keeps its inflated defaults and no auto-dismiss listener is
            // attached.
            null -> {}
        }

        // Add self-dismiss capability
        if (dialogType == SuccessDialogType.TEMPORARY) binding.successDialogLottieAnimationView.addAnimatorListener(object :
                Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                // dismissAllowingStateLoss lets the delayed close run even if the host state has
                // already been saved.
                mainScope.launch { delay(AUTO_DISMISS_DURATION) ; dismissAllowingStateLoss() }
            }
        })

        // Add touch feedback to the popup
        binding.root.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                view.performClick()
                SpringAnimation(binding.successDialogCardView, DynamicAnimation.TRANSLATION_Y, 0f).apply {
                    spring.dampingRatio = 0.5f
                    spring.stiffness = SPRING_START_VELOCITY
                    setStartVelocity(SPRING_START_VELOCITY)
                }.start()
            }
            return@setOnTouchListener true
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending auto-dismiss delay started in onAnimationEnd.
        mainScope.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal. After a button press, it runs after successListener, because
        // the click handler invokes successListener before calling dismiss.
        dismissListener?.invoke()
    }

    fun show(manager: FragmentManager) {
        // Uses a fixed tag, so every instance is added under the same name.
        super.show(manager, SUCCESS_DIALOG_TAG)
    }

    companion object {
        private fun newInstance(
                title: String?,
                dialogType: SuccessDialogType,
                successListener: (() -> Unit)?,
                dismissListener: (() -> Unit)?,
                subtitle: String?,
                positiveButtonText: String?
        ): SuccessDialog {
            // bundleOf stores the enum as a Serializable, which matches the getSerializable read
            // in onCreateView.
            val args = bundleOf(
                    ARG_TITLE to title,
                    ARG_DIALOG_TYPE to dialogType,
                    ARG_SUBTITLE to subtitle,
                    ARG_POSITIVE_BUTTON_TEXT to positiveButtonText
            )

            // The listeners are attached only to this instance, outside the arguments bundle.
            return SuccessDialog().also {
                it.arguments = args
                it.successListener = successListener
                it.dismissListener = dismissListener
            }
        }
    }
}
