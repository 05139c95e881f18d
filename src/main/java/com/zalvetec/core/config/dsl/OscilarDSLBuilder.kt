/*
 * Turns the assigned clientKey into an Oscilar; build throws if unset.
 */
package com.zalvetec.core.config.dsl

class OscilarDSLBuilder : DSLBuilder<Oscilar> {
    lateinit var clientKey: String

    override fun build() = Oscilar(
        clientKey = clientKey
    )
}
