package com.zalvetec.smartrules

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.google.gson.JsonObject
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.smart_rules.SmartRulesActivityContract
import com.zalvetec.smartrules.databinding.BottomSheetOverlapBinding
import com.zalvetec.smartrules.databinding.FragmentSmartRulesAmountBinding
import com.zalvetec.smartrules.databinding.FragmentSmartRulesDetailsBinding
import com.zalvetec.smartrules.databinding.FragmentSmartRulesIntroBinding
import com.zalvetec.smartrules.databinding.FragmentSmartRulesListBinding
import com.zalvetec.smartrules.databinding.FragmentSmartRulesMerchantCategoryBinding
import com.zalvetec.smartrules.preferences.SmartRulesPreferences
import com.zalvetec.smartrules.ui.amount.SmartRulesAmountFragment
import com.zalvetec.smartrules.ui.categories.merchants.SmartRulesMerchantCategoryFragment
import com.zalvetec.smartrules.ui.details.SmartRulesDetailsFragment
import com.zalvetec.smartrules.ui.intro.SmartRulesIntroFragment
import com.zalvetec.smartrules.ui.list.SmartRulesListFragment
import com.zalvetec.smartrules.ui.overlap.SmartRuleOverlapBottomSheet
import com.zalvetec.smartrules.ui.types.SmartRulesTypesFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The smart rules screens, opened by their contract in the started app, against the stand-in gateway: the intro on the
 * first visit, the list and switching all rules off, the rule types reordered by dragging, a
 * spending-amount rule, a merchant-category rule, a rule for a merchant found by name, a rule deleted
 * from its details, after which the list shows without it, and a new rule that overlaps another one.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmartRulesScreensTest {

    companion object {
        /** How the list shows the rule: the card's name from the wallet and the category. */
        private const val SHOWN = "Payments on Main at Eating out"

        private fun card(id: String, nickname: String, lastFour: String) = """{"id":"$id","type":"card","nickname":"$nickname",
            "verification":{"status":"VERIFIED","method":"NONE"},"imageURL":"https://card/$id",
            "spent":{"month":{"minorUnits":0,"currency":"GBP","exponent":2}},"defaultCurrency":"GBP",
            "details":{"fundingSourceID":"$id","nameOnCard":"Ann Lee","issuerName":"Bank","firstSix":"400000","lastFour":"$lastFour",
              "expiry":{"year":2030,"month":12}},"balance":null,"directCreditBalances":null,"userSelected":false,"removed":false,
            "topup":null,"sendEmailReceipts":false,"directCreditFundingSourceState":null,"bannerType":null,"faafsState":null}"""

        private const val RULE = """{"id":"r1","type":"TRANSACTION_CATEGORY","currency":"GBP","fundingSourceID":"fs-1",
            "description":"No takeaways","merchantCategories":[{"id":"7","name":"Eating out","description":"Restaurants"}]}"""

        private const val AMOUNT_RULE = """{"id":"r2","type":"AMOUNT","currency":"GBP","fundingSourceID":"fs-1","description":"",
            "amountLimits":[{"amount":100,"function":"GREATER_THAN_EQUAL_TO"}]}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","smartRulesProfile":{"requireUpgrade":false,"minimumTier":null,"currentLimit":5,"preferredCurrency":"GBP"}},
            "isSmartRulesEnabled":true,
            "getMerchantCategories":{"merchantCategories":[{"id":"7","name":"Eating out","description":"Restaurants","merchantCount":1,
              "merchants":[{"id":"m-1","name":"Pizza Place","logoURL":"https://logo"}]}]},
            "listSmartRulesV2":[$RULE],
            "walletView":{"walletItemList":[${card("fs-1", "Main", "1234")},${card("fs-2", "Travel", "5678")},${card("fs-3", "Work", "9012")}]}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() {
        AppScreens.signIn("acc-1")
        synchronized(backend.store) {
            backend.store.add("listSmartRulesV2", com.google.gson.JsonParser.parseString("[$RULE]"))
            backend.store.addProperty("isSmartRulesEnabled", true)
        }
    }

    @After
    fun stop() = SignedInApp.stop()

    private fun rules(): List<JsonObject> = synchronized(backend.store) { backend.store["listSmartRulesV2"].asJsonArray.map { it.asJsonObject.deepCopy() } }

    private fun open(introSeen: Boolean = true, inWindow: Boolean = false): FragmentActivity {
        SmartRulesPreferences(AppScreens.app).introAlreadyDisplayed = introSeen
        // The activity is internal to its module; the contract's intent names it.
        val intent = SmartRulesActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val activity = Robolectric.buildActivity(type, intent).create().start().resume().get()
        // In its window (as AppScreens.openShown), so that its lists lay out as a finger drags their rows.
        if (inWindow) activity.windowManager.addView(activity.window.decorView, activity.window.attributes)
        return activity.also { AppScreens.idle() }
    }

    /** The list, its rules shown. */
    private fun openList(inWindow: Boolean = false): Pair<FragmentActivity, FragmentSmartRulesListBinding> {
        val activity = open(inWindow = inWindow)
        val list = FragmentSmartRulesListBinding.bind(activity.shown<SmartRulesListFragment>().requireView())
        activity.awaitText(SHOWN)
        return activity to list
    }

    /** The funding card the customer picks in the card selector the screen opens. */
    private fun pickCard(activity: FragmentActivity, cardId: String) {
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val selector = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(selector.intent, Activity.RESULT_OK,
            Intent().also { SelectFundingSourceContract.putResultExtra(it, SelectFundingSourceContract.Results(cardId)) })
    }

    @Test
    fun theFirstVisitShowsTheIntroThenTheListSwitchesAllRulesOff() {
        open(introSeen = false).shown<SmartRulesIntroFragment>()

        val (activity, list) = openList()
        awaitUntil { list.smartRulesListToggle.toggle.isChecked }
        list.smartRulesListToggle.toggle.performClick()
        awaitUntil { synchronized(backend.store) { !backend.store["isSmartRulesEnabled"].asBoolean } && !list.smartRulesListToggle.toggle.isChecked }

        assertFalse(synchronized(backend.store) { backend.store["isSmartRulesEnabled"].asBoolean })
        assertFalse(list.smartRulesListToggle.toggle.isChecked)
        activity.finish()
    }

    /** The intro's own page listeners on [pager] (the screen's callbacks that report the page to its view model). */
    private fun introPageListeners(pager: ViewPager2): Int {
        val composite = ViewPager2::class.java.getDeclaredField("mExternalPageChangeCallbacks").apply { isAccessible = true }.get(pager)
        val callbacks = composite.javaClass.getDeclaredField("mCallbacks").apply { isAccessible = true }.get(composite) as List<*>
        return callbacks.count { it!!.javaClass.enclosingClass == SmartRulesIntroFragment::class.java }
    }

    @Test
    fun theIntroTurnsItsPagesWithOneListenerForThem() {
        val activity = open(introSeen = false, inWindow = true)
        val intro = FragmentSmartRulesIntroBinding.bind(activity.shown<SmartRulesIntroFragment>().requireView())
        awaitUntil { intro.smartRulesIntroPager.adapter != null }
        // Through the pages with the screen's button, to the last one.
        intro.smartRulesIntroCta.performClick()
        awaitUntil { intro.smartRulesIntroPager.currentItem == 1 }
        intro.smartRulesIntroCta.performClick()
        activity.awaitText(activity.getString(R.string.lets_get_started))

        assertEquals(1, introPageListeners(intro.smartRulesIntroPager))
        activity.finish()
    }

    /** A finger on the first row of [rows] drags it below the second one and lets go. */
    private fun dragFirstBelowSecond(rows: RecyclerView) {
        val first = rows.getChildAt(0)
        val second = rows.getChildAt(1)
        val x = first.left + first.width / 2f
        val y = first.top + first.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) {
            rows.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y + dy, 0))
            // The window lays the list out again after a row moves.
            awaitUntil { !rows.isLayoutRequested }
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        touch(MotionEvent.ACTION_MOVE, 1f)
        touch(MotionEvent.ACTION_MOVE, (second.bottom - first.bottom) + first.height / 2f)
        touch(MotionEvent.ACTION_UP, (second.bottom - first.bottom) + first.height / 2f)
    }

    @Test
    fun theRuleTypesAreReorderedByDragging() {
        synchronized(backend.store) { backend.store["listSmartRulesV2"].asJsonArray.add(com.google.gson.JsonParser.parseString(AMOUNT_RULE)) }
        val (activity, list) = openList(inWindow = true)
        awaitUntil { list.smartRulesListPriorityBtn.isVisible }
        list.smartRulesListPriorityBtn.performClick()
        awaitUntil { list.smartRulesPrioritizationPanel.isVisible && list.smartRulesTypesList.childCount == 2 && !list.smartRulesTypesList.isLayoutRequested }

        dragFirstBelowSecond(list.smartRulesTypesList)

        awaitUntil { rules().map { it["type"].asString } == listOf("AMOUNT", "TRANSACTION_CATEGORY") }
        assertEquals(listOf("AMOUNT", "TRANSACTION_CATEGORY"), rules().map { it["type"].asString })
        activity.finish()
    }

    @Test
    fun aSpendingAmountRuleIsCreatedForTheChosenCard() {
        val (activity, list) = openList()
        list.addSmartRule.performClick()
        activity.shown<SmartRulesTypesFragment>()
        activity.tap(activity.getString(R.string.smart_rules_amount_type_title))

        val amount = FragmentSmartRulesAmountBinding.bind(activity.shown<SmartRulesAmountFragment>().requireView())
        amount.smartRuleAmountGreaterThanItem.performClick()
        amount.smartRuleAmountGreaterThanItemInputEdittext.setText("50")
        awaitUntil { amount.smartRulesAmountNextBtn.isEnabled }
        amount.smartRulesAmountNextBtn.performClick()
        pickCard(activity, "fs-2")

        activity.awaitText(activity.getString(R.string.smart_rules_success_message))
        val rule = rules().single { it["fundingSourceID"].asString == "fs-2" }
        assertEquals("AMOUNT", rule["type"].asString)
        assertEquals(50, rule["amountLimits"].asJsonArray.single().asJsonObject["amount"].asInt)
    }

    /** From the rule types, the merchant or category option, the category's sheet and its row for all its purchases. */
    private fun chooseAllPurchasesAtEatingOut(activity: FragmentActivity) {
        activity.tap(activity.getString(R.string.smart_rules_merchant_category_type_title))
        activity.shown<SmartRulesMerchantCategoryFragment>()
        activity.tap("Eating out")
        activity.tap(activity.getString(R.string.smart_rules_all_purchases_category_title, "Eating out"))
    }

    @Test
    fun aMerchantRuleIsCreatedForAMerchantFoundByName() {
        val (activity, list) = openList()
        list.addSmartRule.performClick()
        activity.shown<SmartRulesTypesFragment>()
        activity.tap(activity.getString(R.string.smart_rules_merchant_category_type_title))

        val screen = FragmentSmartRulesMerchantCategoryBinding.bind(activity.shown<SmartRulesMerchantCategoryFragment>().requireView())
        activity.awaitText("Eating out")
        screen.searchBox.setText("pizz")
        activity.tap("Pizza Place")
        pickCard(activity, "fs-2")

        activity.awaitText(activity.getString(R.string.smart_rules_success_message))
        val rule = rules().single { it["fundingSourceID"].asString == "fs-2" }
        assertEquals("MERCHANT", rule["type"].asString)
        assertEquals("Pizza Place", rule["merchants"].asJsonArray.single().asJsonObject["name"].asString)
    }

    @Test
    fun aMerchantCategoryRuleIsCreatedForTheChosenCard() {
        val (activity, list) = openList()
        list.addSmartRule.performClick()
        activity.shown<SmartRulesTypesFragment>()
        chooseAllPurchasesAtEatingOut(activity)
        pickCard(activity, "fs-2")

        activity.awaitText(activity.getString(R.string.smart_rules_success_message))
        val rule = rules().single { it["fundingSourceID"].asString == "fs-2" }
        assertEquals("TRANSACTION_CATEGORY", rule["type"].asString)
        assertEquals("Eating out", rule["merchantCategories"].asJsonArray.single().asJsonObject["name"].asString)
    }

    @Test
    fun aRuleOverlappingAnotherOneIsShownAndReplacesItOnceTheCustomerContinues() {
        val (activity, list) = openList()
        list.addSmartRule.performClick()
        activity.shown<SmartRulesTypesFragment>()
        chooseAllPurchasesAtEatingOut(activity)
        pickCard(activity, "fs-1")

        // The warning shows the rule it overlaps, as the list showed it.
        val overlap = activity.shown<SmartRuleOverlapBottomSheet>()
        activity.awaitText(SHOWN)
        BottomSheetOverlapBinding.bind(overlap.requireView()).continueBtn.performClick()

        activity.awaitText(activity.getString(R.string.smart_rules_success_message))
        val rule = rules().single()
        assertNotEquals("r1", rule["id"].asString)
        assertEquals("fs-1", rule["fundingSourceID"].asString)
        assertEquals("Eating out", rule["merchantCategories"].asJsonArray.single().asJsonObject["name"].asString)
    }

    @Test
    fun aRuleIsDeletedOnceTheCustomerConfirmsAndTheListShowsWithoutIt() {
        // A second rule, so that the list stays (with no rule left it opens the rule types as a first rule).
        synchronized(backend.store) { backend.store["listSmartRulesV2"].asJsonArray.add(com.google.gson.JsonParser.parseString(AMOUNT_RULE)) }
        val (activity, _) = openList()
        activity.tap(SHOWN)
        val details = FragmentSmartRulesDetailsBinding.bind(activity.shown<SmartRulesDetailsFragment>().requireView())
        // The delete row answers once the rule's details (its card) are shown.
        awaitUntil { details.smartRuleCardItem.title.text.isNotEmpty() }
        details.smartRuleDeleteItem.performClick()
        // The confirmation's button, once its dialog shows (the delete row reads the same).
        awaitUntil { ShadowDialog.getShownDialogs().any { it.isShowing } }
        activity.tap(activity.getString(R.string.smart_rules_list_remove))

        awaitUntil { rules().map { it["id"].asString } == listOf("r2") }
        assertEquals(listOf("r2"), rules().map { it["id"].asString })
        // The details go back to the list (the screen stays open), which loads again with the other rule only.
        val list = FragmentSmartRulesListBinding.bind(activity.shown<SmartRulesListFragment>().requireView())
        awaitUntil { !list.loadingView.isVisible && list.smartRulesListRecyclerView.adapter?.itemCount == 1 }
        assertFalse(activity.isFinishing)
        assertEquals(1, list.smartRulesListRecyclerView.adapter?.itemCount)
        assertFalse(SHOWN in activity.shownTexts())
    }
}
