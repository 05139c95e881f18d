/*
 * Hosts the language picker: after the base AppCompat setup in onCreate, it sets
 * LanguagePickerView as the Compose content.
 */
package com.zalvetec.settings.ui.languagepicker.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class LanguagePickerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LanguagePickerView()
        }
    }
}
