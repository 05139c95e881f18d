/*
 * Retrofit GET to a caller-given URL, emitting the parsed country list once.
 */
package app.contract

import com.britenix.curve.data.ApiCountry
import retrofit2.http.GET
import retrofit2.http.Url
import io.reactivex.Single

interface CountryApi {
    @GET
    fun fetchCountriesFromUrl(@Url url: String): Single<List<ApiCountry>>
}
