package com.zalvetec.cashback.api.model

/** A cashback retailer category: its id (the category's name on the server) and the name shown. */
data class Category(
    val id: String,
    val name: String,
)
