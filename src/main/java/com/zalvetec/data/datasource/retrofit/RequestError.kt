/*
 * Common shape for parsed API errors: a code plus a readable message.
 */
package com.zalvetec.data.datasource.retrofit

interface RequestError{
    val code:String
    val errorMessage:String
}
