/*
 * Two-state result of a card detail change; a failure carries no reason.
 */
package com.zalvetec.wallet.api.model

sealed class ChangeCardDetailResponse {
    object Success : ChangeCardDetailResponse()
    object Failure : ChangeCardDetailResponse()
}
