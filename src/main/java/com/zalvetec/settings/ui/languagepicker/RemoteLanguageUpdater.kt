/*
 * Reconciles the app locale tag held in localeProperties with the locally saved preferred
 * language, and sends a changed tag to the backend when a user is logged in.
 * shouldUpdateRemoteLanguage is the only public entry point and runs its guards in a fixed order:
 * a saved lock on system changes comes first, then the tag must be a known language, then it must
 * differ from the saved tag. Two of these guards reset the app locale to the saved tag before
 * stopping. When every guard passes, a one-time WorkManager job for UpdateRemoteLanguageWorker is
 * enqueued for logged-in users, and the tag is then saved locally and applied.
 */
package com.zalvetec.settings.ui.languagepicker

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.core.usecase.GetLocalAppLanguageUseCase
import com.zalvetec.data.authentication.domain.usecase.IsUserLoggedInUseCase
import com.zalvetec.settings.ui.languagepicker.domain.GetSupportedLanguagesUseCase
import com.zalvetec.settings.ui.languagepicker.domain.SavePreferredLanguageUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class RemoteLanguageUpdater(
    private val appContext: Context,
) : KoinComponent {

    private val isUserLoggedIn: IsUserLoggedInUseCase by inject()

    private val preferredLanguageUseCase: GetLocalAppLanguageUseCase by inject()

    private val localeProperties: LocaleProperties by inject()

    private val saveLanguageLocally: SavePreferredLanguageUseCase by inject()

    private val getSupportedLanguages: GetSupportedLanguagesUseCase by inject()

    private val isFeatureEnabled: IsFeatureFlagEnabledUseCase by inject()

    /**
     * Applies the tag to the whole app through AppCompatDelegate, which persists and recreates
     * activities as needed; a single tag such as "en-GB" becomes a one-entry locale list.
     */
    private fun changeLanguage(languageTag: String) {
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languageTag)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }

    private fun featureIsSupported(): Boolean {
        return true
    }

    /**
     * The preselected language counts as available along with the supported list; if the current
     * tag matches neither, the app locale is reverted to the saved preferred tag so an unknown
     * locale is not left active.
     */
    private fun languageIsSupported(): Boolean {
        val systemLanguage = localeProperties.appLocaleTag
        val supportedLanguages = getSupportedLanguages.invoke(appContext)
        val availableLanguages =
            supportedLanguages.supportedLanguages + supportedLanguages.preselectedLanguage
        if (availableLanguages.none { it.tag == systemLanguage }) {
            LOG.i("${TAG}language is not supported by curve $systemLanguage")
            changeLanguage(preferredLanguageUseCase.languageTag)
            return false
        }
        return true
    }

    /**
     * Returns true only for a non-empty current tag, no lock, and a tag different from the saved
     * one; for example, a current tag of "de-DE" against a saved "en-GB" gives true.
     */
    private fun languageNeedsUpdate(): Boolean {
        val systemLanguage = localeProperties.appLocaleTag

        // An empty tag leaves nothing to compare, so no update is made.
        if (systemLanguage.isEmpty()) {
            return false
        }
        if (preferredLanguageUseCase.preventSystemLanguageChange) {
            return false
        }
        return systemLanguage != preferredLanguageUseCase.languageTag
    }

    /**
     * The worker reads the tag back under PARAM_KEY; plain enqueue is used, so each call adds its
     * own separate job.
     */
    private fun saveLanguageRemotely() {
        val data = Data.Builder()
            .putString(UpdateRemoteLanguageWorker.PARAM_KEY, localeProperties.appLocaleTag)
            .build()

        val workRequest =
            OneTimeWorkRequestBuilder<UpdateRemoteLanguageWorker>().setInputData(data).build()
        WorkManager.getInstance(appContext).enqueue(workRequest)
    }

    /**
     * A saved lock wins over the current tag: the saved tag is re-applied and the rest of the
     * chain is skipped.
     */
    private fun shouldPreventSystemLanguageChange(): Boolean {
        if (preferredLanguageUseCase.preventSystemLanguageChange) {
            LOG.i("${TAG}system language change is prevented by in-app settings ${preferredLanguageUseCase.languageTag}")
            changeLanguage(preferredLanguageUseCase.languageTag)
            return true
        }
        return false
    }

    /**
     * Order matters, because the lock check must run before languageIsSupported, which would
     * otherwise change the locale.
     */
    fun shouldUpdateRemoteLanguage() {
        if (!featureIsSupported()) {
            return
        }
        LOG.i("${TAG}flag is enabled")
        if (shouldPreventSystemLanguageChange()) {
            return
        }
        LOG.i("${TAG}system language is not prevented")

        if (!languageIsSupported()) {
            return
        }
        LOG.i("${TAG}language is supported")

        if (!languageNeedsUpdate()) {
            return
        }
        LOG.i("${TAG}language needs update")
        // Only the remote job depends on login; the local save and locale change below run either
        // way.
        if (isUserLoggedIn()) {
            saveLanguageRemotely()
            LOG.i("${TAG}language will be saved remotely, user is logged in ${localeProperties.appLocaleTag}")
        }
        LOG.i("${TAG}saving language locally ${localeProperties.appLocaleTag}")
        saveLanguageLocally(localeProperties.appLocaleTag)
        changeLanguage(localeProperties.appLocaleTag)
    }

    companion object {
        private const val TAG = "SystemLanguageUpdater: "
    }
}
