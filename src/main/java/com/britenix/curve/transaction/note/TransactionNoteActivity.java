/*
 * Note-editing screen whose data-bound layout uses an injected CurrencyPresenterContract as its
 * view model. The presenter is set up from the intent and the saved state, receives pause, resume
 * and save-state events, and saves when the menu item is tapped. It controls the save item through
 * setSaveEnabled, while the activity only keeps that flag and rebuilds the menu when it changes.
 * onClose finishes the screen.
 */
package com.britenix.curve.transaction.note;

import android.os.Bundle;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.britenix.curve.common.LoginDetectActivity;
import com.britenix.curve.prd.R;

import app.currency.MenuIconTinter;

import app.ui.binding.ToolbarEditBinding;

import app.currency.CurrencyCallbacks;
import app.currency.CurrencyPresenterContract;

public class TransactionNoteActivity extends LoginDetectActivity implements CurrencyCallbacks {

    public CurrencyPresenterContract presenter;

    /**
     * Starts as false, so save stays disabled until the presenter enables it.
     */
    public boolean saveEnabled;

    // Parameters handed to the injected presenter
    private ParametersHolder createParameters() {
        return ParametersHolderKt.parametersOf(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = (CurrencyPresenterContract) KoinJavaComponent.get(CurrencyPresenterContract.class, null, () -> createParameters());
        ToolbarEditBinding binding = (ToolbarEditBinding) DataBindingUtil.setContentView(this, R.layout.transaction_note_activity);
        // The presenter is set up before the binding receives it as view model.
        this.presenter.initialize(getIntent(), savedInstanceState);
        binding.setViewModel(this.presenter);
        setupToolbar();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes into the same bundle that comes back to initialize after the
        // activity is recreated.
        this.presenter.onSaveInstanceState(outState);
    }

    public void onPause() {
        this.presenter.onPause();
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.transaction_note_menu, menu);
        // Colours the save icon with the accent colour resource.
        MenuIconTinter.tintMenuIcon(this, menu, R.id.menu_item_save_note, com.paypal.pyplcheckout.R.color.colorAccent);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up acts as back; both handled items return true.
            onBackPressed();
        } else if (itemId == R.id.menu_item_save_note) {
            this.presenter.saveNote();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem saveItem = menu.findItem(R.id.menu_item_save_note);
        if (saveItem != null) {
            saveItem.setEnabled(this.saveEnabled);
            // 255 is fully opaque, and 100 of 255 shows the disabled icon at roughly 39% opacity.
            saveItem.getIcon().setAlpha(this.saveEnabled ? 255 : 100);
        }
        return true;
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // Rebuilds the menu only on an actual change, and the rebuild runs onPrepareOptionsMenu
        // again to apply the new flag.
        if (this.saveEnabled != enabled) {
            this.saveEnabled = enabled;
            supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onClose() {
        finish();
    }
}
