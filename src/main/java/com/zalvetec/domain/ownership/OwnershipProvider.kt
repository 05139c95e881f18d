/*
 * Declares a contract exposing a read-only map from string keys to string values.
 */
package com.zalvetec.domain.ownership

interface OwnershipProvider {
    val mappings: Map<String, String>
}
