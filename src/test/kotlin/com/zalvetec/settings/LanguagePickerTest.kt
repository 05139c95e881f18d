package com.zalvetec.settings

import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.core.sharedpreferences.PersistentAppPreferencesImpl
import com.zalvetec.settings.ui.languagepicker.data.LanguagesDataSource
import com.zalvetec.settings.ui.languagepicker.data.SupportedLanguagesRepositoryImpl
import com.zalvetec.settings.ui.languagepicker.domain.GetLocalAppLanguageUseCaseImpl
import com.zalvetec.settings.ui.languagepicker.domain.GetSupportedLanguagesUseCase
import com.zalvetec.settings.ui.languagepicker.domain.SavePreferredLanguageUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 182: the language picker lists the supported languages, and the one confirmed becomes the app's language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguagePickerTest {

    @Test
    fun theConfirmedLanguageBecomesTheAppLanguage() {
        val context = RuntimeEnvironment.getApplication()
        val tracked = mutableListOf<CurveEvent>()
        val repository = SupportedLanguagesRepositoryImpl(
            LanguagesDataSource(), PersistentAppPreferencesImpl(context),
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) { tracked += event } },
        )
        val german = GetSupportedLanguagesUseCase(repository)(context).supportedLanguages
            .first { it.tag == context.getString(R.string.german_tag) }

        SavePreferredLanguageUseCase(repository)(german, true)

        val appLanguage = GetLocalAppLanguageUseCaseImpl(repository)
        assertEquals(german.tag, appLanguage.languageTag)
        assertTrue(appLanguage.preventSystemLanguageChange)
        assertEquals(german, GetSupportedLanguagesUseCase(repository)(context).preselectedLanguage)
        assertEquals(1, tracked.size)
    }
}
