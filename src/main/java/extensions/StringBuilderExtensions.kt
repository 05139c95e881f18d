package extensions

/**
 * Appends [value] when it has text, preceded by [delimiter] unless nothing has been appended yet.
 */
fun StringBuilder.appendWithDelimiter(delimiter: String, value: String?): StringBuilder {
    if (value.isNullOrBlank()) return this
    if (isNotEmpty()) append(delimiter)
    return append(value)
}
