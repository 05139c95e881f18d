/*
 * Lists the connection states, with UNSPECIFIED as a fourth value alongside the three named ones.
 */
package com.zalvetec.data.openBanking.repository.models

enum class AispConnectionStatus { ACTIVE, EXPIRED, REVOKED, UNSPECIFIED }
