/*
 * Contract that suspends to pick a ProvisionType, implemented by GetProvisionTypeAndroidImpl.
 */
package com.zalvetec.domain.usecase.card

import com.zalvetec.domain.entity.card.ProvisionType

interface GetProvisionType {
    suspend operator fun invoke(): ProvisionType
}
