package com.zalvetec.devtools.common.annotations

import com.zalvetec.devtools.common.Team

/** Used to identify an object or symbol should be owned by the relevant team. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class OwnedBy(
  val team: Team,
)
