/*
 * Fetches the current subscription in the background through WorkManager and caches it in
 * AppProperties. run enqueues one request under the unique name TAG. createWork then asks the
 * repository for the subscription and stores it in appProperties.currentSubscription on success.
 * Any error becomes Result.failure, which WorkManager does not retry.
 */
package com.britenix.curve.v2.verifysub.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.verifysub.repositories.SubscriptionUseCase
import org.koin.java.KoinJavaComponent
import io.reactivex.Single

class UpdateSubscriptionCacheWork(appContext: Context, workerParams: WorkerParameters) :
        RxWorker(appContext, workerParams) {

    private val repository: SubscriptionUseCase by KoinJavaComponent.inject(SubscriptionUseCase::class.java)
    private val appProperties: AppProperties by KoinJavaComponent.inject(AppProperties::class.java)

    override fun createWork(): Single<Result> {

        return repository.getCurrentSubscription()
                .doOnSuccess { subscription -> appProperties.currentSubscription = subscription }
                .map { Result.success() }
                .onErrorReturn { Result.failure() }

    }

    companion object {

        const val TAG = "UpdateSubscriptionCacheWork"

        fun run(context: Context) {

            val work = OneTimeWorkRequestBuilder<UpdateSubscriptionCacheWork>()
                .addTag(TAG)
                .build()

            // With KEEP, a call made while an earlier request named TAG is still pending or
            // running leaves that request in place and discards the new one.
            WorkManager.getInstance(context)
                    .enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, work)

        }
    }
}
