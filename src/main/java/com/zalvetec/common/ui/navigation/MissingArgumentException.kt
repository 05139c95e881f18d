/*
 * A plain Exception subclass that only forwards its message.
 */
package com.zalvetec.common.ui.navigation

class MissingArgumentException(msg: String) : Exception(msg) {

}
