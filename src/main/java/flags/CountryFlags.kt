package flags

import com.britenix.curve.prd.R

/**
 * The flag drawable of a country: drawable `flag_<iso2 code, lower case>`, or 0 when the app has none for it.
 */
object CountryFlags {

    fun flagResId(countryCode: String): Int =
        try {
            R.drawable::class.java.getField("flag_" + countryCode.lowercase()).getInt(null)
        } catch (e: NoSuchFieldException) {
            0
        }
}
