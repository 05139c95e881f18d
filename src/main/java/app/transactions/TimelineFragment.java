/*
 * Hosts the transactions timeline screen as the view half of a presenter pair. onCreate gets the
 * presenter through Koin with this fragment as its parameter, and the layout binds to it. Menu,
 * search and lifecycle events are forwarded to the presenter, which calls back through
 * TransactionsView to navigate, show export dialogs, share files and refresh the export menu item.
 * Export runs as a loop: the menu asks the presenter for options, the chosen option comes back
 * here, and dialog buttons and activity results return to the presenter. Request codes 10 and 32
 * tie each started activity to its result.
 */
package app.transactions;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import app.currency.EmailHelper;
import app.export.ExportDialog;
import app.export.ExportOption;
import app.ui.binding.TransactionsFragmentBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.zalvetec.common.ui.view.fragment.WindowInsetsInterface;
import com.zalvetec.core.logs.LOG;
import com.zalvetec.gbit.R;
import com.zalvetec.navigation.credit.MyCreditActivityContract;
import com.britenix.curve.common.BaseFragment;
import com.britenix.curve.main.filters.TransactionFiltersActivity;

import java.util.List;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public class TimelineFragment extends BaseFragment implements TransactionsView, WindowInsetsInterface{

    public TransactionsFragmentBinding binding;
    public SearchView searchView;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why refreshExportButton checks it.
     */
    public MenuItem exportMenuItem;

    /**
     * Assigned in onCreate, before onCreateView binds it and before any menu callback uses it.
     */
    public CardListViewModel presenter;

    private ParametersHolder getParametersHolder(){
        return ParametersHolderKt.parametersOf(this);
    }

    public static TimelineFragment newInstance() {
        return new TimelineFragment();
    }

    /**
     * Detaches the presenter's query listener, so later typing in the search field no longer
     * reaches the filter.
     */
    public void clearSearchListener() {
        if(searchView != null){
            searchView.setOnQueryTextListener(null);
        }
    }

    /**
     * CSV export shows the loading state first, then starts the background export. The receipts
     * option goes to the presenter, which comes back through confirmEmailReceipts. Any other
     * option is logged with a fresh exception so the log carries a stack trace.
     */
    public final void onExportOptionChosen(ExportDialog dialog, ExportOption selected) {
            switch (selected) {
        case EXPORT_CSV:
                dialog.setLoading(true);
                presenter.exportCsv(dialog);
            break;
            case EXPORT_CSV_ZIP:
                presenter.exportZipWithReceipts(dialog);
                break;
            default:
                LOG.e("TransactionsFragment: Unknown export option", new RuntimeException("Unknown export option"));
                break;
                }
    }
    /**
     * Send button: starts the email request, which sets its own loading state, then closes the
     * confirmation.
     */
    public final void onCsvConfirmed(ExportDialog dialog, DialogInterface click, int type) {

            presenter.sendCsvByEmail(dialog);
        click.dismiss();
    }
    /**
     * Cancel button: resets the receipts option and clears the loading state before closing.
     */
    public final void onZipConfirmed(ExportDialog dialog, DialogInterface click, int type) {

        presenter.resetExportOption(ExportOption.EXPORT_CSV_ZIP);
        dialog.setLoading(false);
        click.dismiss();
    }


    /**
     * Runs however the confirmation closes, including after either button's dismiss call, so this
     * cleanup happens on every exit.
     */
    public final void onExportDismissed(ExportDialog dialog, DialogInterface content) {
            presenter.resetExportOption(ExportOption.EXPORT_CSV_ZIP);
        dialog.setLoading(false);
        content.dismiss();
    }
    @Override
    public void openDetails(String transactionId, boolean creatingTransaction, boolean isCledgeTransaction, String title, boolean isMyCreditTransaction, String transactionPrincipalAmount, String currencyCode) {
                      // Order matters. The receipt screen opens only when the first flag is set
                      // and the item is not being created. Otherwise the credit flag opens the
                      // credit screen with the principal amount, and every remaining case opens
                      // the details screen.
                      if (isCledgeTransaction && !creatingTransaction) {
            TransactionNavigator.openReceipt(getActivity(), transactionId);
            } else if (isMyCreditTransaction) {
                MyCreditActivityContract contract = MyCreditActivityContract.INSTANCE;
                contract.startActivity(getActivity(), new MyCreditActivityContract.Params(transactionPrincipalAmount), null);
            } else {
                TransactionNavigator.openDetails(getActivity(), transactionId, creatingTransaction);
            }
    }

    @Override
    public void showExportOptions(List options, boolean totalSelected) {
        // The provider captures the options and the flag, and the flag decides whether the options
        // are enabled. The chosen option comes back with its dialog, so loading can be shown and
        // the dialog dismissed later.
        new ExportDialog.Builder(requireActivity())
                .setOptionsProvider(new ExportDialog.OptionsProvider() {
                    @Override
                    public List getOptions() {
                        return options;
                    }

                    @Override
                    public boolean isEnabled() {
                        return totalSelected;
                    }
                })
                .setOnOptionSelected((dialog, option) -> onExportOptionChosen(dialog, option))
                .build()
                .show();
    }

    @Override
    public void shareExport(Uri destinationUri) {
        // A null intent from the helper shows nothing. The chooser uses request code 10, so
        // onActivityResult can tell the presenter how sharing ended.
        Intent intent = EmailHelper.createEmailIntent(getActivity(), "", getString(R.string.curve_export), "", destinationUri);
        if (intent != null) {
            Intent chooserIntent = Intent.createChooser(intent, getString(R.string.share_with));
            startActivityForResult(chooserIntent, 10);
        }
    }

    @Override
    public void clearSelection() {
        // Nothing
    }

    @Override
    public void hideKeyboard() {
        // Context is null once the fragment is detached; the root's window token needs the view
        // created in onCreateView.
        Context context = getContext();
        if (context != null){
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
    }

    @Override
    public void confirmEmailReceipts(ExportDialog dialog, String referralCode) {
        // The message shows the referral code. Both buttons and the dismiss listener carry the
        // same export dialog, so its loading state can be updated.
        new MaterialAlertDialogBuilder(getActivity())
                .setTitle(getString(R.string.export_transaction_with_receipts))
                .setMessage(getString(R.string.this_will_be_sent_view_email_to, referralCode))
                .setPositiveButton(R.string.send, (click , type)-> onCsvConfirmed(dialog, click, type))
                .setNegativeButton(R.string.cancel, (click , type) -> onZipConfirmed(dialog, click, type))
                .setOnDismissListener(d ->  onExportDismissed(dialog, d))
                .create()
                .show();
    }

    @Override
    public boolean isSupportingEdgeToEdgeMode() {
        return false;
    }


    @Override
    public void refreshExportButton() {
        // Called after every list load, which can come before the menu is built. In that case the
        // log records it instead of failing.
        if (exportMenuItem == null) {
            LOG.i("Cannot invalidate export button (mExportButton = null)");
        }else {
            // Enabled and visible both follow whether the adapter has items, so an empty list
            // hides export.
            exportMenuItem.setEnabled(presenter.hasItems());
            exportMenuItem.setVisible(presenter.hasItems());
        }
    }

    @Override
    public void openFilters() {
        startActivityForResult(new Intent(getContext(), TransactionFiltersActivity.class), 32);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the filters screen the result code is ignored and filters are always re-applied.
        if (32 == requestCode) {
            presenter.applyFilters();
        }else if(10 == requestCode){
            // For the share chooser only OK and CANCELED are acted on; other result codes change
            // nothing.
            if(resultCode == Activity.RESULT_OK){
                presenter.setExportOption(ExportOption.EXPORT_CSV);
            }else if(resultCode == Activity.RESULT_CANCELED){
                presenter.resetExportOption(ExportOption.EXPORT_CSV);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The parameters lambda supplies this fragment when Koin builds the presenter. This must
        // come before onCreateView and the menu callbacks, which use the presenter.
        presenter = (CardListViewModel) KoinJavaComponent.get(CardListViewModel.class, null, () -> getParametersHolder());
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.britenix.curve.prd.R.menu.transaction_fragment_menu, menu);

        // The host activity's searchable info tells the search field where to send a submitted
        // search. The presenter's listener receives each change and submission.
        SearchManager searchManager = (SearchManager)requireActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(com.britenix.curve.prd.R.id.search);
        this.searchView = (SearchView) searchItem.getActionView();
        if (searchView != null){

            searchView.setIconifiedByDefault(true);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
            searchView.setOnQueryTextListener(presenter.getSearchListener());
        }

        // Same rule as refreshExportButton. The reference is kept so later loads can update the
        // item.
        exportMenuItem = menu.findItem(com.britenix.curve.prd.R.id.menu_item_export);
        exportMenuItem.setEnabled(presenter.hasItems());
        exportMenuItem.setVisible(presenter.hasItems());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent. The presenter becomes the binding's view
        // model, so the layout reads the adapter, listeners and state from it.
        binding = DataBindingUtil.inflate(layoutInflater, com.britenix.curve.prd.R.layout.transactions_fragment, viewGroup, false);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both items go through the presenter, which calls back into openFilters or
            // showExportOptions.
            case com.britenix.curve.prd.R.id.menu_item_filter:
                presenter.showFilters();
                return true;
            case com.britenix.curve.prd.R.id.menu_item_export:
                presenter.exportTransactions();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        // The presenter clears its subscriptions before the fragment leaves the resumed state; on
        // resume it starts its loader after super.
        presenter.onPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void refresh() {
        presenter.refresh();
    }
}
