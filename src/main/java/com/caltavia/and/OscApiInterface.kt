package com.caltavia.and

import android.content.Context

interface OscApiInterface {
    /**
     * Get session id
     *
     * @param ctx context
     * @param sessionInfo session info (optional)
     * @param userInfo user info (optional)
     *
     * @return session id
     */
    fun getSessionId(
        ctx: Context,
        sessionInfo: SessionConfig = SessionConfig(),
        userInfo: UserInfo = UserInfo()
    ): String
}
