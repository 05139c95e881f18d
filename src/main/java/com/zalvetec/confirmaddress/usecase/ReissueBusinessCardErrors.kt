/*
 * Error message fragments matched against GraphQL error text.
 */
package com.zalvetec.confirmaddress.usecase

enum class ReissueBusinessCardErrors(val message: String) {
    USER_NOT_VERIFIED("renew_curve_card_user_has_not_been_verified")
}
