package app.lists;

import androidx.databinding.Observable;

/**
 * One option of the transaction export dialog, as its item layout binds it: its title, and a click on the row.
 */
public interface DetailViewModel extends Observable {
    String getTitle();

    void onClick();
}
