package com.zalvetec.settings

import com.britenix.curve.main.SignedInApp
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.composeTap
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The language picker, opened by its contract in the started app, lists the languages; the one confirmed becomes the app's language and the customer's preference on the gateway. */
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

        activity.composeTap(activity.getString(R.string.german_native))
        activity.composeTap(activity.getString(R.string.confirm))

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
}
