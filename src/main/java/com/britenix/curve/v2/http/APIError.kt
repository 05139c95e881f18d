/*
 * Base class for server errors; its type stays Common.Unknown until a subclass classifies it.
 */
package com.britenix.curve.v2.http

abstract class APIError(val error: ServerError) {

    var type: Type = Common.Unknown

    enum class Common : Type {
        Unknown
    }

    interface Type

}
