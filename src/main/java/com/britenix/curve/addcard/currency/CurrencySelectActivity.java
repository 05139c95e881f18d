/*
 * Lets the user pick a currency from a list and returns the chosen code to the caller as the
 * selection contract's result. On creation it resolves the list view model through Koin with a
 * journey-scoped parameter holder, seeds it with the launch currency code, binds the layout to it
 * and adds a section header. The view model is started on every resume. The menu's search view
 * sends its queries to the view model's listener, and a touch outside an expanded search view
 * clears its focus. The CurrencyListener callbacks return a currency either directly or only after
 * the user confirms a warning that compares it with the launch currency.
 */
package com.britenix.curve.addcard.currency;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.CurrencySelectActivityBinding;

import app.currencyselect.AlertDialogHelper;
import currencyselect.CurrencyListener;
import app.currencyselect.ListViewModel;

import org.koin.java.KoinJavaComponent;

import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.navigation.currency.CurrencySelectionActivityContract;
import com.britenix.curve.common.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import scopes.JourneyScopes;
import org.koin.core.parameter.ParametersHolder;

public class CurrencySelectActivity extends BaseActivity implements CurrencyListener{

    /* Views */
    public SearchView searchView;

    /* Extras */
    public CurrencySelectionActivityContract.Params params;

    /* View Model */
    public ListViewModel presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The method reference is passed as the parameter supplier, so the scope holder is built
        // from this activity when the view model is resolved. The presenter has to exist before
        // the launch currency can be set on it and before the binding uses it.
        presenter = KoinJavaComponent.get(ListViewModel.class, null, this::createCurrencyScope);
        params = CurrencySelectionActivityContract.INSTANCE.getParams(this);
        // The launch currency stays in params because showDifferentCurrencyWarning reads it again.
        presenter.setSelectedCurrency(params.getCurrencyCode());

        CurrencySelectActivityBinding binding = DataBindingUtil.setContentView(this, com.britenix.curve.prd.R.layout.currency_select_activity);
        binding.setViewModel(presenter);

        // Section header shown above the currency list
        View headerSeparator = getLayoutInflater().inflate(com.britenix.curve.prd.R.layout.currency_list_item_separator, binding.listView, false);
        // The title view is looked up inside the inflated separator, so it must exist in that
        // layout.
        SectionHeader sectionHeader = headerSeparator.findViewById(com.zalvetec.debug.R.id.textView);
        sectionHeader.getTitle().setText(getString(com.zalvetec.gbit.R.string.currencies_supported_by_curve));
        // As a ListView header, the section title scrolls with the items instead of staying fixed.
        binding.listView.addHeaderView(headerSeparator);
        // Uses the defaults (back/up button shown, single-line title). It runs after
        // setContentView because it looks up the toolbar in the inflated layout.
        setupToolbar();
    }

    public final ParametersHolder createCurrencyScope() {
        return JourneyScopes.create(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only after creation, so it runs again each time the
        // screen returns to the foreground.
        presenter.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(com.britenix.curve.prd.R.menu.currency_select_activity_menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem item = menu.findItem(com.britenix.curve.prd.R.id.search);
        // The action view can be null. In that case searchView stays null, setup is skipped, and
        // dispatchTouchEvent skips its focus check.
        searchView = (SearchView) item.getActionView();

        if(searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(presenter.getQueryTextListener());
        }

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled by setupToolbar behaves like a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // If the user has tapped a region outside of the search view hide the keyboard.

        if(event.getAction() == MotionEvent.ACTION_DOWN && searchView != null && !searchView.isIconified()){
            // This runs only for ACTION_DOWN on an expanded search view. Global visible bounds are
            // in screen coordinates, to match getRawX and getRawY. Example: bounds x 0–1080, y
            // 60–200 and a tap at (500, 900) lies outside, so focus is cleared.
            Rect searchViewBounds = new Rect();
            searchView.getGlobalVisibleRect(searchViewBounds);

            if (!searchViewBounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                searchView.clearFocus();
            }
        }

        // The event is always passed on, so the tap still reaches its target after focus is
        // cleared.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCurrencyChosen(@NotNull final String currencyCode) {
        // A chosen currency goes through the warning dialog, and the activity finishes with that
        // code only through the confirm callback.
        showDifferentCurrencyWarning(currencyCode, () -> onDifferentCurrencyConfirmed(currencyCode));
    }

    /**
     * It returns Unit so that the lambda in onCurrencyChosen fits Function0<Unit>. The value
     * returned is null, not Unit.INSTANCE.
     */
    public final Unit onDifferentCurrencyConfirmed(@NotNull final String currencyCode) {
        finishWithResult(currencyCode);
        return null;
    }

    @Override
    public void onCurrencySelected(@NotNull final String currencyCode) {
        // A selected currency skips the warning and returns at once.
        finishWithResult(currencyCode);
    }

    public final void finishWithResult(@NotNull final String currencyCode) {
        // Wraps the code in the contract's Result type and leaves delivering the result to the
        // contract.
        CurrencySelectionActivityContract.INSTANCE.finishActivityWithResult(this, new CurrencySelectionActivityContract.Result(currencyCode));
    }

    public final void showDifferentCurrencyWarning(@NotNull final String requestedCurrency, @NotNull final Function0<Unit> onConfirm) {
        // The requested code fills the first placeholder and the launch code the second. For
        // example, choosing "EUR" after launching with "GBP" puts EUR first and GBP second.
        final String warningMessage = String.format(getString(com.zalvetec.gbit.R.string.different_currency_warning), requestedCurrency, params.getCurrencyCode());
        // The title comes from a string resource and the body is the formatted text.
        AlertDialogHelper.INSTANCE.showMessageDialog(CurrencySelectActivity.this, com.zalvetec.gbit.R.string.different_currency, warningMessage, onConfirm);
    }
}
