/*
 * Callbacks the presenter uses to drive the screen: navigation to filters and details, keyboard
 * and selection handling, export dialogs and sharing, plus the inherited error view and refresh.
 */
package app.transactions;

import android.net.Uri;

import app.export.ExportDialog;

import com.britenix.curve.common.FragmentErrorView;

import java.util.List;

public interface TransactionsView extends FragmentErrorView, Refreshable {
    void openFilters();
    void hideKeyboard();
    void clearSelection();
    void refreshExportButton();
    void confirmEmailReceipts(ExportDialog dialog, String referralCode);
    void openDetails(String transactionId, boolean createTransaction, boolean isCurveCashTransaction, String title, boolean isMyCreditTransaction, String currency, String cardCountry);
    void showExportOptions(List options, boolean isMyCreditTransaction);
    void shareExport(Uri destinationUri);
}
