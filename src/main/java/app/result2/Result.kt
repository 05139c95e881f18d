/*
 * A sealed success-or-failure type for suspending code, where Success holds a value and Failure
 * holds an Exception. The chaining calls run their transform only on Success and hand a Failure on
 * as it is. The companion's builders turn thrown exceptions into a Failure but rethrow
 * CancellationException, so coroutine cancellation still propagates.
 */
package app.result2

import kotlin.coroutines.cancellation.CancellationException

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>() {
        override suspend fun <R> mapSuspend(transform: suspend (T) -> Result<R>): Result<R> {
            return try {
                // The transform returns the next Result; an exception it throws comes back as a
                // Failure.
                transform(value)
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops
                // instead of carrying on with a Failure.
                throw e
            } catch (e: Exception) {
                failure(e)
            }
        }

        override fun getOrThrow(): T = value

        override fun getOrNull(): T? = value

        override suspend fun <R> mapCatching(transform: (T) -> R): Result<R> {
            return try {
                success(transform(value))
            } catch (e: Exception) {
                failure(e)
            }
        }
    }

    open class Failure(val exception: Exception) : Result<Nothing>() {
        // A failure is passed on without running the transform.
        override suspend fun <R> mapSuspend(transform: suspend (Nothing) -> Result<R>): Result<R> {
            return this
        }

        /**
         * Throws the same exception object stored at construction, so callers see its original
         * type and stack trace.
         */
        override fun getOrThrow(): Nothing = throw exception

        override fun getOrNull(): Nothing? = null

        override suspend fun <R> mapCatching(transform: (Nothing) -> R): Result<R> {
            return this
        }
    }

    abstract suspend fun <R> mapSuspend(transform: suspend (T) -> Result<R>): Result<R>
    abstract fun getOrThrow(): T
    abstract fun getOrNull(): T?
    abstract suspend fun <R> mapCatching(transform: (T) -> R): Result<R>

    /**
     * Behaves like flatMapSuspend: on a Failure the stored exception is thrown, not returned.
     */
    suspend fun <R> andThenSuspend(transform: suspend (T) -> R): R {
        return flatMapSuspend(transform)
    }

    // Rethrows the stored exception instead of returning the failure.
    suspend fun <R> flatMapSuspend(transform: suspend (T) -> R): R {
        return when (this) {
            is Success -> transform(value)
            is Failure -> throw exception
        }
    }

    /**
     * Exactly one handler runs, chosen by the subtype; for example, Failure(IOException) calls
     * failure with that IOException.
     */
    suspend fun <R> foldSuspend(success: suspend (T) -> R, failure: suspend (Exception) -> R): R {
        return when (this) {
            is Success -> success(value)
            is Failure -> failure(exception)
        }
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[$value]"
            is Failure -> "Failure[$exception]"
        }
    }

    companion object {
        fun <T> success(value: T): Result<T> = Success(value)
        fun failure(e: Exception): Result<Nothing> = Failure(e)
        /**
         * Runs block, and if it throws a non-cancellation Exception, returns whatever recover
         * builds from it; a Failure that block returns normally is not passed to recover.
         */
        suspend fun <T> recoverSuspend(
            block: suspend () -> Result<T>,
            recover: suspend (Exception) -> Result<T>
        ): Result<T> = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            recover(e)
        }

        /**
         * Only Exception subclasses other than CancellationException are caught; other Throwables
         * propagate to the caller.
         */
        suspend fun <T> runCatchingSuspend(block: suspend () -> T): Result<T> {
            return try {
                // A block returning 5 gives Success[5].
                success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure(e)
            }
        }
    }
}
