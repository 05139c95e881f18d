/*
 * Supplies the host parts that UrlProvider joins onto endpoint paths.
 */
package com.zalvetec.core.url

interface UrlConfigurations {
    fun getBaseEndpoint(): String
    fun getBaseClientApiEndpoint(): String
}
