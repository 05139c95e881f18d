/*
 * Aliases a string-keyed map of ProductModel values as a response type.
 */
package com.zalvetec.product_data.model

typealias ProductResponceModel = Map<String, ProductModel>
