package com.zalvetec.onboarding_v2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.activity.ui.OnboardingActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Opens the onboarding host the way the app does (its contract's intent) inside the app's own start
 * (CurveApplication and its Koin lists), over the stand-in orchestrator of [backend].
 */
internal class OnboardingJourney(private val backend: Backend) {

    private val onboarding: JsonObject get() = backend.store.getAsJsonObject("onboarding")

    /** The journey's steps in order (the first one not done is shown), their payloads as JSON. */
    fun seed(journey: String, steps: List<String>, payloads: String = "{}", done: List<String> = emptyList()) {
        backend.store.add("onboarding", JsonParser.parseString(
            """{"journeys": {"$journey": [${steps.joinToString { "\"$it\"" }}]}, "payloads": $payloads,
                "done": [${done.joinToString { "\"$it\"" }}]}"""
        ))
    }

    fun open(params: OnboardingActivityContract.Params = OnboardingActivityContract.Params()): OnboardingActivity {
        val intent = OnboardingActivityContract.getIntent(RuntimeEnvironment.getApplication(), params)
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
    }

    /** The step's answer as the orchestrator recorded it (its body and query), or null. */
    fun answer(step: String): JsonObject? = onboarding.getAsJsonObject("answers")?.getAsJsonObject(step)

    /** The steps the orchestrator has recorded as answered. */
    fun done(): List<String> = onboarding.getAsJsonArray("done").map { it.asString }

    fun refuse(step: String, error: String) {
        if (!onboarding.has("errors")) onboarding.add("errors", JsonObject())
        onboarding.getAsJsonObject("errors").add(step, JsonParser.parseString(error))
    }

    companion object {
        /** The step fragment of that class once it shows, with its view. */
        inline fun <reified F : Fragment> OnboardingActivity.shown(): F {
            awaitUntil { supportFragmentManager.fragments.any { it is F && it.view != null } }
            return supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
                ?: throw AssertionError("${F::class.java.simpleName} not shown: ${supportFragmentManager.fragments}")
        }

        fun awaitUntil(timeoutMs: Long = SignedInApp.WAIT_MS, done: () -> Boolean) = SignedInApp.awaitUntil(timeoutMs, done)

        /**
         * Like [awaitUntil], with the main looper's clock moving on meanwhile, so that the screens' delays and
         * animations run out (the paused looper's clock stands still otherwise).
         */
        fun awaitWhileTimePasses(timeoutMs: Long = 20_000, done: () -> Boolean) = awaitUntil(timeoutMs) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            done()
        }

        /** The texts shown in a view tree (dialogs and snackbars included when given the window's root). */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
