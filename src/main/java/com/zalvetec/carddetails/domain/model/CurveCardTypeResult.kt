/*
 * Card form as physical or virtual, with UNKNOWN as a third value.
 */
package com.zalvetec.carddetails.domain.model

enum class CurveCardTypeResult {
    PHYSICAL,
    VIRTUAL,
    UNKNOWN,
}
