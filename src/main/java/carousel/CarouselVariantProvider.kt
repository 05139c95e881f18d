/*
 * Chooses the carousel variant and its pages from the stored promocode and from whether the
 * residence country is supported. The fixed page lists are built once per instance and returned as
 * they are, not copied.
 */
package carousel

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.gbit.R

/**
 * Builds the relevant carousel pages based on the stored promocode and the residence country support.
 */
internal class CarouselVariantProvider(private val applicationPreferences: ApplicationPreferences) : CarouselPagesBuilder {
    private val unsupportedPages = listOf(
        CarouselPageDetail(
            R.string.unsupported_country_of_residence_title,
            bodyText = R.string.unsupported_country_of_residence_message
        )
    )
    private val samsungPayPages = listOf(
        CarouselPageDetail(
            R.string.lets_get_started,
            bodyText = R.string.kiss_carousel_bottom_panel_description
        )
    )

    override fun buildPageData(
        isUKOrEEACountryOfResidence: Boolean,
        debitEnabled: Boolean,
        supportedResidenceCountry: Boolean
    ): CarouselPageData {
        // True only when a promocode is stored and matches the fixed code, ignoring case; a null
        // promocode gives false.
        val isKISS = applicationPreferences.promocode?.let { it.equals("KISS2", true) } == true
        // Order matters here. The unsupported-country case is tested first, so a matching code in
        // an unsupported country gets the unsupported page. Without the code, the result is always
        // the default variant with an empty page list.
        return when {
            !supportedResidenceCountry && isKISS -> CarouselPageData(
                CarouselVariantType.UNSUPPORTED,
                unsupportedPages
            )

            isKISS -> CarouselPageData(CarouselVariantType.SAMSUNG_PAY, samsungPayPages)

            else -> CarouselPageData(CarouselVariantType.UK_EEA_NEW_DEFAULT, emptyList())
        }
    }

    companion object
}
