package app.cardimages

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.fundingSource.api.model.CardImagesModel
import com.zalvetec.fundingSource.api.usecase.GetCardImagesUseCase
import com.britenix.curve.v2.addcard.services.BinInfoService

/**
 * The card artwork offered for a card's number range, from the BIN info of its first six digits. A failed
 * call throws to the caller.
 */
class GetCardImagesUseCaseImpl(private val binInfoService: BinInfoService) : GetCardImagesUseCase {
    override suspend fun invoke(firstSix: String): CardImagesModel =
        binInfoService.getCardImages(UrlProvider.generateClientApiUrl("bin-info/$firstSix"))
}
