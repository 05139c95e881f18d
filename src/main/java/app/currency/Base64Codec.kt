package app.currency

import com.britenix.curve.prd.R

/**
 * Card-image lookups of the funding-source use cases (GetFundingSourceDefaultImageUseCaseImpl,
 * GetFundingSourceGenericImagesUseCaseImpl). Written in session 6 from those callers only; the
 * image members other callers use (encode, cardImage, cardImageSpec, loadCardImage) are not
 * here yet because their callers are still out of the build.
 */
object Base64Codec {

    /** The drawable shown while a card's image (at [imageUrl]) is not loaded: the default card. */
    @JvmStatic
    fun defaultImageFor(imageUrl: String): Int = R.drawable.default_card

    /**
     * Generic image URLs for a funding-source type. No type has any in this build (no list of
     * them was kept), so the answer is always null; the use case turns it into an empty list.
     */
    @JvmStatic
    fun genericImagesFor(fundingSourceType: String?): List<String>? = null
}
