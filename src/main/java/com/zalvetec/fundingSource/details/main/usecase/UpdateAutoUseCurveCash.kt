/*
 * Suspending contract taking an on/off flag and returning an UpdateAutoUseCurveCashResult.
 */
package com.zalvetec.fundingSource.details.main.usecase

internal interface UpdateAutoUseCurveCash {

    suspend operator fun invoke(enable: Boolean): UpdateAutoUseCurveCashResult

}
