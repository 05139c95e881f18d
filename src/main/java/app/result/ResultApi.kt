package app.result

/**
 * The Retrofit service that ServiceModules builds on the legacy client; nothing in the app calls it yet.
 */
interface ResultApi
