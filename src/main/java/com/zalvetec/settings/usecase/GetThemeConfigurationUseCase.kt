/*
 * Turns the saved night-mode setting into the preferred theme, and resolves the used theme from
 * the device's current UI mode when the preference is Automatic.
 */
package com.zalvetec.settings.usecase

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.zalvetec.common.ui.nightMode.NightModeUtil

class GetThemeConfigurationUseCase(private val context: Context) {

    operator fun invoke(): GetThemeConfigurationResult {
        val savedNightMode = NightModeUtil.getSavedNightMode(context)
        // Any saved mode other than NO or YES, such as follow-system, maps to Automatic.
        val preferredTheme = when(savedNightMode) {
            AppCompatDelegate.MODE_NIGHT_NO -> AppTheme.Light
            AppCompatDelegate.MODE_NIGHT_YES -> AppTheme.Dark
            else -> AppTheme.Automatic
        }
        val usedTheme = if (preferredTheme == AppTheme.Automatic) {
            getSystemTheme()
        } else {
            preferredTheme
        }
        return GetThemeConfigurationResult(
            preferredTheme = preferredTheme,
            usedTheme = usedTheme
        )
    }

    private fun getSystemTheme(): AppTheme {
        // The mask keeps only the night bits, because uiMode also stores the UI type.
        val nightMode = context.resources
            .configuration
            .uiMode and Configuration.UI_MODE_NIGHT_MASK

        // An undefined night mode falls through to Automatic, so usedTheme can still be Automatic.
        return when(nightMode) {
            Configuration.UI_MODE_NIGHT_NO -> AppTheme.Light
            Configuration.UI_MODE_NIGHT_YES -> AppTheme.Dark
            else -> AppTheme.Automatic
        }
    }
}
