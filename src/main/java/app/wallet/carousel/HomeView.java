package app.wallet.carousel;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zalvetec.common.ui.HomeTab;
import com.britenix.curve.common.ActivityErrorView;

/**
 * These are operations the home screen exposes for loading, refreshing, paging, tabs, keyboard and
 * messages. Error display is inherited from ActivityErrorView.
 */
public interface HomeView extends ActivityErrorView {
    void setLoading(final boolean loading);

    void setRefreshing(final boolean refreshing);

    void setCurrentPage(final int position);

    void setProgress(final int progress);

    FragmentManager getSupportFragmentManager();

    void selectTab(final HomeTab tab);

    void clearFocus();

    void hideKeyboard();

    void showContent();

    void showMessage(@NonNull final String message);

    void onBackPressed();

    void showError();

    void onRetry();
}
