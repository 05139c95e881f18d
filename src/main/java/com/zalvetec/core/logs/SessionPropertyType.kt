/*
 * Kinds of session property that LOG.session forwards to every registered Logger.
 */
package com.zalvetec.core.logs

enum class SessionPropertyType {
    AuthMethod,
    AuthClaims,
    MobileServices,
    ProductType,
    ProductDesign,
    Owner
}
