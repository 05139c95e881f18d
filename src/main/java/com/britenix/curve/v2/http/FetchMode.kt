/*
 * Lists three fetch modes: forced local, forced remote, and normal.
 */
package com.britenix.curve.v2.http

enum class FetchMode(mode: String) {
    FORCE_LOCAL("FORCE_LOCAL"), FORCE_REMOTE("FORCE_REMOTE"), NORMAL("FORCE_REMOTE")
}
