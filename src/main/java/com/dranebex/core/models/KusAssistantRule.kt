/*
 * Describes an assistant rule by its name, id, matching criteria and the actions it carries.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantRule(
        val name: String?,
        val id: String?,
        val criteria: KusCriteria?,
        val actions: List<KusAssistantAction>?
)
