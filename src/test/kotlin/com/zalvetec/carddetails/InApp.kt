package com.zalvetec.carddetails

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.robolectric.Robolectric

/** Opens a card screen inside the app's own start (the manifest's CurveApplication and its Koin lists) by its contract's intent. */
internal object InApp {

    /** The activity that the contract's intent names, started. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(visible: Boolean = false, intent: () -> Intent): A = start(intent(), visible) as A

    /** The same, for a screen whose navigation module the app's lists don't hold yet: [navigation] is loaded first. */
    fun <A : Activity> open(navigation: List<Module>, visible: Boolean = false, intent: () -> Intent): A {
        loadKoinModules(navigation)
        return open(visible, intent)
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
    fun signIn(backend: Backend) = SignedInApp.signIn(backend, email = "alex@app.example", passcode = null)

    /** The sign-in SDK answers on the main looper, so the call runs elsewhere while the main looper is idled. */
    fun <T> await(call: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { call() }
        if (!awaitUntil(60_000) { result.isCompleted }) result.cancel().also { error("timed out") }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    fun awaitUntil(timeoutMs: Long = SignedInApp.WAIT_MS, done: () -> Boolean) = SignedInApp.awaitUntil(timeoutMs, done)

    /** The row at [position] of [list], scrolled to and laid out on a phone-sized window. */
    fun row(list: RecyclerView, position: Int): View {
        val width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        list.measure(width, height); list.layout(0, 0, 1080, 1920)
        list.scrollToPosition(position)
        list.measure(width, height); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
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
