package com.zalvetec.data.legacy

import com.zalvetec.data.legacy.domain.CardMerchant
import com.zalvetec.data.legacy.domain.LoginMethod

/**
 * Both lookups suspend, so call them from a coroutine; the returned list may contain null entries.
 */
interface LegacyDBService {

  /**
   * Obtain the Latest Merchant per card.
   *
   * @return The latest merchant stored for each card.
   */
  suspend fun getLatestMerchantPerCard(): List<CardMerchant>

  /**
   * Obtain the login method mapped to the Mobile Country Code.
   *
   * @param mobileCountryCode Mobile Country Code.
   * @return [LoginMethod] if present, otherwise null.
   */
  suspend fun getLoginMethod(mobileCountryCode: Int): LoginMethod?
}
