/*
 * Models the item kinds a launchpad can show as a closed set, each pairing display fields with an
 * id and a LaunchpadAction.
 */
package com.zalvetec.launchpad.model

/**
 * Sealed, so a when over LaunchpadItem can cover all four subclasses without an else branch; each
 * subclass overrides id and action and passes them to this constructor.
 */
sealed class LaunchpadItem(
    open val id: String,
    open val action: LaunchpadAction
) {
    data class Banner(
        val title: String,
        val description: String,
        val iconUrl: String,
        val cta: String,
        val isDismissible: Boolean,
        override val id: String,
        override val action: LaunchpadAction
    ) : LaunchpadItem(id, action)

    /**
     * badge is the only nullable field among the subclasses.
     */
    data class Button(
        val title: String,
        val iconUrl: String,
        val badge: String?,
        override val id: String,
        override val action: LaunchpadAction
    ) : LaunchpadItem(id, action)

    data class DeliveryCard(
        val title: String,
        val subtitle: String,
        val iconUrl: String,
        val status: CardDeliveryStatus,
        override val id: String,
        override val action: LaunchpadAction
    ) : LaunchpadItem(id, action)

    /**
     * Also carries accountId and designID, which data-class equality compares too.
     */
    data class ActivateCard(
        val title: String,
        val description: String,
        val cta: String,
        val accountId: String,
        val iconUrl: String,
        val designID: String,
        override val id: String,
        override val action: LaunchpadAction
    ) : LaunchpadItem(id, action)
}
