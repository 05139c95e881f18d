/*
 * Lists the layouts a group of offers can be displayed in.
 */
package com.zalvetec.data.rewards.domain

enum class DisplayTypeEntity {
    CAROUSEL,
    LIST,
    PHOTO_CAROUSEL,
}
