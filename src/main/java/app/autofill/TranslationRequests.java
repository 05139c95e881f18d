/*
 * Wraps the platform ViewTranslationRequest.Builder constructor in a static factory that takes an
 * autofill id and a virtual child id.
 */
package app.autofill;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class TranslationRequests {

    public static ViewTranslationRequest.Builder createTranslationRequest(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId,virtualChildId);
    }
}
