/*
 * Observable home-screen contract: it supplies the navigation listener, current tab position and
 * pager adapter, and takes lifecycle, tab, swipe, sign-out and back-stack calls.
 */
package app.wallet.carousel;

import androidx.databinding.Observable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface HomeContract extends Observable {

    BottomNavigationView.OnNavigationItemSelectedListener getNavigationListener();

    int getCurrentTabPosition();

    androidx.viewpager2.adapter.FragmentStateAdapter getPagerAdapter();

    void setupNavigation();

    void onResume();

    void refreshTabs();

    void resetTabs();

    void setSwipeEnabled(final boolean enabled);

    void onSignOutComplete();

    void clearBackStack();

    void init();

    void onDestroy();
}
