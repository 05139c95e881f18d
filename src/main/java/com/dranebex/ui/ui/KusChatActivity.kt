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
 * conversation or new chat's draft id the intent names, else the chat history; on [Dranebex.ACTION_OPEN_KB] the knowledge
 * base, at its root category or at the article the intent names.
 */
class KusChatActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kus_activity_chat)
        if (intent.action == Dranebex.ACTION_OPEN_KB) {
            openKnowledgeBase()
        } else if (savedInstanceState == null) {
            val conversationId = intent.getStringExtra(Dranebex.EXTRA_CONVERSATION_ID)
            val navHost = NavHostFragment()
            supportFragmentManager.beginTransaction().replace(R.id.kus_nav_host, navHost).commitNow()
            val graph = navHost.navController.navInflater.inflate(R.navigation.kus_nav_graph)
            // Without a conversation (or a new chat's draft) to open, the customer's chat history.
            graph.setStartDestination(if (conversationId == null) R.id.kusChatHistoryFragment else R.id.kusChatFragment)
            navHost.navController.setGraph(graph, bundleOf(KusChatFragment.ARG_CONVERSATION_ID to conversationId))
        }
    }

    private fun openKnowledgeBase() {
        val navHost = supportFragmentManager.findFragmentById(R.id.kus_nav_host) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.kus_nav_host, it).commitNow()
            }
        val graph = navHost.navController.navInflater.inflate(R.navigation.kus_nav_graph)
        graph.setStartDestination(
            if (intent.hasExtra(Dranebex.EXTRA_ARTICLE_ID)) R.id.kusArticleFragment else R.id.kusKbRootCategoryFragment
        )
        navHost.navController.graph = graph
    }
}
