/*
 * Hosts the intro screen and only inflates activity_card_selector_intro.
 */
package com.zalvetec.cardselectorintro.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.cardselector.R

class CardSelectorIntroActivity : AppCompatActivity(R.layout.activity_card_selector_intro)
