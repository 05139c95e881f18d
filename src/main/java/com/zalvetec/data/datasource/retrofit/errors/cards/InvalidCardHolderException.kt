package com.zalvetec.data.datasource.retrofit.errors.cards

/**
 * The card holder name was refused; carries the raw error body.
 */
class InvalidCardHolderException(val errorBody: String?) : Exception(errorBody)
