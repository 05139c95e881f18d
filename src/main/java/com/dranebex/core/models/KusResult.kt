/*
 * Represents an operation's outcome as data, a caught exception or a loading marker, with helpers
 * that read the data or fall back.
 */
package com.dranebex.core.models

sealed class KusResult<out R> {
    private val succeeded
        get() = this is Success<*>

    /**
     * Returns fallback for Error, for Loading and also for a Success holding null, so
     * Success(null).successOr(5) gives 5.
     */
    fun <R> successOr(fallback: R): R {
        return (this as? Success<*>)?.data?.let {
            it as R
        } ?: fallback
    }

    val dataOrNull
        get() = if (succeeded) {
            (this as Success<R>).data
        } else {
            null
        }

    /**
     * Success and Error override this method, so only Loading reaches it and prints "KusResult -
     * Loading".
     */
    override fun toString(): String {
        val stringDescription = when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Failure[exception=$exception]"
            Loading -> "Loading"
        }
        return "KusResult - $stringDescription"
    }

    data class Success<out T>(val data: T) : KusResult<T>() {
        override fun toString(): String {
            return "Success(data=$data)"
        }
    }

    data class Error(val exception: Exception) : KusResult<Nothing>() {
        override fun toString(): String {
            return "Error(exception=$exception)"
        }
    }

    object Loading : KusResult<Nothing>()
}
