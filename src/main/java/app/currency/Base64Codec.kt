package app.currency

import android.text.SpannableStringBuilder
import app.data.store.CardType
import com.britenix.curve.prd.R

/**
 * Card-image lookups of the funding-source use cases (GetFundingSourceDefaultImageUseCaseImpl,
 * GetFundingSourceGenericImagesUseCaseImpl), the card line of a timeline row (cardImage) and the
 * image spec of a card row (cardImageSpec), written from their callers. The members other callers
 * use (encode, loadCardImage) are not here yet because their callers are still out of the build.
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

    /**
     * The card line under a transaction: the card's scheme told from its first six digits (the
     * stored card [type] when they tell none), e.g. "Visa 412345". Null, and the line hidden,
     * when neither is known. [imageId] is the card's art, which the row shows elsewhere.
     */
    @JvmStatic
    fun cardImage(type: String?, firstSix: String?, imageId: String?): SpannableStringBuilder? {
        val scheme = CardType.fromNumber(firstSix).takeIf { it != CardType.UNKNOWN }?.name ?: type
        if (scheme.isNullOrEmpty() && firstSix.isNullOrEmpty()) return null
        val name = scheme?.lowercase()?.replaceFirstChar { it.uppercase() }.orEmpty()
        return SpannableStringBuilder(listOf(name, firstSix.orEmpty()).filter { it.isNotEmpty() }.joinToString(" "))
    }

    /**
     * The image of a card row: its art at [imageUrl], with the drawable of its wallet item type
     * ([cardType]: rewards and flex cards have their own) while loading or when that fails.
     */
    @JvmStatic
    fun cardImageSpec(cardType: String?, firstSix: String?, imageUrl: String?): ViewBindings.ImageSpec {
        val fallback = when (cardType?.uppercase()) {
            "REWARDS" -> R.drawable.card_rewards
            "FLEX" -> R.drawable.card_curve_flex
            else -> defaultImageFor(imageUrl.orEmpty())
        }
        return ViewBindings.ImageSpec(imageUrl, fallback)
    }
}
