/*
 * Closed set of retokenise-card outcomes; besides success and transport or server failures, it
 * separates two card-specific rejections.
 */
package com.zalvetec.domain.entity.card

sealed class RetokeniseCardResponse {
    object Success : RetokeniseCardResponse()
    object NoInternet : RetokeniseCardResponse()
    object ServerError : RetokeniseCardResponse()
    object WrongCvv : RetokeniseCardResponse()
    object InsufficientFunds : RetokeniseCardResponse()
}
