package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CurveCardOrderStatus {
  companion object {
    /**
     * A class, not an enum like CurveCardDeliveryStatus; no constants.
     */
    val type: p0_2 = p0_2.a_2("CurveCardOrderStatus").a()
  }
}
