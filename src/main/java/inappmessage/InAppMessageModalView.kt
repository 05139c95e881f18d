package inappmessage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.views.IInAppMessageImmersiveView
import com.google.android.material.button.MaterialButton
import com.britenix.curve.prd.R

// This is a simple modal IAM view. It shows the message's header, text, buttons and, if one
// exists, its already loaded image.
@SuppressLint("InlinedApi")
class InAppMessageModalView(context: Context, inAppMessage: InAppMessageModal) :
    RelativeLayout(context),
    IInAppMessageImmersiveView {

    /**
     * applyWindowInsets below does nothing, so this flag changes only through the setter.
     */
    override var hasAppliedWindowInsets = true

    override fun setupDirectionalNavigation(numButtons: Int) {}
    override fun applyWindowInsets(insets: WindowInsetsCompat) {}

    /**
     * Returns the list of message button views in this layout. Can be an empty list.
     * The list itself will not be modified.
     *
     * @param numButtons the number of buttons. This will be 1 or 2
     */
    override fun getMessageButtonViews(numButtons: Int): List<View> {
        // Any count other than 1 or 2 gives an empty list. The negative button is hidden only for
        // a count of 1.
        return when (numButtons) {
            1 -> {
                // hide the negative button
                negativeButton.visibility = GONE
                listOf(positiveButton)
            }
            2 -> {
                listOf(positiveButton, negativeButton)
            }
            else -> {
                arrayListOf()
            }
        }
    }

    /**
     * Returns the button which closes this message.
     * Returns `null` when the message's extras ask to hide the close button.
     */
    override val messageCloseButtonView: View? get() {
        return closeButton
    }
    /**
     * Returns the view that a user can click within this layout.
     * This layout has no clickable view, so this is always `null`.
     */
    override val messageClickableView: View? = null

    private val positiveButton: MaterialButton
    private val negativeButton: MaterialButton
    private val closeButton: View?

    /**
     * Initializes a modal IAM view. Binds the InAppMessageModal to the View and sets several
     * view objects to be visible or invisible.
     *
     * @param context      the provided context (i.e. activity)
     * @param inAppMessage the InAppMessageModal inAppMessage object
     */
    init {
        // This inflates into this view, so it must run before the findViewById calls below.
        inflate(context, R.layout.curve_in_app_message, this)
        positiveButton = findViewById(R.id.positiveButton)
        negativeButton = findViewById(R.id.negativeButton)
        // When the close button is hidden, the view is not looked up, so it keeps the visibility
        // it has in the layout.
        closeButton =
            if (shouldHideCloseButton(inAppMessage)) null else findViewById<View>(R.id.inAppMessageCloseButton)
                .also { it.visibility = VISIBLE }
        // This clips children to the root's outline, for example to rounded background corners.
        findViewById<View>(R.id.inAppMessageRootView).clipToOutline = true
        bindModal(inAppMessage)
    }

    // Bind all of the InAppMessageModal object member variables to the view. Additionally, set visibility of certain views.
    private fun bindModal(modal: InAppMessageModal) {
        // Shows the In-App Message image only if its bitmap is available.
        val bitmap = modal.bitmap
        // Without a bitmap, the image view keeps its visibility from the layout.
        if (bitmap != null) {
            findViewById<ImageView>(R.id.inAppMessageImage).apply {
                visibility = VISIBLE
                setImageBitmap(bitmap)
            }
        }
        findViewById<TextView>(R.id.inAppMessageHeader).apply {
            val header = modal.header
            // A null or blank header leaves the header view as inflated.
            if (!header.isNullOrBlank()) {
                visibility = VISIBLE
                text = modal.header
            }
        }
        findViewById<TextView>(R.id.inAppMessageText).text = modal.message
        modal.messageButtons.apply {
            // Button 0 goes to the positive view and button 1 to the negative one. Any buttons
            // after the first two are not shown.
            if (size >= 1) {
                positiveButton.apply {
                    visibility = VISIBLE
                    text = modal.messageButtons[0].text
                }
            }
            if (size >= 2) {
                negativeButton.apply {
                    visibility = VISIBLE
                    text = modal.messageButtons[1].text
                }
            }
        }
    }

    private fun shouldHideCloseButton(inAppMessage: InAppMessageModal): Boolean {
        val extras = inAppMessage.extras
        if (!extras.isNullOrEmpty()) {
            val shouldHide = extras["hide_close_button"]
            // The comparison is exact and case-sensitive: only the string "true" hides the button,
            // and "TRUE" or "1" do not.
            if (shouldHide == "true") {
                return true
            }
        }
        return false
    }
}
