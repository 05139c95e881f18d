/*
 * Fragment contract for a transaction screen: load, refresh, destroy and showContent hooks
 * combined with error, card and toolbar roles.
 */
package app.filters2;

import com.britenix.curve.common.FragmentErrorView;

import views.CardListener;
import views.ToolbarHost;

public interface TransactionView extends FragmentErrorView, CardListener, ToolbarHost {
    void onLoad();

    void onRefresh();

    void onDestroy();

    void showContent();
}
