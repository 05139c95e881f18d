package com.britenix.curve.v2.utils

/**
 * Version strings as numbers that compare with the app's version code: "4.58.1" is 45801000, the form of the
 * version code 45801004 (major, two-digit minor, two-digit patch, three-digit build). A missing or unreadable version
 * is 0, which no version code is below.
 */
class StringUtils {

    fun quantifyVersion(version: String?): Long {
        val parts = version?.trim()?.split('.')?.map { it.toLongOrNull() ?: return 0L } ?: return 0L
        return parts.zip(listOf(10_000_000L, 100_000L, 1_000L, 1L)).sumOf { (part, weight) -> part * weight }
    }
}
