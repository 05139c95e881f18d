/*
 * Builds "source -> target: message", leaving out " -> target" when target is null and ": message"
 * when message is null.
 */
package io

import java.io.File

internal fun describe(source: File, target: File?, message: String?): String {
    return buildDescription(source, target, message)
}

internal fun buildDescription(source: File, target: File?, message: String?): String {
    return buildString {
        append(source)
        if (target != null) append(" -> ").append(target)
        if (message != null) append(": ").append(message)
    }
}
