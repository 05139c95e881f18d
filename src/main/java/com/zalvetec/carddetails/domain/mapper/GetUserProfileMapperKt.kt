/*
 * Names the wallet that GetUserProfileMapper matches, ignoring case, to keep Google digital cards.
 */
@file:JvmName("GetUserProfileMapperKt")

package com.zalvetec.carddetails.domain.mapper

const val WALLET_GOOGLE = "google"
