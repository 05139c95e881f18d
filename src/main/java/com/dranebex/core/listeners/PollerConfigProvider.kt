/*
 * Holds the chat refresh interval as observable LiveData that observers read and callers update.
 */
package com.dranebex.core.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.providers.KusPollerConfigProvider

class PollerConfigProvider : KusPollerConfigProvider {
    /**
     * Holds no value until the first update, so observers receive nothing before then.
     */
    private val _refreshIntervalLiveData = MutableLiveData<Long>()
    private val refreshIntervalLiveData: LiveData<Long> = _refreshIntervalLiveData

    override fun observeChatRefreshIntervalInMs(): LiveData<Long> {
        return refreshIntervalLiveData
    }

    /**
     * postValue works from any thread; if several posts arrive before dispatch, observers see only
     * the last one.
     */
    fun updateRefreshInterval(intervalInMs: Long) {
        _refreshIntervalLiveData.postValue(intervalInMs)
    }
}
