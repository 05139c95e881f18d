/*
 * This class converts a BannerType to and from a JSON string with Gson. Either direction returns
 * null instead of throwing when conversion fails.
 */
package com.britenix.curve.v2.wallet.models

import com.google.gson.Gson

class BannerTypeConverter {

    fun fromBannerTypeConverter(bannerType: BannerType?): String? {
        var string: String? = null
        try {
            string = Gson().toJson(bannerType)
        } catch (_: Exception) {
        }
        return string
    }

    fun toBannerType(bannerType: String?): BannerType? {
        var banner: BannerType? = null
        try {
            // A null input string gives a null banner, because Gson's fromJson returns null for
            // null input.
            banner = Gson().fromJson(bannerType, BannerType::class.java) as BannerType
        } catch (_: Exception) {
        }
        return banner
    }

}
