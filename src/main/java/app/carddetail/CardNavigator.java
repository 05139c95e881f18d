package app.carddetail;

import com.britenix.curve.common.ErrorView2;

public interface CardNavigator extends ErrorView2 {

    void openCard(String cardId);
}
