package com.zalvetec.designcompose.tokens

import com.zalvetec.curvedesigncompose.R
import com.zalvetec.designcompose.icon.CrvIcon

/**
 * Each icon is built once, on first read, and then shared process-wide. Kotlin's default lazy mode
 * is synchronized, so concurrent first reads still produce one instance.
 */
val CrvIcon.Companion.ArrowBack by lazy {
    CrvIcon.Vector(
        contentDescription = "arrow-back",
        imageVector = q2.a_2.a(o2.b_2.a),
    )
}

val CrvIcon.Companion.Close by lazy {
    CrvIcon.Vector(
        contentDescription = "close",
        imageVector = s2.b_2.a(o2.d_2.a),
    )
}

val CrvIcon.Companion.DotMenu by lazy {
    CrvIcon.Vector(
        contentDescription = "close",
        imageVector = s2.g_2.a(o2.d_2.a),
    )
}

val CrvIcon.Companion.AwFlag by lazy {
    // Drawable icons refer to resources in this module's R. Renaming or removing a drawable breaks
    // the build here rather than at runtime.
    CrvIcon.Drawable(
        contentDescription = "account-box",
        drawableId = R.drawable.flag_round_aw,
    )
}

val CrvIcon.Companion.AccountBox by lazy {
    CrvIcon.Drawable(
        contentDescription = "account-box",
        drawableId = R.drawable.icon_account_box,
    )
}

val CrvIcon.Companion.Settings by lazy {
    // Vector icons are created in code by passing the second value to the first, so no drawable
    // resource is involved.
    CrvIcon.Vector(
        contentDescription = "settings",
        imageVector = t2.a_2.a(o2.e_2.a),
    )
}

val CrvIcon.Companion.CreditCard by lazy {
    CrvIcon.Drawable(
        contentDescription = "credit-card",
        drawableId = R.drawable.ic_outline_credit_card_24,
    )
}

val CrvIcon.Companion.ArrowRight by lazy {
    CrvIcon.Vector(
        contentDescription = "arrow-right",
        imageVector = p2.a_2.a(o2.a_2.a),
    )
}

val CrvIcon.Companion.Campaign by lazy {
    CrvIcon.Drawable(
        contentDescription = "campaign",
        drawableId = R.drawable.ic_round_campaign_24,
    )
}

val CrvIcon.Companion.Refresh by lazy {
    CrvIcon.Drawable(
        contentDescription = "refresh",
        drawableId = R.drawable.ic_round_refresh_24,
    )
}

val CrvIcon.Companion.Info by lazy {
    CrvIcon.Drawable(
        contentDescription = "info",
        drawableId = R.drawable.ic_round_info_24,
    )
}

val CrvIcon.Companion.Cashback by lazy {
    CrvIcon.Drawable(
        contentDescription = "cashback",
        drawableId = R.drawable.killer_fx_cashback,
    )
}

val CrvIcon.Companion.CreditCardFilled by lazy {
    CrvIcon.Vector(
        contentDescription = "ShoppingCart",
        imageVector = r2.b_2.a(o2.c_2.a),
    )
}

val CrvIcon.Companion.ShoppingCart by lazy {
    CrvIcon.Vector(
        contentDescription = "ShoppingCart",
        imageVector = r2.d_2.a(o2.c_2.a),
    )
}

val CrvIcon.Companion.Link by lazy {
    CrvIcon.Vector(
        contentDescription = "ShoppingCart",
        imageVector = s2.f_2.a(o2.d_2.a),
    )
}

val CrvIcon.Companion.GiftBox by lazy {
    CrvIcon.Drawable(
        contentDescription = "cashback",
        drawableId = R.drawable.filled_giftbox,
    )
}

val CrvIcon.Companion.Contactless by lazy {
    CrvIcon.Vector(
        contentDescription = "Contactless",
        imageVector = s2.c_2.a(o2.d_2.a),
    )
}

val CrvIcon.Companion.CameraAlt by lazy {
    CrvIcon.Vector(
        contentDescription = "CameraAlt",
        imageVector = s2.a_2.a(o2.d_2.a),
    )
}

val CrvIcon.Companion.Create by lazy {
    CrvIcon.Vector(
        contentDescription = "Create",
        imageVector = s2.d_2.a(o2.d_2.a),
    )
}
