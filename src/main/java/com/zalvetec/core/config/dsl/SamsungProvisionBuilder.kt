/*
 * Packs the two assigned gradle strings into a SamsungProvision; build throws
 * UninitializedPropertyAccessException if either was left unassigned.
 */
package com.zalvetec.core.config.dsl

class SamsungProvisionBuilder : DSLBuilder<SamsungProvision> {
    lateinit var gradleServerType: String
    lateinit var gradleProductId: String

    override fun build(): SamsungProvision {
        return SamsungProvision(
            gradleServerType = gradleServerType,
            gradleProductId = gradleProductId
        )
    }
}
