/*
 * Hosts the settings screen by inflating its layout through the superclass constructor.
 */
package com.zalvetec.settings.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.settings.R

class SettingsActivity : AppCompatActivity(R.layout.activity_settings)
