/*
 * Outcomes of loading early-access data: Success carries the title, feature lines, call to action
 * and business flag, while ServerError and NoInternet carry nothing.
 */
package com.zalvetec.credit.debittocredit.earlyaccess.usecase

sealed class GetEarlyAccessDataResult {
    data class Success(
        val title: String,
        val description: List<String>,
        val cta: String,
        val isBusinessUser: Boolean
    ) : GetEarlyAccessDataResult()

    data object ServerError : GetEarlyAccessDataResult()

    data object NoInternet : GetEarlyAccessDataResult()
}
