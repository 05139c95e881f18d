/*
 * Converts countries between the stored Country, the CountryModel and the ApiCountry shapes. Every
 * Country built here gets id 0L, and the login method is kept as text in Country and as
 * LoginMethod in CountryModel.
 */
package com.britenix.curve.v2.wallet.mappers

import com.britenix.curve.data.ApiCountry
import com.britenix.curve.data.Country
import com.britenix.curve.v2.wallet.models.CountryModel
import com.zalvetec.data.legacy.domain.LoginMethod

class CountryMapper {

    /**
     * The LoginMethod is stored by its toString form, which the reverse transform compares against
     * without regard to case.
     */
    fun transform(model: CountryModel): Country =
            Country(0L, model.name, model.code, model.dialCode, model.popularity, model.allowed, model.loginMethod.toString())

    /**
     * The login method becomes Email only when the stored text equals Email ignoring case. Any
     * other text, SMS included, maps to SMS.
     */
    fun transform(country: Country): CountryModel =
            CountryModel(country.code, country.name, country.dialCode, country.popularity, country.allowed, if (!country.loginMethod.equals(LoginMethod.SMS.toString(), true) && country.loginMethod.equals(LoginMethod.Email.toString(), true)) LoginMethod.Email else LoginMethod.SMS)

    // Popularity is the position of the country id in the list of featured countries, -1 if absent
    fun transform(apiCountry: ApiCountry): Country = Country(0L, apiCountry.name, apiCountry.id, apiCountry.code,
            arrayOf("GB", "US", "IT", "DE", "FR", "IE").indexOf(apiCountry.id), apiCountry.available, apiCountry.loginMethod)
}
