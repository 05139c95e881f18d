/*
 * Closed set of three singleton source cases, matchable exhaustively with when.
 */
package com.zalvetec.transactions.api.model

sealed interface Source {
    object Pos : Source
    object Online : Source
    object Atm : Source
}
