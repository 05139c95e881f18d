package com.zalvetec.data.datasource.retrofit

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * to handle super generic retrofit response types like:
 *
 *     @POST("contracts/load")
suspend fun loadContract(@Body body: Any): Result<Any, *>
 * then the response will be a string not a json object.
 *
 * to fix this, we map the Any type to String
 *
 */
object AnyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<ResponseBody, *>? {

        // Only an exact Any declared type matches; returning null lets Retrofit fall through to
        // the next converter factory.
        return if (type == Any::class.java)
            AnyConverter
        else
            null

    }

    object AnyConverter : Converter<ResponseBody, Any> {

        override fun convert(value: ResponseBody): Any {
            // string() reads the whole body and closes it, so the body can be consumed only once.
            return value.string()
        }

    }

}
