/*
 * Loads the image options for a card and publishes them as view state. Inside one action block,
 * the generic images for the card type are joined with card-specific images looked up by firstSix.
 * Each URL is paired with its default fallback image, and the list is set as Loaded. If the card
 * lookup or the mapping throws, the state becomes Error instead.
 */
package com.zalvetec.fundingSource.details.changeImage.ui

import com.zalvetec.core.logs.LOG
import com.zalvetec.fundingSource.api.usecase.GetCardImagesUseCase
import com.zalvetec.fundingSource.api.usecase.GetFundingSourceDefaultImageUseCase
import com.zalvetec.fundingSource.api.usecase.GetFundingSourceGenericImagesUseCase
import com.zalvetec.fundingSource.details.R
import com.zalvetec.presenter.UnidirectionalViewPresenter

public class CardImagesViewModel(val getFundingSourceGenericImages: GetFundingSourceGenericImagesUseCase,
                                 val getFundingSourceDefaultImage: GetFundingSourceDefaultImageUseCase,
                                 val getCardImages: GetCardImagesUseCase
) : UnidirectionalViewPresenter() {

    fun getCardImages(firstSix: String?, cardType: String?, selectedImageUrl: String?) {
        action {
            val genericCardImages = getFundingSourceGenericImages(cardType)

            try {
                // A null firstSix has no card-specific images: the generic ones alone are loaded.
                val cardImageUrls = firstSix?.let { getCardImages(it).imageUrls }.orEmpty()
                // Order is kept: generic URLs come first, then card-specific ones. Duplicates are
                // not removed, so a URL in both lists appears twice.
                val genericImages = (genericCardImages + cardImageUrls).map {
                    // The fallback is looked up separately for each URL, so each image can carry
                    // its own default or none.
                    ChangeImageState.Loaded.Image(imageUrl = it, fallbackImage = getFundingSourceDefaultImage(it))
                }

                setState(
                    ChangeImageState.Loaded(
                        cardImages = genericImages,
                        selectedImageUrl = selectedImageUrl ?: ""
                    )
                )
            } catch (ex: Throwable) {
                LOG.e("WHAAAA", ex)
                // Any Throwable in the try block is logged and turned into this state rather than
                // rethrown.
                setState(ChangeImageState.Error(R.string.get_images_failed))
            }
        }
    }
}
