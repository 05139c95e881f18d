package com.caltavia.and.api

/** Outcome of a call of the device-signals SDK: a value, or the error that stopped it. */
sealed class OscResult<out T> {
    data class Success<out T>(val value: T) : OscResult<T>()
    data class Failure(val error: Throwable) : OscResult<Nothing>()
}
