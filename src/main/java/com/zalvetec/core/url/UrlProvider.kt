/*
 * Builds HTTPS URLs from endpoint paths using a UrlConfigurations set once through setup. If no
 * configuration was set, the first URL call installs DefaultUrlConfigurations, so calling setup
 * afterwards replaces it for later calls. generateUrl places the first path segment in the host,
 * while generateClientApiUrl appends the whole path to a fixed client API base.
 */
package com.zalvetec.core.url

object UrlProvider {

    private const val BASE_HTTP = "https://"
    private const val SLASH = "/"

    /**
     * Left uninitialized until setup or the first URL call fills it.
     */
    private lateinit var urlConfigurations: UrlConfigurations

    fun setup(urlConfigurations: UrlConfigurations) {
        this.urlConfigurations = urlConfigurations
    }

    fun generateUrl(path: String): String {
        return generateEndpoint(path)
    }

    @JvmStatic
    fun generateClientApiUrl(path: String): String {
        return generateClientApiEndpoint(path)
    }

    /**
     * The base endpoint is appended directly after the subdomain, so it must start with a dot, as
     * ".example.com" does.
     */
    private fun generateEndpoint(endpoint: String): String {
        if (!::urlConfigurations.isInitialized)
            setup(DefaultUrlConfigurations())

        // The first path segment becomes the subdomain, the rest stays as the path
        val endpointParts = endpoint.split(SLASH, ignoreCase = true, limit = 2)

        val baseUrl = if (endpoint.contains(SLASH)) {
            BASE_HTTP + endpointParts.first() + urlConfigurations.getBaseEndpoint() + SLASH + endpointParts.last()
        } else {
            BASE_HTTP + endpoint + urlConfigurations.getBaseEndpoint()
        }

        return baseUrl
    }

    private fun generateClientApiEndpoint(endpoint: String): String {
        if (!::urlConfigurations.isInitialized)
            setup(DefaultUrlConfigurations())

        return BASE_HTTP + urlConfigurations.getBaseClientApiEndpoint() + endpoint
    }
}
