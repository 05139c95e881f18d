/*
 * Builds the card reissue dependency graph by declaring the activity's view model and joining it
 * with the reason, not-arrived, fees, start and complete modules, so the result is a Koin module
 * list rather than a single module.
 */
package com.zalvetec.cardreissue.di

import com.zalvetec.cardreissue.cardfees.di.card_fees_module
import com.zalvetec.cardreissue.cardnotarrived.di.card_not_arrived_module
import com.zalvetec.cardreissue.complete.di.CompleteReissueModule
import com.zalvetec.cardreissue.reason.di.card_reissue_reason_module
import com.zalvetec.cardreissue.start.di.StartReissueModule
import com.zalvetec.cardreissue.ui.CardReissueViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val card_reissue_module = module {
    viewModel {
        CardReissueViewModel(
            handle = get()
        )
    }
} +
        card_reissue_reason_module +
        card_not_arrived_module +
        card_fees_module +
        StartReissueModule.module +
        CompleteReissueModule.module
