package com.zalvetec.core.usecase

interface UpdateRemoteLanguagePreferenceUseCase {
    /**
     * The result is nullable, so callers must handle null as well as Success and Failure.
     */
    suspend operator fun invoke(languageTag: String): Result?
    sealed class Result {
        data object Success : Result()
        data object Failure : Result()
    }
}
