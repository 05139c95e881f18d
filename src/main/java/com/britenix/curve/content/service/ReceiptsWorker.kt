/*
 * Uploads transaction receipt images as unique background work that waits for a network
 * connection. doWork first checks stored credentials. For the action "transaction_receipt", it
 * lists the image files in the folder named by the "data" input and uploads them one by one. Each
 * uploaded image is then removed from disk and its transaction is marked as having a receipt. The
 * outcome is sent as a local broadcast whose action is the work action, with a result bundle
 * holding "result_status" 0 or -1. This is the layout LegacyDataServiceImpl's receiver reads.
 */
package com.britenix.curve.content.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import api.TransactionUpdateApi
import com.zalvetec.authentication.LogoutWorker
import com.zalvetec.core.logs.LOG
import com.zalvetec.setup.CurveData
import com.britenix.curve.network.responses.CurveAPIResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.data.store.TransactionStore
import app.currency.FileNameUtils
import session.LoggedOutHandler
import java.io.File

class ReceiptsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Outcome of one upload pass; every case carries the count of receipts uploaded before the
     * pass ended.
     */
    sealed class UploadResult {
        data class Failure(val successes: Int, val errorTitle: String, val errorCode: Int, val errorDescription: String) : UploadResult()
        data class Success(val successes: Int) : UploadResult()
        data class LoginRequired(val successes: Int) : UploadResult()
    }

    /**
     * transactionId comes from the image's file path, so each file stands for one transaction.
     */
    data class TransactionReceipt(val transactionId: String, val localFilePath: String)

    private val updateApi: TransactionUpdateApi by inject()

    companion object {
        @JvmStatic
        fun enqueue(context: Context, data: Data) {
            // The CONNECTED constraint keeps the work pending until a network is available.
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val task = OneTimeWorkRequest.Builder(ReceiptsWorker::class.java)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .build()
            // With APPEND_OR_REPLACE, a new request runs after any pending "ReceiptsWorker" work;
            // if that chain has failed or was cancelled, a new chain is started instead.
            WorkManager.getInstance(context.applicationContext).beginUniqueWork("ReceiptsWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, task).enqueue()
        }
    }

    /**
     * Runs on the IO dispatcher because the uploads and file operations block.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        LOG.i("ReceiptsWorker: onPerformSync")
        val hasToken = CurveData.hasValidCredentials()
        LOG.i("ReceiptsWorker: Login token - $hasToken")
        // Without credentials, logged-out handling runs and the work fails without retry and
        // without any broadcast.
        if (!hasToken) {
            LoggedOutHandler.onLoggedOut(applicationContext)
            return@withContext Result.failure()
        }

        val bundle = Bundle()
        // A missing action becomes an empty string and falls through to the plain success below,
        // with no upload and no broadcast.
        val action = inputData.getString("action").orEmpty()

        if ("transaction_receipt" == action) {
            val uploadResult = uploadReceipts()
            val result = when(uploadResult) {
                is UploadResult.Failure -> {
                    LOG.i("ReceiptsWorker: $action - server reports error: $uploadResult")
                    if (uploadResult.errorDescription.isNotEmpty()) {
                        bundle.putString("result_description", uploadResult.errorDescription)
                    }
                    if (uploadResult.errorTitle.isNotEmpty()) {
                        bundle.putString("result_error_title", uploadResult.errorTitle)
                    }
                    bundle.putInt("result_error_code", uploadResult.errorCode)
                    // The failure is broadcast with status -1 and the work is retried. Images
                    // uploaded earlier in this pass were already deleted, so a retry lists only
                    // the files still present.
                    sendResult(action, -1, bundle)
                    Result.retry()
                }
                is UploadResult.LoginRequired -> {
                    // Login required ends the work with no broadcast; logout work is queued and
                    // logged-out handling runs.
                    LogoutWorker.enqueueWork(applicationContext)
                    LoggedOutHandler.onLoggedOut(applicationContext)
                    Result.failure()
                }
                is UploadResult.Success -> {
                    LOG.i("ReceiptsWorker: $action - server reports success")
                    sendResult(action, 0, bundle)
                    Result.success()
                }
            }
            result
        } else {
            Result.success()
        }
    }

    /**
     * @param receiptImagesFolder the receipts folder, or the path of a file in it
     * @return a list of TransactionReceipt objects
     */
    fun listReceipts(receiptImagesFolder: String): List<TransactionReceipt> {
        val receipts = ArrayList<TransactionReceipt>()
        try {
            var receiptsFolder = File(receiptImagesFolder)
            if (receiptsFolder.exists()) {
                if (!receiptsFolder.isDirectory) {
                    // A file path falls back to its parent folder, so every receipt beside that
                    // file is included as well.
                    receiptsFolder = receiptsFolder.parentFile ?: receiptsFolder
                }
                // listFiles returns null when the path is not a readable directory; the safe call
                // turns that into an empty list.
                receiptsFolder.listFiles { _, name ->
                    !FileNameUtils.isIgnoredFileName(name)
                }?.forEach { file ->
                    val filePath = file.absolutePath
                    val transactionId = FileNameUtils.getTransactionIdFromFilePath(filePath)
                    receipts.add(TransactionReceipt(transactionId, filePath))
                }
            }
        } catch (ex: Exception) {
            LOG.e("ReceiptsWorker: Failed to get list of receipt images in $receiptImagesFolder", ex)
        }
        return receipts
    }

    /**
     * Upload receipts in a background thread (we are actually *already* on a background thread here)
     */
    private fun uploadReceipts(): UploadResult {
        var successes = 0
        // Stops at the first upload that fails. Login-required is checked before the general
        // failure, so it is never reported as Failure.
        for (receipt in listReceipts(inputData.getString("data").orEmpty())) {
            val result = uploadReceipt(receipt.transactionId, receipt.localFilePath)
            if (result.success) {
                successes++
            } else if (result.isLoginRequired) {
                return UploadResult.LoginRequired(successes)
            } else {
                return UploadResult.Failure(successes, result.title, result.code, result.description())
            }
        }
        // An empty folder yields Success(0), and the pass is still broadcast as status 0.
        return UploadResult.Success(successes)
    }

    private fun uploadReceipt(transactionId: String, localFilePath: String): CurveAPIResponse {
        val response = updateApi.setReceiptImage(transactionId, localFilePath)
        if (response.success) {
            val file = File(localFilePath)
            // The warning covers both a file that is already missing and a failed delete. Either
            // way, the transaction is still marked as having a receipt.
            if (!file.exists() || !file.delete()) {
                LOG.w("ReceiptsWorker: Failed to delete receipt image $localFilePath")
            }
            TransactionStore.setHasReceipt(applicationContext.contentResolver, transactionId, true)
        }
        return response
    }

    private fun sendResult(action: String, status: Int, result: Bundle) {
        // The status is added to the same bundle that already holds any error fields, so a
        // receiver gets both in one "result_bundle".
        result.putInt("result_status", status)
        Intent(action).let {
            it.putExtra("result_bundle", result)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(it)
        }
    }
}
