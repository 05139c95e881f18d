package inappmessage

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.Nullable
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageCloser
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.applifecycle.AppLifecycleEvents
import com.zalvetec.analytics.events.curvepay.CurvePayEvents
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.curve_pay_services.model.GetCurvePayEligibilityResult
import com.zalvetec.curve_pay_services.usecase.GetCurvePayEligibilityUseCase
import com.zalvetec.curvepay.presentation.CurvePayEnabledState
import com.zalvetec.navigation.UriNavigationContract
import com.google.firebase.messaging.RemoteMessage
import com.britenix.curve.startup.launch.LaunchActivity
import org.koin.android.ext.android.inject

class BrazeInAppMessagingSetup {

    /**
     * This method handles incoming Braze push notification remote messages from Firebase and passes
     * them to Braze.
     *
     * @param context The instance of the current context
     * @param remoteMessage The remote message as a result of the push notification coming in
     *
     * @return Boolean representing whether the incoming push notification is a Braze push
     */
    fun handleBrazeMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        return BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage)
    }

    /**
     * This method handles changing the Braze user and logs the curve pay state for the new user.
     *
     * @param brazeId The id of the Braze user. An empty String leaves the current user unchanged.
     * @param context The current context
     */
    fun changeBrazeUser(
        context: Context,
        brazeId: String
    ) {
        // Empty ids never switch users. Skipping an id that is already current avoids a redundant
        // changeUser call and a duplicate curve pay event.
        if (brazeId.isNotEmpty() && Braze.getInstance(context).currentUser?.userId != brazeId) {
            Braze.getInstance(context).changeUser(brazeId)
            // The state is logged after changeUser, so the event is recorded against the new user.
            logCurvePayState(context.applicationContext as Application)
        }
    }

    /**
     * Initialize InAppMessageManager's custom listener and view factory, registers the Braze
     * activity lifecycle callbacks and logs the startup Braze events when curve pay is enabled.
     */
    fun initialize(
        application: Application
    ) {
        // Register the custom listener for in-app message events.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(
            inAppMessageListener
        )

        // set custom InAppMessageViewFactory and add disabled activities to
        // BrazeInAppMessageManager.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageViewFactory(
            CurveInAppMessageViewFactory()
        )
        // This makes it so that these specific activities will not display in-app messages delivered
        // by Braze.
        val activityLifecycleCallbackListener = BrazeActivityLifecycleCallbackListener(
            /* registerInAppMessageManager= */ true,
            /* registerNavigator=*/ true
        ).also {
            // Blocklisted activities never have the in-app message manager registered, so Braze
            // messages are not shown over the passcode or launch screens.
            it.setInAppMessagingRegistrationBlocklist(setOf(
                PasscodeActivity::class.java,
                LaunchActivity::class.java
            ))
        }
        // Callbacks are registered before the eligibility check, so they are registered whether or
        // not curve pay is enabled.
        application.registerActivityLifecycleCallbacks(
            activityLifecycleCallbackListener
        )
        val getCurvePayEligibilityUseCase: Lazy<GetCurvePayEligibilityUseCase> =
            application.inject()
        val trackCurveEventUseCase: Lazy<TrackCurveEventUseCase> =
            application.inject()
        // Invoking the lazily injected use case runs the eligibility check on the calling thread.
        // Startup events are logged only when the result is Enabled.
        val getCurvePayEligibilityState = getCurvePayEligibilityUseCase.value()
        if (getCurvePayEligibilityState == GetCurvePayEligibilityResult.Enabled) {
            val mobileServicesUtil = MobileServicesUtilProvider.mobileServicesUtil
            // The download source event is tagged with the name of the device's mobile services
            // type.
            trackCurveEventUseCase.value(
                AppLifecycleEvents.downloadSourceBrazeEvent(mobileServicesUtil.mobileServicesType.name)
            )
            logCurvePayState(application)
        }
    }

    /**
     * Logs the curve pay enabled state for braze events
     */
    fun logCurvePayState(
        application: Application
    ) {
        val sharedApplicationPreferences: Lazy<ApplicationPreferences> = application.inject()
        val trackCurveEventUseCase: Lazy<TrackCurveEventUseCase> = application.inject()
        // The provisioned flag is read when this is called, so each call reports the preference's
        // current value.
        val curvePayEnabled = when (sharedApplicationPreferences.value.curvePayCardProvisioned) {
            true -> CurvePayEnabledState.ENABLED
            false -> CurvePayEnabledState.DISABLED
        }
        trackCurveEventUseCase.value(
            CurvePayEvents.curvePayEnabledBrazeEvent(curvePayEnabled.tag)
        )
    }

    /**
     * instance and inAppMessageListener are single objects shared by every caller.
     */
    companion object {

        /**
         * Facilitates handling Braze Push Notifications
         */
        val instance = BrazeInAppMessagingSetup()

        /**
         * An InAppMessageManagerListener with the ability to intercept In-App Messages at various
         * points in their lifecycle.
         */
        private val inAppMessageListener: IInAppMessageManagerListener =
            object : IInAppMessageManagerListener {
                // Messages are never discarded or re-queued here.
                override fun beforeInAppMessageDisplayed(
                    inAppMessage: IInAppMessage
                ): InAppMessageOperation {
                    // Every In-App Message is displayed immediately.
                    return InAppMessageOperation.DISPLAY_NOW
                }

                override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
                    // We do not intercept this event, but you could put any necessary logic here
                }

                override fun beforeInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
                    // We do not intercept this event, but you could put any necessary logic here
                }

                override fun beforeInAppMessageViewClosed(inAppMessageView: View, inAppMessage: IInAppMessage) {
                    // We do not intercept this event, but you could put any necessary logic here
                }

                override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
                    // We do not intercept this event, but you could put any necessary logic here
                }

                // Returning false leaves body clicks to Braze's default handling.
                override fun onInAppMessageClicked(
                    inAppMessage: IInAppMessage,
                    @Nullable closer: InAppMessageCloser?
                ): Boolean {
                    // We do not intercept this event, but you could put any necessary logic here
                    return false
                }

                override fun onInAppMessageButtonClicked(
                    inAppMessage: IInAppMessage,
                    button: MessageButton,
                    @Nullable closer: InAppMessageCloser?
                ): Boolean {
                    // Button clicks are always handled here, so the default handling is skipped.
                    when (button.clickAction) {
                        ClickAction.URI -> {
                            // Close the message without animation and handle the uri manually.
                            closer?.close(false)
                            // If no activity is current, the message is closed but nothing is
                            // opened.
                            BrazeInAppMessageManager.getInstance().activity?.let { activity ->
                                var intent = UriNavigationContract.getIntentForUri(activity, button.uri)
                                // Only URIs the app cannot route and whose text starts with "http"
                                // (so https too) fall back to ACTION_VIEW. Any other unroutable
                                // URI is dropped after the message has already closed.
                                if (intent == null && button.uri.toString().startsWith("http")) {
                                    // Web links the app does not handle are opened with Intent.ACTION_VIEW
                                    intent = Intent(Intent.ACTION_VIEW, button.uri)
                                }
                                intent?.let {
                                    activity.startActivity(it)
                                }
                            }
                        }
                        ClickAction.NONE -> {
                            // No action, so close immediately
                            closer?.close(true)
                        }
                        else -> { }
                    }
                    // Returning true for every button means click actions other than URI and NONE
                    // are consumed here. They neither navigate nor close the message.
                    return true
                }

                override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
                    // We do not intercept this event, but you could put any necessary logic here
                }
            }
    }
}
