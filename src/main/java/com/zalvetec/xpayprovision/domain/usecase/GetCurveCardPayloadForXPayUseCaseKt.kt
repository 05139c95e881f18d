/*
 * Maps each wallet type to the lowercase string sent to the repository.
 */
package com.zalvetec.xpayprovision.domain.usecase

internal fun WalletType.toType(): String = when (this) {
    WalletType.GOOGLE -> "google"
    WalletType.SAMSUNG -> "samsung"
}
