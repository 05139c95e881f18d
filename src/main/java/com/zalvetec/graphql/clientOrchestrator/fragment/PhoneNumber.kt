package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.Fragment

/**
 * prefix is an Int, while number is a String that keeps any leading zeros.
 */
data class PhoneNumber(
  val prefix: Int,
  val number: String
) : Fragment.Data
