package com.zalvetec.settings

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.LocaleListCompat
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.settings.LanguagePickerContract
import com.zalvetec.settings.ui.languagepicker.presentation.LanguagePickerActivity
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 182: the language picker, opened by its contract in the started app, lists the languages; the one confirmed becomes the app's language and the customer's preference on the gateway. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguagePickerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"customer":{"id":"acc-1","preferences":{"booleanPreferences":[]}}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() {
        // A language switch recreates every activity AppCompat holds: here only this test's (see SettingsTest).
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
        AppScreens.signIn("acc-1")
    }

    @After
    fun stop() {
        SignedInApp.stop()
        // The language chosen here is the process's: later tests start without it.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun theConfirmedLanguageBecomesTheAppLanguage() {
        val intent = LanguagePickerContract.getIntent(AppScreens.app, ActivityContract.Empty)
        // Compose content composes on an attached window.
        val activity = Robolectric.buildActivity(LanguagePickerActivity::class.java, intent).setup().get()
        val german = activity.getString(R.string.german_native)
        awaitUntil { german in texts(activity) }

        click(activity, german)
        click(activity, activity.getString(R.string.confirm))

        val tag = activity.getString(R.string.german_tag)
        awaitUntil { AppCompatDelegate.getApplicationLocales().toLanguageTags() == tag && remoteLanguage() == tag }
        assertEquals(tag, AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The customer's language preference on the gateway, which the other devices read.
        assertEquals(tag, remoteLanguage())
    }

    private fun remoteLanguage(): String? = synchronized(backend.store) {
        backend.store["customer"].asJsonObject["preferences"].asJsonObject.getAsJsonArray("stringPreferences")
            ?.map { it.asJsonObject }?.firstOrNull { it["name"].asString == "SELECTED_LANGUAGE" }?.get("value")?.asString
    }

    /** The semantics of the Compose content in the window (what a screen reader would read out). */
    private fun nodes(activity: Activity, merged: Boolean): List<SemanticsNode> {
        fun roots(view: android.view.View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots(activity.window.decorView).flatMap {
            all(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
        }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: Activity) = nodes(activity, merged = false).flatMap { it.texts() }

    /** Taps the nearest clickable element around the text (a list row, a button). */
    private fun click(activity: Activity, text: String) {
        fun target() = nodes(activity, merged = false).firstOrNull { node -> node.texts().any { it.equals(text, ignoreCase = true) } }
            ?.let { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        awaitUntil { target() != null }
        (target() ?: throw AssertionError("no clickable \"$text\" in " + nodes(activity, merged = false).map { it.config.toString() })).config[SemanticsActions.OnClick].action!!.invoke()
        AppScreens.idle()
    }
}
