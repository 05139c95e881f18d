package com.zalvetec.carddetails

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.zalvetec.data.authentication.domain.auth.LoginResponse
import com.zalvetec.data.authentication.repository.auth.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens a card screen inside the app's own start (the manifest's CurveApplication and its Koin lists) by its contract's
 * intent. The app's navigation list (app/di/NavigationModules.kt) is not in the build yet, so the screens' activity
 * names are registered from their own navigation modules, as that list does.
 */
internal object InApp {

    /** The activity that the contract's intent names, started; [intent] is made once the activity names are known. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(navigation: List<Module>, visible: Boolean = false, intent: () -> Intent): A {
        loadKoinModules(navigation)
        return start(intent(), visible) as A
    }

    /**
     * Starts the activity an intent names; made [visible] (attached to its window, so that its lists lay out their
     * rows) only where no progress view would keep the main looper drawing.
     */
    fun start(intent: Intent, visible: Boolean = false): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .create().start().resume().apply { if (visible) visible() }.get()

    /**
     * Signs in as the app does, by the e-mail code that the stand-in sign-in provider sends, so that the gateway's
     * queries carry the customer's account id.
     */
    fun signIn(backend: Backend, email: String = "alex@app.example") {
        val auth = GlobalContext.get().get<AuthRepository>()
        await { auth.startPasswordlessWithEmail(email) }
        val code = backend.store.getAsJsonObject("signIn").getAsJsonObject("codes")[email].asString
        check(await { auth.loginWithEmailCode(email, code, null, null) } is LoginResponse.LoginSuccess)
    }

    /** The sign-in SDK answers on the main looper, so the call runs elsewhere while the main looper is idled. */
    fun <T> await(call: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { call() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    fun awaitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown in a view tree. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}
