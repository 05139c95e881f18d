/*
 * Outcome of loading the statement list: the statements on success, or whether the failure was
 * missing connectivity or the server.
 */
package com.zalvetec.credit.faafs.home.statements.usecase

import com.zalvetec.credit.faafs.home.statements.model.FlexStatement

sealed class GetFlexStatementsResult {
    data class Success(val statements: List<FlexStatement>): GetFlexStatementsResult()
    data object NoInternet: GetFlexStatementsResult()
    data object ServerError: GetFlexStatementsResult()
}
