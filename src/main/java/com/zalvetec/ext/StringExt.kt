/*
 * String helpers declared as extension members of an interface, so they are callable only inside
 * implementing classes or scopes. They strip formatting characters and produce lowercase hex
 * SHA-256 digests, which contact queries apply twice.
 */
package com.zalvetec.ext

import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

interface StringExt {

    fun String.removeHyphen() = this.remove("-")

    fun String.remove(c: String): String = replace(c, "")

    fun String.removeSpaces() = this.remove(" ")

    fun String.removeBrackets() = this.remove("(").remove(")")

    fun String.cleanup() = this.removeSpaces().removeHyphen().removeBrackets()

    fun String.containsMultipleSpaces() = contains("  ")

    /**
     * Any whitespace run, including tabs and newlines, becomes a single space; "a \t b" becomes "a
     * b".
     */
    fun String.removeMultipleSpaces() = this.replace("\\s+".toRegex(), " ")

    fun String.removeLeadingZeroes() = replace("^0*".toRegex(), "")

    val String.sha256Hash: String
        get() {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.reset()
            // %064x left-pads to 64 hex digits, so digests with leading zero bytes keep their full
            // length.
            return String.format("%064x", BigInteger(1, messageDigest.digest(this.toByteArray())))
        }

    /**
     * Lowercases the input, hashes it, then hashes that hex string again.
     */
    fun String.hashForContactQuery(): String = this.lowercase(Locale.ROOT).sha256Hash.lowercase(Locale.ROOT).sha256Hash.lowercase(
        Locale.ROOT)
}
