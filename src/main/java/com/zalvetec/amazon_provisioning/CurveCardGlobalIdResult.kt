/*
 * Result of the global id lookup: an Int id or one shared error.
 */
package com.zalvetec.amazon_provisioning

sealed class CurveCardGlobalIdResult {
    data class Success(val curveCardGlobalId: Int) : CurveCardGlobalIdResult()
    object Error : CurveCardGlobalIdResult()
}
