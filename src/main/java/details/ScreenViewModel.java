package details;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.SpinnerAdapter;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import app.currency.ViewBindings;
import app.transactions.list.TransactionAdapter;
import app.ui.listitems.ItemAdapter;

/**
 * The transaction details screen as its layout (transaction_details_activity) binds it: the transaction's card,
 * texts, fee and info lines, its detail rows and the summary list, the card picker and the screen's two actions; the
 * activity loads the transaction through it and hands it its lifecycle.
 */
public interface ScreenViewModel extends Observable {
    String getTitle();

    SpannableStringBuilder getTitleText();

    boolean isTitleVisible();

    String getText();

    float getSubtitleAlpha();

    int getSubtitleColor();

    boolean isSubtitleVisible();

    String getCardName();

    String getCardNumber();

    ViewBindings.ImageSpec getCardImage();

    boolean isOverlayEnabled();

    String getSelectedTransactionTitle();

    boolean isTransactionVisible();

    String getErrorText();

    String getNoteText();

    boolean isNoteVisible();

    String getFeeText();

    boolean isFeeVisible();

    Spannable getInfoText();

    int getInfoTextColorRes();

    int getInfoAlphaRes();

    boolean isExtraVisible();

    boolean isLoading();

    boolean isEnableButtonEnabled();

    ItemAdapter getItemAdapter();

    RecyclerView.LayoutManager getItemLayoutManager();

    TransactionAdapter getSummaryAdapter();

    RecyclerView.LayoutManager getSummaryLayoutManager();

    boolean isSummaryVisible();

    SpinnerAdapter getSpinnerAdapter();

    int getSelectedPosition();

    void setSpinnerPosition(int position);

    void onActionClicked();

    void onEnableClicked();

    void loadTransaction(String id, boolean settle);

    void onGbitDetailsOpened();

    void onConversationCreated(String conversationId);

    void onPause();

    void onResume();

    void onRestart();

    void onNewIntent();
}
