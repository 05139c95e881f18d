/*
 * Chooses which navigation button, if any, CrvTopAppBar shows.
 */
package com.zalvetec.designcompose.topbar

enum class TopBarType {
    Back,
    Close,
    Fixed,
}
