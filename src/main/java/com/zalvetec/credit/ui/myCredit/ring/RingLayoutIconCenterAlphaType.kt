/*
 * Declares three constants, SOLID, LIGHT and LIGHTEST, in that ordinal order.
 */
package com.zalvetec.credit.ui.myCredit.ring

enum class RingLayoutIconCenterAlphaType {
    SOLID,
    LIGHT,
    LIGHTEST
}
