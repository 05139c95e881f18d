package app.contract

import com.britenix.curve.data.ApiCountry
import retrofit2.http.GET
import retrofit2.http.Url
import xd0.w_2

interface CountryApi {
    @GET
    fun fetchCountriesFromUrl(@Url url: String): w_2<List<ApiCountry>>
}
