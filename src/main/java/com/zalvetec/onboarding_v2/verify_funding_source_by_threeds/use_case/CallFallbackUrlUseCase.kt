/*
 * Calls the fallback URL and turns the outcome into a FallbackUrlResult. A network IOException
 * becomes NoInternet, a 2xx status becomes Success, and any other status becomes ServerError with
 * the message parsed from the JSON error body.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.use_case

import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.data.CallFallbackUrlService
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.data.FallbackUrlErrorJson
import com.google.gson.GsonBuilder
import java.io.IOException

class CallFallbackUrlUseCase(private val rest: CallFallbackUrlService) {

    suspend operator fun invoke(fallbackURL: String): FallbackUrlResult {

        // Only IOException is caught here; any other exception from the call reaches the caller.
        val response = try {
            rest.callFallbackURL(fallbackURL)
        }
        catch (e: IOException){
            return FallbackUrlResult.NoInternet
        }

        // isSuccessful means a status from 200 to 299, and the body is ignored.
        if (response.isSuccessful) {
            return FallbackUrlResult.Success
        }

        // A missing, empty or malformed error body falls back to ServerError(null).
        return try {
            val gson = GsonBuilder().create()
            val error = gson.fromJson(response.errorBody()?.charStream(), FallbackUrlErrorJson::class.java)
            FallbackUrlResult.ServerError(error.message)
        } catch (e: Exception) {
            FallbackUrlResult.ServerError(null)
        }
    }
}
