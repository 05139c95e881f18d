package annotations

/**
 * Marks the ImageLoader extension functions that load through the given loader after its
 * configuration block; it carries no members.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class AfterHooks
