package com.zalvetec.refi.usecase

import com.zalvetec.refi.model.RefiScreen

/**
 * One suspend loader per flow screen, each returning that screen's own typed RefiScreen data, or null when it
 * can't be had.
 */
interface GetRefiScreensUseCase {
    suspend fun getIntroScreenData(): RefiScreen.Intro?
    suspend fun getAmountScreenData(): RefiScreen.Amount?
    suspend fun getTargetCardScreenData(): RefiScreen.TargetCard?
    suspend fun getSummaryScreenData(): RefiScreen.Summary?
    suspend fun getReviewScreenData(): RefiScreen.Review?
    suspend fun getSuccessScreenData(): RefiScreen.Success?
}
