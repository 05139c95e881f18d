package annotations

/**
 * Marks the launcher activity (LaunchActivity); it carries no members.
 */
annotation class ActivityMarker
