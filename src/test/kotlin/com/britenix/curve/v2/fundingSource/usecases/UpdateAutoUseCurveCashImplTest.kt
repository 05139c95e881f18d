package com.britenix.curve.v2.fundingSource.usecases

import com.britenix.curve.v2.wallet.entities.CardCurrencyUpdate
import com.britenix.curve.v2.wallet.entities.CardImageUpdate
import com.britenix.curve.v2.wallet.entities.CardNickNameUpdate
import com.britenix.curve.v2.wallet.entities.CardSendEmailReceiptsUpdate
import com.britenix.curve.v2.wallet.models.UpdateAutoUseCurveCashResponse
import com.britenix.curve.v2.wallet.repositories.PaytechFundingSourceRepository
import com.zalvetec.fundingSource.details.main.usecase.UpdateAutoUseCurveCashResult
import io.reactivex.Completable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 79: turning "use cash balance automatically" on reports the flag the backend answers with. */
class UpdateAutoUseCurveCashImplTest {

    private class Backend(val answer: (Boolean) -> UpdateAutoUseCurveCashResponse) : PaytechFundingSourceRepository {
        override fun changeCardNickName(walletId: String, nickName: CardNickNameUpdate) = Completable.complete()
        override fun changeCardImage(walletId: String, imageUpdateUrl: CardImageUpdate) = Completable.complete()
        override fun changeCardEmailReceipts(walletId: String, currency: CardSendEmailReceiptsUpdate) = Completable.complete()
        override fun changeCardCurrency(walletId: String, currency: CardCurrencyUpdate) = Completable.complete()
        override suspend fun toggleAutoUseCurveCash(enableAutoUseCurveCash: Boolean) = answer(enableAutoUseCurveCash)
    }

    @Test
    fun `the backend's flag, its error message and a lost connection reach the screen`() = runBlocking {
        assertEquals(UpdateAutoUseCurveCashResult.Success(true),
            UpdateAutoUseCurveCashImpl(Backend { UpdateAutoUseCurveCashResponse.Success(it) })(true))
        assertEquals(UpdateAutoUseCurveCashResult.ServerError("declined"),
            UpdateAutoUseCurveCashImpl(Backend { UpdateAutoUseCurveCashResponse.ServerError("declined") })(true))
        assertEquals(UpdateAutoUseCurveCashResult.NoInternet,
            UpdateAutoUseCurveCashImpl(Backend { UpdateAutoUseCurveCashResponse.NoInternet })(false))
    }
}
