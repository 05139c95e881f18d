/*
 * Outcome callbacks for a card deletion, carrying no card or error detail.
 */
package com.zalvetec.curvepay.data.usecase

interface DeleteCardResultListener {
    fun onDeletedSuccess()
    fun onDeletedError()
}
