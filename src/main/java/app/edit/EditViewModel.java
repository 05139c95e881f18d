package app.edit;

import androidx.databinding.Observable;

/**
 * A one-field text form under a toolbar title (the transaction note), as its layout binds it; the field's text is
 * bound both ways.
 */
public interface EditViewModel extends Observable {
    String getTitle();

    boolean isTitleVisible();

    String getText();

    void setText(String text);
}
