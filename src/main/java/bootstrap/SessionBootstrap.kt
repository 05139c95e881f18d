package bootstrap

import android.app.Application
import com.britenix.curve.content.UserSessionStore

/**
 * Session handling at a cold start: a signed-in session has its user, cards and transactions refreshed in the
 * background (the same refresh TransactionLoaderStarter asks for when the device is unlocked).
 */
object SessionBootstrap {

    fun initialize(application: Application, userSessionStore: UserSessionStore) {
        if (userSessionStore.isLoggedIn) {
            userSessionStore.refreshSession()
        }
    }
}
