package com.zalvetec.design.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zalvetec.design.R
import com.zalvetec.design.databinding.AlertDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

/**
 * AlertDialog is a simple dialog with a title, a subtitle and a positive button.
 *
 * AlertDialog must NOT be created directly with the constructor, but from the [Builder] class to allow modifications
 * at creation time but not while displayed.
 *
 * A dismiss listener can be set with [dismissListener] to listen to the result.
 *
 * Minimum AlertDialog creation code with the builder:
 * ```kotlin
 * AlertDialog
 *  .Builder()
 *  .setTitle("Title text")
 *  .setPositiveButtonText("OK")
 *  .build()
 *  .show(supportFragmentManager)
 * ```
 *
 * See [Builder] to see all the options
 */
class AlertDialog : BottomSheetDialogFragment() {
  private var positiveButtonText: String? = null
  private var title: String? = null
  private var subtitle: String? = null
  /**
   * This is set only by newInstance and is not stored in the arguments, so a dialog the
   * FragmentManager recreates has no listener.
   */
  private var dismissListener: (() -> Unit)? = null

  private val mainScope by lazy { MainScope() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style must be set here, before the dialog is created, for it to take effect.
    setStyle(STYLE_NORMAL, R.style.Curve_AlertDialog)
  }

  /**
   * The root touch listener below calls performClick on ACTION_UP.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = AlertDialogBinding.inflate(inflater)

    // Texts are read back from the arguments so they survive the fragment being recreated.
    this.title = arguments?.getString(ARG_TITLE)
    this.subtitle = arguments?.getString(ARG_SUBTITLE)
    this.positiveButtonText = arguments?.getString(ARG_POSITIVE_BUTTON_TEXT)

    binding.alertDialogButton.setOnClickListener {
      dismiss()
    }

    binding.alertDialogTitle.apply {
      // Inside apply, title is the CollectionView's view, so the string needs this@AlertDialog.
      title.text = this@AlertDialog.title
    }

    binding.apply {
      alertDialogButton.text = this@AlertDialog.positiveButtonText
      alertDialogTitle.description.text = this@AlertDialog.subtitle
      alertDialogTitle.description.visibility =
        if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
      alertDialogButton.visibility = View.VISIBLE
      root.setOnTouchListener { v, event ->
        when (event.action) {
          MotionEvent.ACTION_UP -> {
            // Only ACTION_UP triggers performClick and the call below; other actions are just
            // consumed.
            v.performClick()

            SpringAnimation(
              binding.alertDialogCardView,
              DynamicAnimation.TRANSLATION_Y,
              0f
            ).apply {
              spring.apply {
                dampingRatio = 0.5f
                stiffness = SPRING_START_VELOCITY
              }
              setStartVelocity(SPRING_START_VELOCITY)
              start()
            }
          }
        }
        // Returning true consumes every event, including ACTION_DOWN, which is needed for
        // ACTION_UP to reach this listener.
        true
      }
    }
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()

    mainScope.cancel()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // This runs on every dismissal, whether from the button or otherwise, after the base handling.
    dismissListener?.invoke()
  }

  fun show(manager: FragmentManager) {
    // Every AlertDialog is shown under the same fixed tag.
    super.show(manager, ALERT_DIALOG_TAG)
  }

  /**
   * Builder to create a working AlertDialog. See [AlertDialog] for more details.
   */
  data class Builder(
    /**
     * Set the title of the dialog.
     */
    private var title: String? = null,

    /**
     * Set the listener that will trigger when the dialog is dismissed.
     */
    private var dismissListener: (() -> Unit)? = null,

    /**
     * Set the optional subtitle of the dialog.
     */
    private var subtitle: String? = null,

    /**
     * Set the positive button text of the dialog.
     */
    private var positiveButtonText: String? = null
  ) {
    fun dismissListener(
      dismissListener: (() -> Unit)?
    ) = apply {
      this.dismissListener = dismissListener
    }

    fun setPositiveButtonText(
      positiveButtonText: String
    ) = apply {
      this.positiveButtonText = positiveButtonText
    }

    fun setSubtitle(
      subtitle: String
    ) = apply {
      this.subtitle = subtitle
    }

    fun setTitle(
      title: String
    ) = apply {
      this.title = title
    }

    /**
     * @throws IllegalArgumentException in case of illegal input for the dialog
     */
    fun build(): AlertDialog {
      // A null title and an empty title are both rejected. The subtitle stays optional.
      val title = title ?: throw IllegalArgumentException("Title is a required field.")
      if (title.isEmpty()) {
        throw IllegalArgumentException("Persistent Dialog requires a Title to be used. Consult with your designer.")
      }

      // The local copy lets the isNullOrEmpty check smart-cast to String, which a mutable property
      // does not allow.
      val positiveButtonText = positiveButtonText
      if (positiveButtonText.isNullOrEmpty()) {
        throw IllegalArgumentException("Persistent Dialog requires a Positive Button Text to be used. Consult with your designer.")
      }

      return newInstance(
        title = title,
        dismissListener = dismissListener,
        subtitle = subtitle,
        positiveButtonText = positiveButtonText
      )
    }
  }

  companion object {
    private const val SPRING_START_VELOCITY = 200f
    private const val ARG_TITLE = "ARG_TITLE"
    private const val ARG_SUBTITLE = "ARG_SUBTITLE"
    private const val ARG_POSITIVE_BUTTON_TEXT = "ARG_POSITIVE_BUTTON_TEXT"

    private const val ALERT_DIALOG_TAG = "ALERT_DIALOG"

    @SuppressLint("CommitTransaction")
    private fun newInstance(
      title: String,
      dismissListener: (() -> Unit)?,
      subtitle: String?,
      positiveButtonText: String
    ): AlertDialog {
      val args = bundleOf(
        ARG_TITLE to title,
        ARG_SUBTITLE to subtitle,
        ARG_POSITIVE_BUTTON_TEXT to positiveButtonText
      )

      return AlertDialog().also {
        it.arguments = args
        it.dismissListener = dismissListener
      }
    }
  }
}
