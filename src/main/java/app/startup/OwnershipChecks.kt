package app.startup

/**
 * Which screens must have an owning team: OwnershipStarter logs a screen without a mapping only when one of these
 * matches its class name.
 */
internal object OwnershipChecks {

    fun interface Check {
        fun matches(name: String): Boolean
    }

    fun checks(): List<Check> = listOf(
        Check { it.endsWith("Activity") },
        Check { it.endsWith("Fragment") },
    )
}
