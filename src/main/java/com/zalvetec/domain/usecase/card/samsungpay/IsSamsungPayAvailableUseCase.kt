/*
 * Suspending check that returns whether Samsung Pay can be used.
 */
package com.zalvetec.domain.usecase.card.samsungpay

interface IsSamsungPayAvailableUseCase {
    suspend operator fun invoke(): Boolean
}
