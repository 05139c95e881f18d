/*
 * Wraps a wallet identifier string in an inline class, giving it its own type.
 */
package com.zalvetec.domain.usecase.card

@JvmInline
value class WalletId(val wallet: String)
