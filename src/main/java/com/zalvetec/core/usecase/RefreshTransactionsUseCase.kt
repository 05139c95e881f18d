/*
 * Contract for refreshing transactions, invoked as a function with a Context.
 */
package com.zalvetec.core.usecase

import android.content.Context

interface RefreshTransactionsUseCase {
    operator fun invoke(context: Context)
}
