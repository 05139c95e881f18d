package app.result2

sealed class Result {
    data class Success(val value: Any?) : Result() {
        override suspend fun mapSuspend(transform: suspend (Any?) -> Any?): Result {
            return try {
                // The transform must return a Result; any other value fails this cast and comes
                // back as a Failure.
                transform(value) as Result
            } catch (e: Exception) {
                failure(e)
            }
        }

        override fun getOrThrow(): Any? = value

        override fun getOrNull(): Any? = value

        /**
         * Wraps the transform's return value in Success; a thrown Exception becomes a Failure.
         */
        override suspend fun mapCatching(transform: (Any?) -> Any?): Result {
            return try {
                success(transform(value))
            } catch (e: Exception) {
                failure(e)
            }
        }
    }

    open class Failure(val exception: Exception) : Result() {
        // A failure is passed on without running the transform.
        override suspend fun mapSuspend(transform: suspend (Any?) -> Any?): Result {
            return this
        }

        override fun getOrThrow(): Nothing = throw exception

        override fun getOrNull(): Nothing? = null

        override suspend fun mapCatching(transform: (Any?) -> Any?): Result {
            return this
        }
    }

    abstract suspend fun mapSuspend(transform: suspend (Any?) -> Any?): Result
    abstract fun getOrThrow(): Any?
    abstract fun getOrNull(): Any?
    abstract suspend fun mapCatching(transform: (Any?) -> Any?): Result

    /**
     * Delegates to flatMapSuspend, so calling it on a Failure throws too.
     */
    suspend fun andThenSuspend(transform: suspend (Any?) -> Result): Result {
        return flatMapSuspend(transform)
    }

    // Rethrows the stored exception instead of returning the failure.
    suspend fun flatMapSuspend(transform: suspend (Any?) -> Result): Result {
        return when (this) {
            is Success -> transform(value)
            is Failure -> throw exception
        }
    }

    suspend fun foldSuspend(onSuccess: suspend (Any?) -> Any?, onFailure: suspend (Exception) -> Any?): Any? {
        return when (this) {
            is Success -> onSuccess(value)
            is Failure -> onFailure(exception)
        }
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[$value]"
            is Failure -> "Failure[$exception]"
        }
    }

    companion object {
        fun success(value: Any?): Result = Success(value)
        fun failure(e: Exception): Result = Failure(e)
        /**
         * Only a thrown exception reaches recover; a Failure returned by block is passed on, and
         * exceptions from recover propagate.
         */
        suspend fun recoverSuspend(
            block: suspend () -> Result,
            recover: suspend (Exception) -> Result
        ): Result = try {
            block()
        } catch (e: Exception) {
            recover(e)
        }

        /**
         * Only Exception subclasses are caught; other Throwables propagate to the caller.
         */
        suspend fun runCatchingSuspend(block: suspend () -> Any?): Result {
            return try {
                success(block())
            } catch (e: Exception) {
                failure(e)
            }
        }
    }
}
