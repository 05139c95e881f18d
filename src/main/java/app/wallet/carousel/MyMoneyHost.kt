package app.wallet.carousel

/**
 * Marks the activity that hosts the My Money tab; its fragments keep it when they attach to one.
 */
interface MyMoneyHost
