/*
 * Registers an application-scoped receiver for ACTION_USER_PRESENT, which the system sends when
 * the user unlocks the device. When the receiver fires, it asks the session store to refresh the
 * session, but only if the app is in the foreground, onboarding is complete and the card product
 * is a full account.
 */
package app.startup

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.zalvetec.core.utils.isAppInForeground
import com.britenix.curve.content.UserSessionStore

class TransactionLoaderStarter(
    private val application: Application,
    private val curveModel: UserSessionStore
) : AppStarter {

    override val timerTag: TimerName = TimerName.TRANSACTION_LOADER_STARTER

    override fun init() {
        registerUserPresentReceiver()
    }

    private fun registerUserPresentReceiver() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Unlocks that happen while the app is in the background are ignored by this
                // receiver.
                if (isAppInForeground()) {
                    LOG.i("CurveApplication: Received ACTION_USER_PRESENT while app in foreground")
                    if (curveModel.isOnboardingComplete && curveModel.cardProduct.isFullAccount()) {
                        LOG.i("CurveApplication: Logged-in user with full account, so refresh transactions...")
                        curveModel.refreshSession()
                    }
                }
            }
        }

        val filter = IntentFilter(Intent.ACTION_USER_PRESENT)
        // From Android 13 (TIRAMISU) on, the flags overload is used, and RECEIVER_NOT_EXPORTED
        // stops other apps from sending to this receiver; older versions only have the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            application.registerReceiver(receiver, filter)
        }
    }
}
