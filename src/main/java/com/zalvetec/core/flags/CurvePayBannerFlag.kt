/*
 * Declares an unannotated production toggle, off unless a provider returns true.
 */
package com.zalvetec.core.flags

object CurvePayBannerFlag : FeatureFlag.Prod.Toggle(name = "curve_pay_banner")
