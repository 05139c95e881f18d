/*
 * Lists the user actions the intro screen sends. Load carries the business-user flag, and
 * TermsClick and OnBenefitInfoClick carry the tapped item. GoBack and Continue carry no data, so
 * they are singletons.
 */
package com.zalvetec.credit.debittocredit.intro.ui

import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefitInfo
import com.zalvetec.design.typography.LinkTextExt

sealed class DebitToCreditIntroIntent {
    data class Load(val isBusinessUser: Boolean) : DebitToCreditIntroIntent()
    data class TermsClick(val textWithLink: LinkTextExt.TextWithLink) : DebitToCreditIntroIntent()
    data class OnBenefitInfoClick(val benefitInfo: DebitToCreditBenefitInfo) : DebitToCreditIntroIntent()
    data object GoBack : DebitToCreditIntroIntent()
    data object Continue : DebitToCreditIntroIntent()
}
