/*
 * Names the three states a header layout can be in: expanded, collapsed or idle.
 */
package com.zalvetec.design.header

enum class HeaderLayoutState {
    EXPANDED, COLLAPSED, IDLE
}
