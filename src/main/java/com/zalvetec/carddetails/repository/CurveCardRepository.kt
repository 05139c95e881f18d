/*
 * Suspending contract for fetching the main curve card and its blocked status.
 */
package com.zalvetec.carddetails.repository

interface CurveCardRepository {
    suspend fun getCurveCard(): CurveCardResponse
    suspend fun getCurveCardBlocked(): GetCurveCardBlockedResponse
}
