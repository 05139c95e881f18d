package com.zalvetec.data.datasource.retrofit.errors.cards

/**
 * The card is not supported (error code 303); carries the raw error body.
 */
class InvalidCardException(val errorBody: String?) : Exception(errorBody)
