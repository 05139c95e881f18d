/*
 * Builds an explicit Intent for a reified class and adds launch flags; each flag helper returns
 * the Intent, so calls chain.
 */
package com.zalvetec.core.ext

import android.content.Context
import android.content.Intent

object IntentExt {

    inline fun <reified T> Context.intentFor() = Intent(this, T::class.java)

    fun Intent.newTask() = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun Intent.clearTop() = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    fun Intent.clearTask() = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

}
