/*
 * Reports whether the given component class is the default service for the NFC payment category,
 * delegating to the NFC provider.
 */
package com.zalvetec.curvepay.usecase

import android.nfc.cardemulation.CardEmulation
import com.zalvetec.curve_pay_services.nfc.NfcProvider
import com.zalvetec.curve_pay_services.usecase.GetIsPaymentsDefaultUseCase

internal class GetIsPaymentsDefaultUseCaseImpl(
    private val nfcProvider: NfcProvider
) : GetIsPaymentsDefaultUseCase {

    override fun <T> invoke(modelClass: Class<T>): Boolean {
        return nfcProvider.isDefaultServiceForCategory(
            modelClass,
            CardEmulation.CATEGORY_PAYMENT
        )
    }
}
