/*
 * Activity that only inflates the commercial card consent layout through the superclass
 * constructor.
 */
package com.zalvetec.commercial.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.commercial_card.R

class CommercialCardConsentActivity : AppCompatActivity(R.layout.commercial_card_consent_activity)
