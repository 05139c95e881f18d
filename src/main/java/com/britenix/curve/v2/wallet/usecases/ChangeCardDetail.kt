/*
 * Changes a single card setting by turning a CardDetail into the matching update entity and
 * passing it to the funding-source repository. The Rx method builds the request as a Completable,
 * and the suspending method awaits it and turns the result into Success or Failure. Neither method
 * retries.
 */
package com.britenix.curve.v2.wallet.usecases

import app.currency.await

import com.zalvetec.core.logs.LOG
import com.zalvetec.wallet.api.model.CardDetail
import com.zalvetec.wallet.api.model.ChangeCardDetailResponse
import com.zalvetec.wallet.api.usecase.ChangeCardDetailUseCase
import com.britenix.curve.v2.wallet.entities.CardCurrencyUpdate
import com.britenix.curve.v2.wallet.entities.CardImageUpdate
import com.britenix.curve.v2.wallet.entities.CardNickNameUpdate
import com.britenix.curve.v2.wallet.entities.CardSendEmailReceiptsUpdate
import com.britenix.curve.v2.wallet.repositories.PaytechFundingSourceRepository

import java.util.concurrent.CancellationException

import io.reactivex.Completable

class ChangeCardDetail(
    private val paytechFundingSourceRepository: PaytechFundingSourceRepository,
) : ChangeCardDetailUseCase {
  /**
   * As an expression, this when must cover every CardDetail case, so a new kind of detail needs
   * its own branch here. Each branch wraps exactly one field of the detail, for example
   * CardNickName("Travel") becomes CardNickNameUpdate("Travel").
   */
  fun invoke(walletId: String, detail: CardDetail): Completable =
      when (detail) {
        is CardDetail.CardCurrency -> {
          paytechFundingSourceRepository.changeCardCurrency(
              walletId, CardCurrencyUpdate(detail.currency))
        }
        is CardDetail.HasEmailReceipts -> {
          paytechFundingSourceRepository.changeCardEmailReceipts(
              walletId, CardSendEmailReceiptsUpdate(detail.hasEmailReceipts))
        }
        is CardDetail.CardNickName -> {
          paytechFundingSourceRepository.changeCardNickName(
              walletId, CardNickNameUpdate(detail.nickName))
        }
        is CardDetail.CardImage -> {
          paytechFundingSourceRepository.changeCardImage(
              walletId, CardImageUpdate(detail.imageUrl))
        }
      }

  /**
   * Any error, including a network or server failure, becomes Failure after it is logged. Only
   * cancellation escapes.
   */
  override suspend fun invokeSuspend(walletId: String, detail: CardDetail): ChangeCardDetailResponse {
    return try {
      // This suspends until the Completable completes. Any error it raises becomes Failure below.
      invoke(walletId, detail).await()
      ChangeCardDetailResponse.Success
    } catch (throwable: Throwable) {
      LOG.e("ChangeCardDetail: invokeSuspend", throwable)
      // Cancellation is logged like any other error, but it is rethrown so the calling coroutine
      // still stops instead of receiving Failure.
      if (throwable is CancellationException) throw throwable
      ChangeCardDetailResponse.Failure
    }
  }
}
