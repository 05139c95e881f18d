/*
 * Lists the support screens, pairing each fully qualified class name with a short snake_case
 * domain name. The class names are plain strings, so the compiler never checks them against real
 * classes, and a renamed class silently stops matching.
 */
package com.zalvetec.customersupport.screens

/**
 * DranebexOwnershipProvider uses each entry's qualifiedName as a map key, so two entries sharing a
 * class name would collapse into a single mapping.
 */
enum class SupportScreen(val qualifiedName: String, val domainName: String) {
    Main ("com.dranebex.ui.activities.KusMainActivity", "main"),
    ChatHistory("com.dranebex.ui.ui.chathistory.KusChatHistoryFragment", "chat_history"),
    Chat("com.dranebex.ui.ui.chat.KusChatFragment", "chat"),
    Mll("com.dranebex.ui.ui.chat.mll.KusMLLBottomSheet", "multi_level_list"),
    ChatEndConfirmation("com.dranebex.ui.ui.chat.end.KusEndChatBottomSheet", "chat_end_confirmation"),
    ChatFeedbackForm("com.dranebex.ui.ui.chat.csat.KusCsatResponseBottomSheet", "chat_feedback_form"),
    ChatFeedbackCompleted( "com.dranebex.ui.ui.chat.csat.KusCsatConfirmationBottomSheet", "chat_feedback_completed"),
    KnowledgeBaseSearch("com.dranebex.ui.ui.kb.search.KusKbSearchFragment", "knowledge_base_search"),
    KnowledgeBaseRoot ("com.dranebex.ui.ui.kb.rootcategory.KusKbRootCategoryFragment", "knowledge_base_root"),
    KnowledgeBaseCategory("com.dranebex.ui.ui.kb.subcategory.KusKbSubCategoryFragment", "knowledge_base_category"),
    KnowledgeBaseArticle("com.dranebex.ui.ui.kb.articles.KusArticleFragment", "knowledge_base_article"),
    LargeImageViewer("com.dranebex.ui.ui.imageviewer.KusLargeImageViewerFragment", "view_large_image"),
    SupportDisabled("com.dranebex.ui.ui.kusdisabled.KusDisabledFragment", "error_dranebex_disabled"),
    Error("com.dranebex.ui.ui.kuserror.KusErrorFragment", "error_generic")
}
