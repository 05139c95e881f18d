/*
 * Runs ClearAuthUseCase as deferred background work that waits for a network connection. Callers
 * schedule it with enqueueWork, which adds one request to a named unique work chain. WorkManager
 * then builds the worker and calls doWork, which runs the use case on the IO dispatcher.
 */
package com.zalvetec.authentication

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalvetec.authentication.primary.usecase.ClearAuthResult
import com.zalvetec.authentication.primary.usecase.ClearAuthUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LogoutWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolved lazily from Koin, so the lookup happens on first use inside doWork.
     */
    private val clearAuth: ClearAuthUseCase by inject()

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(LogoutWorker::class.java)
                .setConstraints(constraints)
                .build()

            WorkManager
                .getInstance(context.applicationContext)
                .beginUniqueWork(TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                .enqueue()
        }

        private const val TAG = "LogoutWorker"
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Both outcomes report success, so WorkManager never retries and requests appended behind
        // this one still run.
        when (clearAuth.invoke()) {
            ClearAuthResult.Failure -> Result.success()
            ClearAuthResult.Success -> Result.success()
        }
    }
}
