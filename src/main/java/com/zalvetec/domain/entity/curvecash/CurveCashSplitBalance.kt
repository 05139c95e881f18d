/*
 * Holds a balance split into rewards points, rewards money and e-money.
 */
package com.zalvetec.domain.entity.curvecash

import com.zalvetec.domain.entity.common.Money

data class CurveCashSplitBalance(
  val rewardsPointBalance: Money,
  val rewardsMoneyBalance: Money,
  val eMoneyBalance: Money,
)
