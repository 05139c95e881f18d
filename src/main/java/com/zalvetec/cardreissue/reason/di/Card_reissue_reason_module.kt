/*
 * Wires the reason screen: the view model is tied to its owner's lifecycle, while the use case and
 * mapper are factories, so every injection gets a new instance.
 */
package com.zalvetec.cardreissue.reason.di

import com.zalvetec.cardreissue.reason.mapper.CardReissueReasonMapper
import com.zalvetec.cardreissue.reason.ui.CardReissueReasonViewModel
import com.zalvetec.cardreissue.reason.usecase.GetCardReissueReasonsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val card_reissue_reason_module =
    module {
        viewModel {
            // Each get() is resolved by the parameter's type, so each type needs exactly one
            // matching definition in the loaded graph.
            CardReissueReasonViewModel(
                get(),
                get(),
                get(),
            )
        }

        factory {
            GetCardReissueReasonsUseCase(
                get(),
                get(),
                get(),
            )
        }

        // The mapper holds no state, so a new instance per request is cheap.
        factory { CardReissueReasonMapper() }
    }
