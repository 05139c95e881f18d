/*
 * Chooses which vibration pattern runEffect plays; a view state carries one of these or none.
 */
package com.zalvetec.curvepay.presentation

enum class PaymentHapticsType {

    SUCCESSFUL,
    ERROR
}
