// Stand-in for Stripe card scan (com.stripe:stripecardscan), which the registry does not serve. There is no
// camera to scan with: presenting the sheet ends at once with Failed.
package com.stripe.android.stripecardscan.payment.card

data class ScannedCard(val pan: String)
