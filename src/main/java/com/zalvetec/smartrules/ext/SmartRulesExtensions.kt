/*
 * Extension functions that load a merchant logo from a URL into an Icon's image view, using the
 * default merchant drawable as both the placeholder and the failure image.
 */
package com.zalvetec.smartrules.ext

import androidx.core.content.ContextCompat
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.data.smartrules.model.Merchant
import com.zalvetec.design.icon.Icon
import com.zalvetec.smartrules.R

fun Icon.loadMerchantLogo(merchant: Merchant?) {
    // A null merchant passes null for both the name and the URL.
    loadMerchantLogo(merchant?.name, merchant?.logoUrl)
}

fun Icon.loadMerchantLogo(merchantName: String?, merchantLogoUrl: String?) {
    image.loadFromUrl(
        url = merchantLogoUrl
    ) {
        fit = true
        error = LoadImageRequest.Source.Drawable(R.drawable.ic_smart_rule_merchant_default)
        placeholder = LoadImageRequest.Source.Drawable(R.drawable.ic_smart_rule_merchant_default)
        center = LoadImageRequest.Center.Inside
        // On failure this also sets the default drawable directly, in addition to the error source
        // above.
        onError = {
            image.setImageDrawable(
                ContextCompat.getDrawable(
                    image.context,
                    R.drawable.ic_smart_rule_merchant_default
                )
            )
        }
    }
}
