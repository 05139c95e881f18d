package io

import java.io.File

/**
 * Computes the length of the root prefix in a file path string.
 * Handles both POSIX (`/`) and Windows (`C:\`, `\\server\share`) paths.
 */
internal fun getRootLength(s: String): Int {
    val sep = File.separatorChar
    // The first separator decides the form, e.g. C:\foo yields 3 via the drive check below.
    val i = s.indexOf(sep)
    if (i == 0) {
        // absolute unix or UNC
        if (s.length > 1 && s[1] == sep) {
            // UNC
            val j = s.indexOf(sep, 2)
            if (j >= 0) {
                val k = s.indexOf(sep, j + 1)
                // \\srv\sh\x yields 9 (root \\srv\sh\); \\srv\sh yields its whole length.
                return if (k >= 0) k + 1 else s.length
            }
        }
        // absolute unix ("/foo") or a UNC path without a share
        return 1
    } else if (i > 0 && s[i - 1] == ':') {
        // w:\blah
        return i + 1
    } else if (i == -1 && s.startsWith(':')) {
        // No separator but a leading colon: the whole string counts as root.
        return s.length
    }
    return 0
}

/**
 * Returns `true` if this file's path has a non-empty root prefix.
 */
internal fun isAbsolute(file: File): Boolean {
    return getRootLength(file.path) > 0
}
