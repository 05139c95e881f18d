/*
 * Plain request model holding answers as a map of string keys to string values.
 */
package com.zalvetec.data.authentication.datasource.retrofit

data class AnswersRequest(val answers: Map<String, String>)
