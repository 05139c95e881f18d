package com.zalvetec.configuration

import com.zalvetec.core.url.DefaultUrlConfigurations
import com.zalvetec.core.url.UrlConfigurations

/**
 * The URL settings of the running app: the settings url.base and url.clientApi (system properties), the defaults
 * where they are not set.
 */
class UrlConfigurationsImpl : UrlConfigurations {

    private val defaults = DefaultUrlConfigurations()

    override fun getBaseEndpoint(): String = System.getProperty("url.base") ?: defaults.getBaseEndpoint()

    override fun getBaseClientApiEndpoint(): String = System.getProperty("url.clientApi") ?: defaults.getBaseClientApiEndpoint()
}
