/*
 * Default host settings that UrlProvider installs when setup was never called.
 */
package com.zalvetec.core.url

class DefaultUrlConfigurations : UrlConfigurations {

    override fun getBaseEndpoint(): String {
        return ".example.com"
    }

    override fun getBaseClientApiEndpoint(): String {
        return "example.com/user/"
    }
}
