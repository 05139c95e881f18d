package session

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.britenix.curve.startup.launch.LaunchActivity
import com.zalvetec.core.logs.LOG

/**
 * Called when background work finds the session gone: while the app is on screen it is sent back
 * to its launcher, which routes a logged-out user to sign-in; in the background nothing is shown.
 */
object LoggedOutHandler {
    @JvmStatic
    fun onLoggedOut(context: Context) {
        LOG.i("LoggedOutHandler: session is no longer valid")
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val intent = Intent(context, LaunchActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
