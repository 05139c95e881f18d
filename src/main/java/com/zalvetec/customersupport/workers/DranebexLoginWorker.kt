/*
 * Logs the app into the Dranebex SDK from a background WorkManager job, then sends device details
 * and can point the session at a given assistant and brand. enqueueWork puts the premium and
 * assign flags into the work's input data under the companion keys, and doWork reads them back
 * with the same keys. doWork fetches the ids for the premium flag and then runs login, the
 * customer description, the optional overrides and the event listener setup, in that order. Work
 * is unique under TAG with REPLACE, so a new enqueue replaces any earlier pending request.
 */
package com.zalvetec.customersupport.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.customersupport.usecase.GetTokenBrandIdAssistantId
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.ui.Dranebex
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import security.RootDetector

class DranebexLoginWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Koin resolves this lazily on first use in doWork, so the Koin graph must provide it before
     * the worker runs.
     */
    private val getTokenBrandIdAndAssistantId: GetTokenBrandIdAssistantId by inject()

    /**
     * Only logs the result; a failed override does not change what doWork returns.
     */
    private suspend fun assignAssistantId(assistantId: String) {
        when (Dranebex.getInstance().overrideAssistant(assistantId)) {
            is KusResult.Success -> {
                LOG.i("$TAG: assigning assistant ID $assistantId success")
            }

            else -> {
                LOG.i("$TAG: assigning assistant ID $assistantId failed")
            }
        }
    }

    /**
     * Sends two custom attributes: the mobile services type name and the root check result.
     * Loading is ignored and an error is only logged, so neither affects the work result.
     */
    private suspend fun describeCustomer() {
        val customerAttributes = mapOf(
            MOBILE_SERVICES_KEY to
                MobileServicesUtilProvider.mobileServicesUtil.mobileServicesType.name,
            IS_ROOTED_DEVICE_KEY to RootDetector(applicationContext).isRooted()
        )

        val kusCustomerDescribeAttributes =
            KusCustomerDescribeAttributes(custom = customerAttributes)
        when (Dranebex.getInstance().describeCustomer(kusCustomerDescribeAttributes)) {
            is KusResult.Success<*> -> {
                LOG.i("$TAG: Descriptions added successfully")
            }

            is KusResult.Loading -> Unit

            is KusResult.Error -> {
                LOG.i("$TAG: Describing failed")
            }
        }
    }

    override suspend fun doWork(): Result {
        // A missing premium flag reads as false, but a missing assign flag reads as true, so the
        // overrides run unless the caller turns them off.
        val isPremiumKey = inputData.getBoolean(DRANEBEX_IS_PREMIUM_USER, false)
        val assignBrandIdAssistantId =
            inputData.getBoolean(DRANEBEX_ASSIGN_BRAND_ID_ASSISTANT_ID, true)

        val tokenBrandIdAssistantId = getTokenBrandIdAndAssistantId.invoke(isPremiumKey)
        if (tokenBrandIdAssistantId.token == null) {
            return Result.failure()
        }

        // A login error asks WorkManager to retry; after Loading the describe, overrides and
        // listener setup below still run.
        when (val result = Dranebex.getInstance().logIn(tokenBrandIdAssistantId.token)) {
            is KusResult.Loading -> LOG.i("$TAG: login Loading")
            is KusResult.Success -> LOG.i("$TAG: login Success")
            is KusResult.Error -> {
                LOG.e("$TAG: login Failed", result.exception)
                return Result.retry()
            }
        }

        describeCustomer()

        // Each id is applied only if present, with the assistant before the brand; the brand
        // override's result is not checked.
        if (assignBrandIdAssistantId) {
            tokenBrandIdAssistantId.assistantId?.let {
                assignAssistantId(it)
            }
            tokenBrandIdAssistantId.brandId?.let {
                Dranebex.getInstance()
                    .overrideBrand(it)
            }
        }

        // This is reached unless the login returned an error.
        CustomerSupportLauncher.setCustomerSupportEventListener()

        return Result.success()
    }

    companion object {
        /**
         * Doubles as the unique work name, so changing it changes which pending work REPLACE
         * cancels.
         */
        private const val TAG = "DranebexLoginWorker"

        // Constants
        private const val DRANEBEX_IS_PREMIUM_USER = "DRANEBEX_IS_PREMIUM_USER"
        /**
         * Keys are shared by enqueueWork and doWork and must stay identical for the flags to
         * arrive.
         */
        private const val DRANEBEX_ASSIGN_BRAND_ID_ASSISTANT_ID =
            "DRANEBEX_ASSIGN_BRAND_ID_ASSISTANT_ID"
        /**
         * These strings are the custom attribute names sent to Dranebex, so renaming them changes
         * which attributes are stored.
         */
        private const val MOBILE_SERVICES_KEY = "mobileServicesStr"
        private const val IS_ROOTED_DEVICE_KEY = "rootedDeviceBool"

        fun enqueueWork(
            context: Context,
            isPremium: Boolean,
            assignBrandIdAndAssistantId: Boolean
        ) {
            // The job waits until a connected network is available before doWork starts.
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val data = workDataOf(
                DRANEBEX_IS_PREMIUM_USER to isPremium,
                DRANEBEX_ASSIGN_BRAND_ID_ASSISTANT_ID to assignBrandIdAndAssistantId
            )
            val request = OneTimeWorkRequestBuilder<DranebexLoginWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .build()

            // WorkManager.getInstance throws IllegalStateException when WorkManager has not been
            // initialized; the login is then not scheduled and the error is only logged.
            try {
                WorkManager.getInstance(context)
                    .beginUniqueWork(
                        TAG,
                        ExistingWorkPolicy.REPLACE,
                        request
                    ).enqueue()
            } catch (exception: IllegalStateException) {
                LOG.e(
                    "$TAG: ${exception.localizedMessage}",
                    exception
                )
            }
        }
    }
}
