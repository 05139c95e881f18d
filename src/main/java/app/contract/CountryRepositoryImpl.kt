package app.contract

import com.zalvetec.core.url.UrlProvider
import com.britenix.curve.data.Country
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.wallet.mappers.CountryMapper
import io.reactivex.Single

class CountryRepositoryImpl(
        private val service: CountryApi,
        private val curveDb: CurveDatabase,
        private val countryMapper: CountryMapper
) : ValueProvider {

    override fun provide(): Single<List<Country>> {
        // The URL is built on every call. The same countryMapper turns API items into Country and
        // Country into database rows.
        val countryListResult = service.fetchCountriesFromUrl(
            UrlProvider.generateUrl("account-subscriptions/countries"))
            .map { countries ->
                countries.map { countryMapper.transform(it) }
            }.doOnSuccess { countries ->
                // cache the countries coming from api in the db
                curveDb.countriesDao().insertCountries(countries.map { countryMapper.transform(it) })
            }

        // countryListResult is built before the database read and is given to the switchIfEmpty call as
        // the alternative source.
        return curveDb.countriesDao().selectAllCountries().map { countryList ->
            // convert CountryModel to Country
            countryList.map { countryMapper.transform(it) }

        }.filter { countries ->
            // if the countries cached in db not empty then use them
            // otherwise use what is coming from api
            countries.isNotEmpty()

        }.switchIfEmpty(countryListResult)
    }
}
