/*
 * Shows the consent screen; the superclass constructor inflates the given layout as its content.
 */
package com.zalvetec.foreign_card_consent.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.foreign_card_consent.R

class ForeignCardConsentActivity : AppCompatActivity(R.layout.activity_foreign_funding_card_consent)
