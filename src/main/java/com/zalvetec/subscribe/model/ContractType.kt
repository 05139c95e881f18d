/*
 * Tells paid and free contracts apart; Contract stores the constant's name in its parcel.
 */
package com.zalvetec.subscribe.model

enum class ContractType {
    PAID,
    FREE;
}
