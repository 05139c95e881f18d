/*
 * Activity whose only behaviour is inflating the activity_card_pin layout through its constructor.
 */
package com.zalvetec.cardpin

import androidx.appcompat.app.AppCompatActivity

class CardPinActivity : AppCompatActivity(R.layout.activity_card_pin)
