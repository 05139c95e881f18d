/*
 * Builds the fixed list of five intro carousel pages. Each page pairs a title and description
 * string resource with an image and a tracking label. The label prefix depends on whether the
 * device reports Huawei mobile services. The cashback page's texts depend on whether the given
 * country code matches the UK locale's country.
 */
package com.zalvetec.modularonboarding.carousel.domain

import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.modularonboarding.carousel.R
import com.zalvetec.modularonboarding.carousel.model.CarouselIntroPageData
import java.util.Locale

class GetCarouselPageDataUseCase {
    operator fun invoke(
        iso2Code: String
    ): List<CarouselIntroPageData> {
        return getPagesForDefaultType(iso2Code)
    }

    private fun getPagesForDefaultType(
        iso2Code: String
    ): List<CarouselIntroPageData> {
        // Read once per call so all five tracking labels share one prefix; e.g. Huawei gives
        // "1_huawei_wallet", otherwise "1_core_wallet".
        val isInHuawei = MobileServicesUtilProvider.mobileServicesUtil
            .mobileServicesType == MobileServicesType.Huawei
        val walletPage = CarouselIntroPageData.Default(
            R.string.carousel_intro_wallet_title,
            R.string.carousel_intro_wallet_description,
            R.drawable.cards,
            if (isInHuawei) "1_huawei_wallet" else "1_core_wallet"
        )
        val feesPage = CarouselIntroPageData.Default(
            R.string.carousel_intro_fees_title,
            R.string.carousel_intro_fees_description,
            R.drawable.fx,
            if (isInHuawei) "2_huawei_fx" else "2_core_fx"
        )
        val gbitPage = CarouselIntroPageData.Default(
            R.string.carousel_intro_gbit_title,
            R.string.carousel_intro_gbit_description,
            R.drawable.gbit,
            if (isInHuawei) "3_huawei_gbit" else "3_core_gbit"
        )
        val physicalCardPage = CarouselIntroPageData.Default(
            R.string.carousel_intro_physical_card_title,
            R.string.carousel_intro_physical_card_description,
            R.drawable.psyhical_card,
            if (isInHuawei) "4_huawei_physical_card" else "4_core_physical_card"
        )
        // Only page whose texts vary by country: "GB" picks the _uk title and description, while
        // any other code, including lower-case "gb", picks the default ones.
        val cashbackPage = CarouselIntroPageData.Default(
            if (isUkCountry(iso2Code)) R.string.carousel_intro_cashback_title_uk else R.string.carousel_intro_cashback_title,
            if (isUkCountry(iso2Code)) R.string.carousel_intro_cashback_description_uk else R.string.carousel_intro_cashback_description,
            R.drawable.cashback,
            if (isInHuawei) "5_huawei_cashback" else "5_core_cashback"
        )
        // List order matches the 1 to 5 numbering in the tracking labels.
        return listOf(walletPage, feesPage, gbitPage, physicalCardPage, cashbackPage)
    }

    /**
     * Case-sensitive exact match against Locale.UK's country code, "GB".
     */
    private fun isUkCountry(iso2Code: String) = iso2Code == Locale.UK.country

}
