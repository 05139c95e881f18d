package inappmessage

import android.app.Activity
import android.view.View
import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatDelegate
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.IInAppMessageThemeable
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewFactory
import com.zalvetec.common.ui.nightMode.NightModeUtil

/**
 * Uses a custom view for modal In-App Messages and the default factory for all other message types.
 */
class CurveInAppMessageViewFactory : IInAppMessageViewFactory {

    @Nullable
    override fun createInAppMessageView(
        activity: Activity,
        inAppMessage: IInAppMessage
    ): View? {
        // This runs before any view is built, so both the custom modal view and the default views
        // are created from a message that already has the dark theme set.
        if (NightModeUtil.getSavedNightMode(activity) == AppCompatDelegate.MODE_NIGHT_YES) {
            // Enable DarkTheme for this InAppMessage if you are in night mode else defaults to
            // light theme.
            (inAppMessage as? IInAppMessageThemeable)?.enableDarkTheme()
        }

        return when (inAppMessage.messageType) {
            MessageType.MODAL -> {
                // This cast assumes every MODAL message is an InAppMessageModal; any other class
                // here throws ClassCastException.
                InAppMessageModalView(activity, inAppMessage as InAppMessageModal)
            }
            else -> {
                val defaultInAppMessageViewFactory = BrazeInAppMessageManager.getInstance()
                    .getDefaultInAppMessageViewFactory(inAppMessage)
                // The result is null when Braze offers no default factory for this message type.
                defaultInAppMessageViewFactory?.createInAppMessageView(
                    activity,
                    inAppMessage
                )
            }
        }
    }
}
