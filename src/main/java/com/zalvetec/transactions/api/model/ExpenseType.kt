/*
 * Closed two-way choice marking spending as personal or business.
 */
package com.zalvetec.transactions.api.model

sealed interface ExpenseType {
  object Personal : ExpenseType
  object Business : ExpenseType
}
