/*
 * Decides whether Samsung Pay can be used by mapping the wrapper's status to a Boolean. It returns
 * true at once, without querying the status, when the shared companion flag is set.
 */
package com.zalvetec.domain.usecase.card.samsungpay

import com.zalvetec.domain.usecase.card.SamsungPayStatus
import com.zalvetec.domain.usecase.card.SamsungPayWrapper

class IsSamsungPayAvailableUseCaseImpl(
    private val samsungPayWrapper: SamsungPayWrapper
) : IsSamsungPayAvailableUseCase {
    override suspend fun invoke(): Boolean {
        if (isSamsungPayAvailable) return true
        return when (samsungPayWrapper.getSamsungPayStatus()) {
            is SamsungPayStatus.ErrorUnknown,
            is SamsungPayStatus.NotAllowed,
            is SamsungPayStatus.NotReady,
            SamsungPayStatus.NotSupported -> false

            // The activation and update states start the matching wrapper action and still count
            // as available, whatever that action does.
            SamsungPayStatus.ActivateSamsungPay -> {
                samsungPayWrapper.activateSamsungPay()
                true
            }

            SamsungPayStatus.UpdateRequired -> {
                samsungPayWrapper.updateSamsungPay()
                true
            }

            is SamsungPayStatus.ReadyUnknown,
            SamsungPayStatus.ExternalDisplay,
            SamsungPayStatus.Ready -> true
        }
    }

    companion object {
        /**
         * A single flag shared by every instance; while it is true, invoke skips the status query.
         */
        var isSamsungPayAvailable: Boolean = false
    }
}
