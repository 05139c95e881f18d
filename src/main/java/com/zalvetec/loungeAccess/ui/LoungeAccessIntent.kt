/*
 * Single user intent, which starts the lounge access data download.
 */
package com.zalvetec.loungeAccess.ui

sealed class LoungeAccessIntent {
    object DownloadLoungeAccessInformation : LoungeAccessIntent()
}
