/*
 * Defines three home-screen tabs, each pairing a position index with a chip view id, an icon
 * drawable and a label string resource. The position values 0 to 2 follow declaration order, so
 * they match each constant's ordinal.
 */
package ui.home.tabs;

import com.britenix.curve.prd.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeTab {
    TIMELINE(0, R.id.chip_timeline, com.zalvetec.gbit.R.drawable.ic_outline_list_24, com.zalvetec.gbit.R.string.menu_timeline),
    INSIGHTS(1, R.id.chip_insights, com.zalvetec.gbit.R.drawable.ic_outline_insights_24, com.zalvetec.gbit.R.string.menu_insights),
    BALANCES(2, R.id.chip_balances, com.zalvetec.gbit.R.drawable.ic_outline_account_balance_24, com.zalvetec.gbit.R.string.menu_balances);

    private final int icon;
    private final int idRes;
    /**
     * Index of the tab; for each declared constant it equals its ordinal.
     */
    private final int position;
    private final int tabText;

    /**
     * Built once at class initialisation from values(); getEntries returns this same list on every
     * call.
     */
    private static final /* synthetic */ EnumEntries<HomeTab> $ENTRIES = EnumEntriesKt.enumEntries(values());

    HomeTab(int position, int idRes, int icon, int tabText) {
        this.position = position;
        this.idRes = idRes;
        this.icon = icon;
        this.tabText = tabText;
    }

    public static EnumEntries<HomeTab> getEntries() {
        return $ENTRIES;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getIdRes() {
        return this.idRes;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getTabText() {
        return this.tabText;
    }

}
