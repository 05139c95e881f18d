package secondaryclient

import network.ApiClientProvider
import okhttp3.OkHttpClient

/**
 * The HTTP client of the legacy REST repositories that are not on the client API (rates, e-mailed receipts): the
 * same client ApiClientProvider hands the api/ clients.
 */
class SecondaryClientWrapper(private val provider: ApiClientProvider) {
    val client: OkHttpClient
        get() = provider.client
}
