/*
 * Serializes up to the first 200 stack frames, each as its toString text, into one JSON list.
 */
package serializer

private const val MAX_STACK_TRACE_FRAMES = 200

internal fun JsonSerializer.stackTraceToJson(elements: Array<StackTraceElement>): String {
    val frames = elements.asSequence()
        .take(MAX_STACK_TRACE_FRAMES)
        .map { it.toString() }
        .toList()
    return toJson(frames, List::class.java)
}
