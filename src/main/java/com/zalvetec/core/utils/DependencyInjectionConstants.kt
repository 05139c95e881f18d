/*
 * Holds the string qualifier that names a legacy OkHttp client binding for injection.
 */
package com.zalvetec.core.utils

object DependencyInjectionConstants {
    const val LEGACY_OKHTTP_CLIENT = "legacy_okhttp_client"
}
