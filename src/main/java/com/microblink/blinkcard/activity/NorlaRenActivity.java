/*
 * Activity subclass that can open an edit screen before finishing with a result. When the state
 * object's u() check passes, X0 launches the edit screen with request code 235 instead of
 * finishing; the returned extras are then kept and merged into later intents by T0.
 */
package com.microblink.blinkcard.activity;

import android.content.Intent;
import android.os.Bundle;

import com.microblink.blinkcard.activity.edit.BlinkCardEditActivity;

import app.norlaren.o_2;

public final class NorlaRenActivity extends e30.a_2 {
    // Extras returned by the edit screen, merged into the final result intent
    public Intent resultIntent;

    @Override
    public final void T0(Intent intent) {
        // Null until the edit screen returns a result other than 99; until then no extras are
        // merged.
        Intent resultExtras = this.resultIntent;
        if (resultExtras != null) {
            intent.putExtras(resultExtras);
        }
        ((s40.a_2) this.c).s().h(intent);
        ((o_2) this.d).J().h(intent);
    }

    @Override
    public final s40.a_2 U0(Intent intent) {
        return new s40.a_2(intent);
    }

    @Override
    public final void X0(o40.a_2 resultState) {
        if (((s40.a_2) this.c).u()) {
            // The intent is built from values read from the state object, then passed through T0
            // so it also carries any stored extras.
            Intent intent = BlinkCardEditActivity.T0(this, ((s40.a_2) this.c).p(), ((s40.a_2) this.c).q(this), ((s40.a_2) this.c).r(), ((s40.a_2) this.c).h(), ((s40.a_2) this.c).f());
            T0(intent);
            // Returning here skips the normal completion; it resumes from onActivityResult when
            // the edit screen finishes.
            startActivityForResult(intent, 235);
            return;
        }
        super.X0(resultState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 235 is the request code used when opening the edit screen
        if (requestCode == 235) {
            if (resultCode == 99) {
                ((o_2) this.d).p();
            } else {
                this.resultIntent = data;
                // Calls the parent's X0 directly, bypassing this override, so the edit screen is
                // not opened a second time.
                super.X0(o40.a_2.SUCCESSFUL);
            }
        }
        // The parent still receives every result, including those with request codes other than
        // 235.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
