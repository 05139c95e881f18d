/*
 * Outcome of fetching a statement document's URL: the URL on success, or which kind of failure
 * occurred.
 */
package com.zalvetec.credit.faafs.home.statements.usecase

sealed class GetFlexStatementDocumentUrlResult {
    data class Success(val statementUrl: String): GetFlexStatementDocumentUrlResult()
    data object NoInternet: GetFlexStatementDocumentUrlResult()
    data object ServerError: GetFlexStatementDocumentUrlResult()
}
