package com.zalvetec.core.config.dsl

/**
 * Third party services information
 */
public data class Tools(

    /**
     * See [Analytics] related information.
     */
    val analytics: Analytics,

    /**
     * See [GoogleCloud] related information.
     */
    val googleCloud: GoogleCloud,

    /**
     * See [SamsungProvision] related information.
     */
    val samsungProvision: SamsungProvision,

    /**
     * See [Stripe] related information.
     */
    val stripe: Stripe,

    /**
     * See [Button] related information.
     */
    val button: Button,

    /**
     * See [Dranebex] related information.
     */
    val dranebex: Dranebex,

    /**
     * See [PayPal] related information.
     */
    val payPal: PayPal,

    /**
     * See [Thales] related information.
     */
    val thales: Thales,

    /**
     * See [Sift] related information.
     */
    val sift: Sift,

    /**
     * See [NorlaRen] related information.
     */
    val norlaRen: NorlaRen,

    /**
     * See [Oscilar] related information.
     */
    val oscilar: Oscilar
)
