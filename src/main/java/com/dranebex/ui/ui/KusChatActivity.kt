package com.dranebex.ui.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.ui.chat.KusChatFragment

/**
 * The support screens, opened by [Dranebex] (action [Dranebex.ACTION_OPEN]): a chat, on the
 * conversation or new chat's draft id the intent names.
 */
class KusChatActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kus_activity_chat)
        if (savedInstanceState == null) {
            val startArgs = bundleOf(KusChatFragment.ARG_CONVERSATION_ID to intent.getStringExtra(Dranebex.EXTRA_CONVERSATION_ID))
            supportFragmentManager.beginTransaction()
                .replace(R.id.kus_nav_host, NavHostFragment.create(R.navigation.kus_nav_graph, startArgs))
                .commitNow()
        }
    }
}
