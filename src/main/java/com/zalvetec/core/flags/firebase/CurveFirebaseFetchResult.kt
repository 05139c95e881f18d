/*
 * The three outcomes a refresh reports to its callback: fetched, failed, or timed out.
 */
package com.zalvetec.core.flags.firebase

sealed class CurveFirebaseFetchResult {
    object Success : CurveFirebaseFetchResult()
    object Failure : CurveFirebaseFetchResult()
    object TimeOut : CurveFirebaseFetchResult()
}
