/*
 * Wipes locally stored v2 data off the calling thread. clear runs the profile, transaction and
 * card deletions and then clears the app properties on the io scheduler, and logs either
 * completion or the error. The returned Disposable lets the caller cancel the work.
 */
package com.britenix.curve.common

import com.zalvetec.core.logs.LOG
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.properties.AppProperties
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

object ClearV2Data {

    fun clear(curveDatabase: CurveDatabase, appProperties: AppProperties): Disposable =
        Completable.fromAction {
            clearAllData(curveDatabase, appProperties)
        }.subscribeOn(
            Schedulers.io()
        ).subscribe(
            Action {
                onClearComplete()
            },
            {
                onClearError(it)
            }
        )

    /**
     * The steps run in this order. If a DAO call throws, the later steps are skipped and the error
     * goes to onClearError.
     */
    private fun clearAllData(curveDatabase: CurveDatabase, appProperties: AppProperties) {
        curveDatabase.userDao().nukeProfile()
        curveDatabase.transactionDao().nukeTransactions()
        curveDatabase.cardDao().nukeCards()
        appProperties.clear()
    }

    private fun onClearComplete() {
        LOG.i("ClearV2Data.clear: Complete")
    }

    private fun onClearError(e: Throwable) {
        LOG.e("ClearV2Data.clear:", e)
    }
}
