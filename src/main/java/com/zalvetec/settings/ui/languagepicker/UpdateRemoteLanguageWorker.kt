/*
 * Runs under WorkManager to send a language tag to the backend, reading it from input data under
 * PARAM_KEY as enqueued by RemoteLanguageUpdater. doWork calls the injected use case on
 * Dispatchers.Default and maps its result. A success ends the work, a Failure retries until the
 * attempt count reaches MAX_RETRIES, and a thrown exception always asks for a retry.
 */
package com.zalvetec.settings.ui.languagepicker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.usecase.UpdateRemoteLanguagePreferenceUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class UpdateRemoteLanguageWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    private val updateRemoteLanguage: UpdateRemoteLanguagePreferenceUseCase by inject()

    /**
     * Returns a retry while the run attempt count is below MAX_RETRIES (5), and a failure after
     * that.
     */
    private fun shouldRetry(): Result = if (runAttemptCount < MAX_RETRIES) {
        // runAttemptCount is 0 on the first run, so runs with counts 0 to 4 retry and the run with
        // count 5 fails.
        Result.retry()
    } else {
        Result.failure()
    }

    override suspend fun doWork(): Result {
        // Without a tag no later attempt can succeed, so the work fails at once instead of
        // retrying.
        val language = inputData.getString(PARAM_KEY) ?: return Result.failure()
        return withContext(Dispatchers.Default) {
            try {
                when (updateRemoteLanguage.invoke(language)) {
                    UpdateRemoteLanguagePreferenceUseCase.Result.Failure -> {
                        LOG.e("${TAG}: failed to update language remotely")
                        shouldRetry()
                    }

                    UpdateRemoteLanguagePreferenceUseCase.Result.Success -> {
                        LOG.i("${TAG}: successfully updated language remotely")
                        Result.success()
                    }
                }
            } catch (e: Exception) {
                LOG.e("${TAG}Exception occurred ${e.message}", e)
                // Unlike a Failure result, this retry ignores runAttemptCount and MAX_RETRIES.
                Result.retry()
            }
        }
    }

    companion object {
        const val PARAM_KEY = "languageTag"
        private const val TAG = "UpdateRemoteLanguageWorker: "
        private const val MAX_RETRIES = 5
    }
}
