/*
 * Defines integer kind constants in a companion object, each produced by passing a literal through
 * a helper that returns it unchanged.
 */
package app.kinds

abstract class ReferrerKind {
    companion object {
        val KIND_ONE = identity(1)
        val KIND_TWO = identity(2)
        /**
         * DEFAULT_KIND is KIND_ONE, which is 1.
         */
        val DEFAULT_KIND = KIND_ONE
        private val ALT_KIND = KIND_TWO
        private val KIND_THREE = identity(3)

        private val FALLBACK_KIND = DEFAULT_KIND
    }
}

private fun identity(value: Int) = value

private fun sameKind(first: Int, second: Int) = first == second
