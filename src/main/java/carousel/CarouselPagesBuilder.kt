package carousel

/**
 * Builds the carousel's pages for the user's country of residence and promo code (CarouselVariantProvider).
 */
interface CarouselPagesBuilder {
    fun buildPageData(
        isUKOrEEACountryOfResidence: Boolean,
        debitEnabled: Boolean,
        supportedResidenceCountry: Boolean
    ): CarouselPageData
}
