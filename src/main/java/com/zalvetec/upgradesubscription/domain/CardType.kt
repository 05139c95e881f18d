/*
 * Enumerates the four kinds a card entry can take.
 */
package com.zalvetec.upgradesubscription.domain

enum class CardType { CARD, AMEXPOT, REWARDS, ADD_CARD }
