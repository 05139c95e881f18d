package carousel

/**
 * Abstraction of the various carousel pages
 */
data class CarouselPageData(
    val carouselVariantType: CarouselVariantType,
    val carouselPageList: List<CarouselPageDetail>
)
