/*
 * Outcome of loading the customer's policy region: a region on success, or one of two failure
 * kinds.
 */
package com.zalvetec.about.usecase

import com.zalvetec.about.model.PolicyRegion

internal sealed class GetAboutCurveInformationResult {
    data class Success(val policyRegion: PolicyRegion) : GetAboutCurveInformationResult()
    object ServerError : GetAboutCurveInformationResult()
    object NoInternet : GetAboutCurveInformationResult()
}
