/*
 * Maps the credits response to MyCreditsData, converting each summary entry with the inherited
 * summary mapping.
 */
package com.zalvetec.data.credit.datasource.remote.model

import com.zalvetec.data.credit.domain.model.MyCreditsData

internal interface MyCreditsExt : CreditSummaryExt {
    fun MyCreditsJson.map() = MyCreditsData(accountId, fullName, summary.map { summary -> summary.map() })
}
