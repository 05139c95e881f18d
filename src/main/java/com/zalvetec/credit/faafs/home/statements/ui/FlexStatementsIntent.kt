/*
 * Three intents: load, open one statement by its id, or go back.
 */
package com.zalvetec.credit.faafs.home.statements.ui

sealed class FlexStatementsIntent {
    data object Load : FlexStatementsIntent()
    data class OnStatement(val statementId: String) : FlexStatementsIntent()
    data object OnBack : FlexStatementsIntent()
}
