/*
 * Identifies the backing source of flags. Firebase is its only value.
 */
package com.zalvetec.core.flags.provider

enum class FlagProvider {
    Firebase
}
