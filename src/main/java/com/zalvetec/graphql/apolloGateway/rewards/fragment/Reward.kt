package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.zalvetec.graphql.apolloGateway.type.RewardStatus

import com.apollographql.apollo3.api.Fragment

/**
 * Amount and OriginalAmount hold the same fields but stay separate types, so one cannot be passed
 * where the other is expected. originalAmount may be null.
 */
public data class Reward(
  /**
   * ID of the reward
   */
  public val id: String,
  /**
   * Name of the merchant that the reward came from
   */
  public val merchantName: String,
  /**
   * Date that the reward will become available
   */
  public val pendingDate: String?,
  public val amount: Amount,
  /**
   * Original amount for the reward, if any.
   */
  public val originalAmount: OriginalAmount?,
  public val status: RewardStatus
) : Fragment.Data {
  /**
   * Amount of the reward for the user.
   */
  public data class Amount(
    public val __typename: String,
    public val rewardsBoostMoney: RewardsBoostMoney,
  )

  /**
   * Original amount of the reward.
   */
  public data class OriginalAmount(
    public val __typename: String,
    public val rewardsBoostMoney: RewardsBoostMoney,
  )
}
