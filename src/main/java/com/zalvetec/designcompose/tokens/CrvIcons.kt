/*
 * Defines named icons as extension properties on CrvIcon's companion, so callers write
 * CrvIcon.Close and similar. Each entry pairs a name string with either a Material vector image,
 * wrapped in CrvIcon.Vector, or an R.drawable id, wrapped in CrvIcon.Drawable. The lazy delegate
 * builds each value on first read, synchronized by default, and returns that same instance on
 * every later read.
 */
package com.zalvetec.designcompose.tokens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Contactless
import androidx.compose.material.icons.outlined.Create
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.rounded.Settings
import com.zalvetec.curvedesigncompose.R
import com.zalvetec.designcompose.icon.CrvIcon

/**
 * This icon comes from the AutoMirrored set, so Compose flips it horizontally in right-to-left
 * layouts.
 */
val CrvIcon.Companion.ArrowBack: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "arrow-back",
        id = Icons.AutoMirrored.Outlined.ArrowBack,
    )
}

val CrvIcon.Companion.Close: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "close",
        id = Icons.Outlined.Close,
    )
}

val CrvIcon.Companion.DotMenu: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "dot-menu",
        id = Icons.Outlined.MoreVert,
    )
}

val CrvIcon.Companion.AwFlag: CrvIcon by lazy {
    CrvIcon.Drawable(
        name = "aw-flag",
        id = R.drawable.flag_round_aw,
    )
}

val CrvIcon.Companion.AccountBox: CrvIcon by lazy {
    CrvIcon.Drawable(
        name = "account-box",
        id = R.drawable.icon_account_box,
    )
}

val CrvIcon.Companion.Settings: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "settings",
        id = Icons.Rounded.Settings,
    )
}

/**
 * This entry uses a drawable. The Material filled credit-card vector is the separate
 * CreditCardFilled entry below.
 */
val CrvIcon.Companion.CreditCard: CrvIcon by lazy {
    CrvIcon.Drawable(
        name = "credit-card",
        id = R.drawable.ic_outline_credit_card_24,
    )
}

/**
 * This icon is also auto-mirrored, so in right-to-left layouts it points the other way.
 */
val CrvIcon.Companion.ArrowRight: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "arrow-right",
        id = Icons.AutoMirrored.Filled.KeyboardArrowRight,
    )
}

val CrvIcon.Companion.Campaign: CrvIcon by lazy {
    CrvIcon.Drawable(
        name = "campaign",
        id = R.drawable.ic_round_campaign_24,
    )
}

val CrvIcon.Companion.Refresh: CrvIcon by lazy {
    CrvIcon.Drawable(
        name = "refresh",
        id = R.drawable.ic_round_refresh_24,
    )
}

val CrvIcon.Companion.Info: CrvIcon by lazy {
    CrvIcon.Drawable(
        name = "info",
        id = R.drawable.ic_round_info_24,
    )
}

val CrvIcon.Companion.Cashback: CrvIcon by lazy {
    CrvIcon.Drawable(
        name = "cashback",
        id = R.drawable.killer_fx_cashback,
    )
}

/**
 * From here on, names use the property's PascalCase rather than the kebab-case used above, except
 * gift-box. Any lookup by name must use the exact string written here.
 */
val CrvIcon.Companion.CreditCardFilled: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "CreditCardFilled",
        id = Icons.Filled.CreditCard,
    )
}

val CrvIcon.Companion.ShoppingCart: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "ShoppingCart",
        id = Icons.Filled.ShoppingCart,
    )
}

val CrvIcon.Companion.Link: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "Link",
        id = Icons.Outlined.Link,
    )
}

val CrvIcon.Companion.GiftBox: CrvIcon by lazy {
    CrvIcon.Drawable(
        name = "gift-box",
        id = R.drawable.filled_giftbox,
    )
}

val CrvIcon.Companion.Contactless: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "Contactless",
        id = Icons.Outlined.Contactless,
    )
}

val CrvIcon.Companion.CameraAlt: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "CameraAlt",
        id = Icons.Outlined.CameraAlt,
    )
}

val CrvIcon.Companion.Create: CrvIcon by lazy {
    CrvIcon.Vector(
        name = "Create",
        id = Icons.Outlined.Create,
    )
}
