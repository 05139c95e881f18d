/*
 * Turns nested per-tool builders into one Tools value. Each block function creates a fresh
 * sub-builder, runs the caller's lambda on it and stores it in a lateinit property. build() then
 * calls build() on all eleven stored sub-builders, so every block must run before build(). Calling
 * a block again replaces the earlier sub-builder.
 */
package com.zalvetec.core.config.dsl

class ToolsDSLBuilder : DSLBuilder<Tools> {

    lateinit var analytics: AnalyticsDSLBuilder

    lateinit var norlaRen: NorlaRenDSLBuilder

    lateinit var button: ButtonDSLBuilder

    lateinit var dranebex: DranebexDSLBuilder

    lateinit var oscilar: OscilarDSLBuilder

    lateinit var payPal: PayPalDSLBuilder

    lateinit var googleCloud: GoogleCloudDSLBuilder

    lateinit var samsungProvision: SamsungProvisionBuilder

    lateinit var stripe: StripeDSLBuilder

    lateinit var sift: SiftDSLBuilder

    lateinit var thales: ThalesDSLBuilder

    /**
     * Properties are read in argument order, so the first one never set (analytics, if nothing was
     * configured) throws UninitializedPropertyAccessException; a failure inside any sub-builder's
     * build() also propagates out of here.
     */
    override fun build() = Tools(
        analytics = analytics.build(),
        googleCloud = googleCloud.build(),
        samsungProvision = samsungProvision.build(),
        stripe = stripe.build(),
        button = button.build(),
        payPal = payPal.build(),
        thales = thales.build(),
        dranebex = dranebex.build(),
        sift = sift.build(),
        norlaRen = norlaRen.build(),
        oscilar = oscilar.build(),
    )

    fun analytics(init: AnalyticsDSLBuilder.() -> Unit) {
        // apply runs init before the assignment, so if init throws, the property keeps its earlier
        // value or stays unset.
        analytics = AnalyticsDSLBuilder().apply(init)
    }

    fun norlaRen(init: NorlaRenDSLBuilder.() -> Unit) {
        norlaRen = NorlaRenDSLBuilder().apply(init)
    }

    fun button(init: ButtonDSLBuilder.() -> Unit) {
        button = ButtonDSLBuilder().apply(init)
    }

    fun googleCloud(init: GoogleCloudDSLBuilder.() -> Unit) {
        googleCloud = GoogleCloudDSLBuilder().apply(init)
    }

    fun dranebex(init: DranebexDSLBuilder.() -> Unit) {
        dranebex = DranebexDSLBuilder().apply(init)
    }

    fun oscilar(init: OscilarDSLBuilder.() -> Unit) {
        oscilar = OscilarDSLBuilder().apply(init)
    }

    fun payPal(init: PayPalDSLBuilder.() -> Unit) {
        payPal = PayPalDSLBuilder().apply(init)
    }

    /**
     * The block is named samsung but fills the samsungProvision property that build() reads.
     */
    fun samsung(init: SamsungProvisionBuilder.() -> Unit) {
        samsungProvision = SamsungProvisionBuilder().apply(init)
    }

    fun sift(init: SiftDSLBuilder.() -> Unit) {
        sift = SiftDSLBuilder().apply(init)
    }

    fun stripe(init: StripeDSLBuilder.() -> Unit) {
        stripe = StripeDSLBuilder().apply(init)
    }

    fun thales(init: ThalesDSLBuilder.() -> Unit) {
        thales = ThalesDSLBuilder().apply(init)
    }
}
