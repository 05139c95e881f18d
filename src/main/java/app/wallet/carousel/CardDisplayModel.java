/*
 * Observable model that gives a card's title, styled description and touch listener, with
 * clearState to reset it.
 */
package app.wallet.carousel;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.Observable;

public interface CardDisplayModel extends Observable {

    String getTitle();

    SpannableStringBuilder getDescription();

    View.OnTouchListener getTouchListener();

    void clearState();

}
