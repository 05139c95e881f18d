/*
 * Holds one group's five fields as read by the group fragment; none may be null.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.zalvetec.graphql.apolloGateway.type.GroupDisplayType
import com.apollographql.apollo3.api.Fragment

data class GroupType(
  val id: String,
  val groupDisplayType: GroupDisplayType,
  val imageURL: String,
  val caption: String,
  val name: String,
) : Fragment.Data
