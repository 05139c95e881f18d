package annotations

/**
 * Marks a composable as a component of the design system.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class DesignComponent
