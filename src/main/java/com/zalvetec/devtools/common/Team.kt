/*
 * Lists the teams that the OwnedBy annotation can name as owners.
 */
package com.zalvetec.devtools.common

enum class Team {
  _UNKNOWN,
  ALPHA,
  BETA,
  PLATFORM,
  ZETA,
  OMEGA,
  EXTERNAL_DRANEBEX,
  Accelerator,
  GameOn,
  Hal,
  Prism,
  Stark,
  Strange,
  UserTrust,
}
