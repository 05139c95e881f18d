/*
 * Spend totals tied to one numeric category id.
 */
package com.britenix.curve.data

class CategorySpend(
    val categoryId: Int,
    numberOfTransactions: Int,
    amounts: Map<String, List<CurrencyAmount>> = emptyMap()
) : Spend(numberOfTransactions, amounts) {

    override fun toString(): String {
        // Prints the category resolved by TransactionCategory.fromValue instead of the raw id,
        // then the per-key amount lists.
        return String.format(
            "Category %s amounts: %s",
            TransactionCategory.fromValue(categoryId),
            amounts
        )
    }
}
