/*
 * Pairs the user's chosen theme with the theme actually applied.
 */
package com.zalvetec.settings.usecase

data class GetThemeConfigurationResult(
    val preferredTheme: AppTheme,
    val usedTheme: AppTheme
)
