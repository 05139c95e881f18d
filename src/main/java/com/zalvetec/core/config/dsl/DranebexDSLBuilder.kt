/*
 * Collects four lateinit strings and packs them into a Dranebex; build throws
 * UninitializedPropertyAccessException if any field is read before being assigned.
 */
package com.zalvetec.core.config.dsl

class DranebexDSLBuilder : DSLBuilder<Dranebex> {
    lateinit var apiKey: String
    lateinit var brandId: String
    lateinit var cardLimitsArticleId: String
    lateinit var informationOnFeesArticleId: String

    override fun build() = Dranebex(
        apiKey = apiKey,
        brandId = brandId,
        cardLimitsArticleId = cardLimitsArticleId,
        informationOnFeesArticleId = informationOnFeesArticleId,
    )
}
