/*
 * Lists the two wallets a card can be pushed into.
 */
package com.zalvetec.xpayprovision.domain.usecase

enum class WalletType {
    GOOGLE, SAMSUNG
}
