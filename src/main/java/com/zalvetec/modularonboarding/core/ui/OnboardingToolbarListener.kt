/*
 * Toolbar controls a host exposes so steps can show or hide the toolbar and back button.
 */
package com.zalvetec.modularonboarding.core.ui

import android.view.Menu

interface OnboardingToolbarListener {
    val menu: Menu
    fun showToolbar(show: Boolean)
    fun showBackButton(show: Boolean)
}
