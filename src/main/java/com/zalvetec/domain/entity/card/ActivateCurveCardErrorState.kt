/*
 * Failure kinds carried inside ActivateCurveCardResponse.ServerError; an exhaustive when must
 * cover all three.
 */
package com.zalvetec.domain.entity.card

enum class ActivateCurveCardErrorState {
  CURVE_ACTIVATION_EXCEPTION,
  INPUT_VALIDATION_EXCEPTION,
  OTHER
}
