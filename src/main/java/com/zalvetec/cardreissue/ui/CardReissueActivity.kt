/*
 * Inflates activity_card_reissue and lazily gets its CardReissueViewModel from Koin, scoped to
 * this activity.
 */
package com.zalvetec.cardreissue.ui

import androidx.appcompat.app.AppCompatActivity

import com.zalvetec.cardreissue.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class CardReissueActivity : AppCompatActivity(R.layout.activity_card_reissue) {

    val viewModel: CardReissueViewModel by viewModel()

}
