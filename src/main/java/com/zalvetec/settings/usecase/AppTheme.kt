/*
 * Theme choice limited to three singleton cases: light, dark or automatic.
 */
package com.zalvetec.settings.usecase

sealed class AppTheme {
    object Light : AppTheme()
    object Dark : AppTheme()
    object Automatic : AppTheme()
}
