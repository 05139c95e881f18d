/*
 * Suspending contract that sends a language tag, returning a Success or Failure object.
 */
package com.zalvetec.core.usecase

interface UpdateRemoteLanguagePreferenceUseCase {
    suspend operator fun invoke(languageTag: String): Result
    sealed class Result {
        data object Success : Result()
        data object Failure : Result()
    }
}
