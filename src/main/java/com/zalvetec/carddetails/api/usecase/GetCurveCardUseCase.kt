/*
 * Contract for a suspending call that loads the card as a CurveCardResult.
 */
package com.zalvetec.carddetails.api.usecase

import com.zalvetec.carddetails.api.model.CurveCardResult

interface GetCurveCardUseCase {
    suspend operator fun invoke(): CurveCardResult
}
