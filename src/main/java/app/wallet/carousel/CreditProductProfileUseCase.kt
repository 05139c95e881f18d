package app.wallet.carousel

import com.zalvetec.data.user_product_profile.credit.repository.CreditProductProfileRepository

/**
 * The wallet carousel's access to the customer's credit product profile; MainModules provides it over the
 * credit product profile repository.
 */
class CreditProductProfileUseCase(private val repository: CreditProductProfileRepository)
