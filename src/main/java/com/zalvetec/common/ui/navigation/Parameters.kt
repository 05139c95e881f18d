/*
 * Copies typed values into Intent extras or fragment argument Bundles under the key from
 * EnumParameter.paramName(), and reads them back in Activities and Fragments. The two writers
 * accept Int, Long, String, Parcelable or Serializable and raise an error for anything else, null
 * included. Readers either return null, or through the param delegates resolve on first access and
 * throw MissingArgumentException when the key is absent. The JSON readers fetch a String the same
 * way and then parse it into the requested type.
 */
package com.zalvetec.common.ui.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.zalvetec.core.json.JsonExt.fromJsonOrNull
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
fun Intent.applyParameters(parameters: List<Pair<EnumParameter, Any?>>) =
    applyParameters(parameters.map { it.first.paramName() to it.second }.toMap())

@Suppress("USELESS_CAST")
fun Intent.applyParameters(parameters: Map<String, Any?>) {
    parameters.forEach { param ->
        val key = param.key
        val any: Any? = param.value
        // A null value falls through to the else branch and throws, since null matches none of the
        // types. Parcelable is tested before Serializable, so a value implementing both is stored
        // as Parcelable; String is matched before Serializable for the same reason.
        when (any) {
            is Int -> putExtra(key, any)
            is Long -> putExtra(key, any)
            is String -> putExtra(key, any)
            is Parcelable -> putExtra(key, any)
            is Serializable -> putExtra(key, any)
            else -> error("can't apply extra $key - unknown type")
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun Bundle.applyParameters(parameters: List<Pair<EnumParameter, Any?>>): Bundle = apply {
    parameters.forEach {
        val key = it.first.paramName()
        when (val value = it.second) {
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> error("can't apply extra $key - unknown type")
        }
    }
}

/**
 * Yields null when the activity has no intent, the intent has no extras or the key is absent.
 */
fun <T> Activity.getParam(key: EnumParameter) =
    intent?.extras?.get(key.paramName()) as? T

fun <T> Activity.param(key: EnumParameter) = lazy {
    // Because the lookup sits inside lazy, the intent is read and the exception thrown only on
    // first access of the delegated property.
    getParam<T>(key) ?: throw MissingArgumentException("Intent extra '$key' is missing")
}

fun <T> Activity.paramOrNull(key: EnumParameter) = lazy {
    getParam<T>(key)
}

fun <T> Fragment.getParam(key: EnumParameter) = arguments?.get(key.paramName()) as? T

fun <T> Fragment.param(key: EnumParameter) = lazy {
    getParam<T>(key) ?: throw MissingArgumentException("Bundle '$key' is missing")
}

fun <T> Fragment.paramOrNull(key: EnumParameter) = lazy {
    getParam<T>(key)
}

inline fun <reified T : Any> Fragment.getJsonParam(key: EnumParameter): T {
    // A missing key and an unparsable string fail differently: the first throws
    // MissingArgumentException, the second IllegalStateException.
    val json = getParam<String>(key) ?: throw MissingArgumentException("Bundle '$key' is missing")
    return json.fromJsonOrNull<T>() ?: throw IllegalStateException("JsonExt: fromJson - can't parse string to ${T::class.java}")
}

inline fun <reified T : Any> Fragment.jsonParam(key: EnumParameter) = lazy { getJsonParam<T>(key) }
