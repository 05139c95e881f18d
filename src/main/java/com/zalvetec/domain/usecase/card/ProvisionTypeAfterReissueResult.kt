/*
 * Names which provisioning path, if any, applies after a card is reissued.
 */
package com.zalvetec.domain.usecase.card

enum class ProvisionTypeAfterReissueResult {
    X_PAY,
    CURVE_PAY,
    NONE
}
