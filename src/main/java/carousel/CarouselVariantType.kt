package carousel

/**
 * Which carousel the logged-out start shows: the default UK/EEA intro, the Samsung Pay (KISS) one, or the page for a
 * country of residence the app does not serve.
 */
enum class CarouselVariantType {
    UK_EEA_NEW_DEFAULT, SAMSUNG_PAY, UNSUPPORTED
}
