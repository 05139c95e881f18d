/*
 * Contract for a suspending, callable card lookup that returns GetCardsResult.
 */
package com.zalvetec.select_transfer_card.domain.usecases

interface IGetCards {

    suspend operator fun invoke(): GetCardsResult
}
