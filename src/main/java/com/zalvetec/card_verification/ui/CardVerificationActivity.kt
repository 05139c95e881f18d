/*
 * Activity that only inflates the card verification layout and adds no behaviour.
 */
package com.zalvetec.card_verification.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.card_verification.R

class CardVerificationActivity : AppCompatActivity(R.layout.activity_card_verification)
