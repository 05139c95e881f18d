/*
 * Holds the sixteen optional links a model record can carry to other records. Each is an object
 * relationship except attachments, which is a list, and Moshi reads and writes the class through a
 * generated adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusRelationships(
    val org: KusObjectRelationship?,
    val customer: KusObjectRelationship?,
    val sentBy: KusObjectRelationship?,
    val attachments: KusListRelationship?,
    val session: KusObjectRelationship?,
    val template: KusObjectRelationship?,
    val dialog: KusObjectRelationship?,
    val node: KusObjectRelationship?,
    val source: KusObjectRelationship?,
    val target: KusObjectRelationship?,
    val kb: KusObjectRelationship?,
    val conversation: KusObjectRelationship?,
    val mergedTo: KusObjectRelationship?,
    val brand: KusObjectRelationship?,
    val createdBy: KusObjectRelationship?,
    val lastMessageUnrespondedTo: KusObjectRelationship?
)
