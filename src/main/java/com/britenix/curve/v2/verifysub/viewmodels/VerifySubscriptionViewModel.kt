/*
 * Turns actions on the verify-subscription screen into UI events for observers, on top of
 * SubscriptionViewModel. start must get a card id and raises ExecuteSubscription with it and the
 * optional CVV. Verify raises VerifyEvent, while verify-later and document-and-selfie success both
 * raise WelcomeToCurveEvent.
 */
package com.britenix.curve.v2.verifysub.viewmodels

import com.zalvetec.core.logs.LOG
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.v2.fundingSource.usecases.GenerateTokenForCard
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.verifysub.repositories.SubscriptionUseCase
import com.britenix.curve.v2.viewmodels.SubscriptionViewModel
import io.uniflow.core.flow.data.UIEvent
import io.reactivex.Scheduler

class VerifySubscriptionViewModel(
    curveModel: UserSessionStore,
    repository: SubscriptionUseCase,
    appProperties: AppProperties,
    observerThread: Scheduler,
    generateTokenForCard: GenerateTokenForCard
) : SubscriptionViewModel(
    curveModel,
    repository,
    appProperties,
    observerThread,
    generateTokenForCard
) {

    private fun executeSubscription(extraCardId: String, extraCVV: String?) {
        triggerEvent(ExecuteSubscription(extraCardId, extraCVV))
    }

    /**
     * skip3ds defaults to false and is passed on unchanged in VerifyEvent.
     */
    fun clickVerify(skip3ds: Boolean = false) {
        triggerEvent(VerifyEvent(skip3ds))
    }

    fun clickVerifyLater() {
        triggerEvent(WelcomeToCurveEvent)
    }

    fun onDocAndSelfieSuccess() {
        // The session cache is cleared only on this path, not on verify-later.
        curveModel.clearCache()
        triggerEvent(WelcomeToCurveEvent)
    }

    fun start(extraCardId: String?, extraCVV: String?) {
        // A null card id throws IllegalArgumentException after logging. The logger's result
        // becomes the exception message, and no event is raised.
        requireNotNull(extraCardId) { LOG.e("Card ID as extra is required to proceed.") }.let {
            executeSubscription(it, extraCVV)
        }
    }

    data class VerifyEvent(val skip3ds: Boolean) : UIEvent()
    object WelcomeToCurveEvent : UIEvent()
}
