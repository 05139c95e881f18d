/*
 * Subscribes with a card and then polls the subscription status until it settles, reporting each
 * outcome to the UI as events. subscription() generates a card token, asks the repository to
 * subscribe and, on success, starts checkSubscription(). checkSubscription() polls the current
 * subscription once a second and ends in an SCA, error or success event. A 404 while polling loops
 * back into subscription() with the stored card id and CVV. Both chains subscribe on the io
 * scheduler, deliver results on observerThread and are passed to autoClear.
 */
package com.britenix.curve.v2.viewmodels

import com.zalvetec.core.logs.LOG
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.v2.fundingSource.usecases.GenerateTokenForCard
import com.britenix.curve.v2.http.RetrofitException
import com.britenix.curve.v2.http.SubscriptionError
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.verifysub.models.SubscriptionErrorEvent
import com.britenix.curve.v2.verifysub.repositories.SubscriptionUseCase
import io.uniflow.core.flow.data.UIEvent
import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

open class SubscriptionViewModel(val curveModel: UserSessionStore,
                            val repository: SubscriptionUseCase,
                            val appProperties: AppProperties,
                            val observerThread: Scheduler,
                            private val generateTokenForCard: GenerateTokenForCard
) : BaseViewModel() {

    companion object {
        /**
         * Status codes compared against each subscription result's status; only STATUS_IN_PROGRESS
         * keeps polling going.
         */
        const val STATUS_IN_PROGRESS = 0
        const val STATUS_ACTIVE = 1
        const val STATUS_ERROR = 2
        const val STATUS_SCA_REQUIRED = 3

        /**
         * Number of results counted before any further result is forced to STATUS_ERROR.
         */
        const val MAX_ATTEMPT = 10
        private const val CHECK_DELAY_IN_SECONDS = 1L
    }

    data class ProgressBar(val show: Boolean) : UIEvent()
    data class SCARequiredEvent(val cardID: String, val clientSecret: String) : UIEvent()
    data class SuccessSubscriptionEvent(val isFree: Boolean,val productName: String, val amount: String, val interval: String, val activeFrom :String) : UIEvent()
    /**
     * triggerError sends this with no throwable; subscription's error path sends it with the
     * cause.
     */
    data class ErrorEvent(val throwable: Throwable? = null) : UIEvent()

    data class ExecuteSubscription(val cardId: String, val cvv: String?) : UIEvent()
    /**
     * Sent when no CVV is available, so the screen can ask for one before subscribing.
     */
    object GetCVV : UIEvent()

    var attemptRequest = 0

    /**
     * Card details kept between calls so the 404 path in checkSubscription can retry subscription;
     * both strings start empty.
     */
    private var cardId = ""
    private var cardCvv = ""
    private var expireYear = -1
    private var expireMonth = -1



    /**
     * Hides the progress bar before reporting the error, so the screen is not left loading.
     */
    private fun triggerError() {
        triggerEvent(ProgressBar(false))
        triggerEvent(ErrorEvent())
    }

    fun checkSubscription() {

        // Each polling run starts a fresh count, including runs started after a successful
        // subscribe.
        attemptRequest = 0

        autoClear(
                repository.getCurrentSubscription()
                        .subscribeOn(Schedulers.io())
                        // request the subscription again after a delay while it is still in progress
                        .repeatWhen {
                            // Resubscribes one second after each completed request, which fetches
                            // the subscription again.
                            it.delay(CHECK_DELAY_IN_SECONDS, TimeUnit.SECONDS)
                        }
                        .takeUntil { it.status != STATUS_IN_PROGRESS }
                        .filter {
                            // Worked count: results 1 to 10 raise attemptRequest from 0 to 10. The
                            // 11th result finds it at 10 and is rewritten to STATUS_ERROR whatever
                            // it held, so it passes the filter.
                            if (attemptRequest >= MAX_ATTEMPT) {
                                it.status = STATUS_ERROR
                            } else attemptRequest++
                            it.status != STATUS_IN_PROGRESS
                        }
                        .observeOn(observerThread)
                        .subscribe(
                                {
                                    when (it.status) {
                                        STATUS_SCA_REQUIRED -> {
                                            val authentication = it.authentication
                                            // An SCA status without authentication details cannot
                                            // be completed, so it is treated as an error.
                                            if (authentication == null) {
                                                triggerError()
                                            } else {
                                                triggerEvent(SCARequiredEvent(authentication.cardID, authentication.clientSecret))
                                            }
                                        }
                                        STATUS_ERROR -> {
                                            triggerError()
                                        }
                                        STATUS_ACTIVE -> {
                                            appProperties.currentSubscription = it
                                            triggerEvent(ProgressBar(false))
                                            triggerEvent(SuccessSubscriptionEvent(it.isFree ,it.product.name, it.amount, it.product.plan.interval, it.activeFrom))
                                            appProperties.tmpCVV = ""
                                            appProperties.currentSubscription = it
                                        }
                                    }
                                },
                                {
                                    // On a 404, a subscription is requested with the stored card
                                    // id and CVV; any other failure is logged and reported as an error.
                                    if (it is RetrofitException && it.response?.code() == 404) {
                                        // If the fields were never set, cardCvv is the empty
                                        // string rather than null, so subscription keeps it empty
                                        // and sends GetCVV.
                                        subscription(cardId, cardCvv,false)
                                    } else {
                                        LOG.e("SubscriptionViewModel: checkSubscription", it)
                                        triggerError()
                                    }
                                }
                        )
        )
    }

    fun subscription(cardId: String, cvv: String?, isChangeSubscription: Boolean = false) {
        this.cardId = cardId
        // Only an empty stored CVV is replaced, so the first non-empty value persists across
        // calls; a null cvv falls back to appProperties.tmpCVV.
        if (cardCvv.length == 0) cardCvv = cvv ?: appProperties.tmpCVV
        expireYear = appProperties.tmpExpireYear
        expireMonth = appProperties.tmpExpireMonth

        // A change of subscription may proceed without a CVV; otherwise the screen is asked for
        // one and no request is made.
        if (cardCvv.length == 0 && !isChangeSubscription) {
            triggerEvent(GetCVV)
        } else {
            triggerEvent(ProgressBar(true))
            autoClear(generateTokenForCard(
                cardId,
                cardCvv,
                expireMonth,
                expireYear
            )
                .flatMap {
                        // The user with id 1L is looked up inside the chain, only after the token
                        // call succeeds.
                        val user = curveModel.findUser(1L);
                        repository.subscription(user, cardId)
                            .subscribeOn(Schedulers.io())
                    }
                    .observeOn(observerThread)
                    .subscribe(
                        {
                            // A successful subscribe request starts polling for the resulting
                            // status.
                            checkSubscription()
                        },
                        {
                            triggerEvent(ProgressBar(false))
                            val errorEvent =
                                if (it is RetrofitException && it.error != null) {
                                    SubscriptionErrorEvent.create(SubscriptionError(it.error))
                                } else {
                                    ErrorEvent(it)
                                }
                            triggerEvent(errorEvent)
                        }
                    )

            )
        }
    }
}
