/*
 * Yields true only for a Success result whose conversation has a non-empty users list; null
 * results, errors, and null or empty lists give false.
 */
package com.dranebex.ui.ui.chat

import androidx.arch.core.util.Function
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

class ConversationHasUsersMapper<I, O> : Function<KusResult<KusConversation>?, Boolean> {
    override fun apply(kusConversation: KusResult<KusConversation>?): Boolean {
        return kusConversation is KusResult.Success && !kusConversation.data.users.isNullOrEmpty() == true
    }
    
}
