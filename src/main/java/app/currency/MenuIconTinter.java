/*
 * Finds one menu item by id and, if it exists, swaps its icon for a wrapped copy tinted with a
 * color resource resolved through the context.
 */
package app.currency;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A helper class that tints a menu item icon to a specific color.
 */
public abstract class MenuIconTinter {

    public static void tintMenuIcon(Context context, Menu menu, int menuId, int colorResId) {
        MenuItem item = menu.findItem(menuId);
        // An id with no matching item is ignored without error.
        if (item != null) {
            final Drawable drawable = DrawableCompat.wrap(item.getIcon());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorResId));
            // The icon must be set back to the wrapped drawable for the tint to show.
            item.setIcon(drawable);
        }
    }
}
