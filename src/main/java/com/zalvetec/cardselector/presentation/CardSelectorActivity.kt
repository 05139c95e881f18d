package com.zalvetec.cardselector.presentation

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.cardselector.R

/**
 * Hosts CardSelectorFragment (activity_card_selector), which reads CardSelectorActivityContract's params from
 * this activity and finishes it with the chosen card.
 */
class CardSelectorActivity : AppCompatActivity(R.layout.activity_card_selector)
