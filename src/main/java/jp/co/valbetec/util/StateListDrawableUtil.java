/*
 * Builds StateListDrawables from bitmaps or from drawable resource names, with optional selected
 * and pressed images over a required default. States are added selected first, then pressed, then
 * an empty state set; because a StateListDrawable uses the first matching entry, a view both
 * selected and pressed shows the selected image and the empty set catches every other state. The
 * name-based overloads resolve names with getIdentifier in the app package, and makeBase forms the
 * names from a prefix and suffixes.
 */
package jp.co.valbetec.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.res.ResourcesCompat;

public class StateListDrawableUtil {
    public static StateListDrawable make(final Context context, final Bitmap original, final Bitmap pressed, final Bitmap selected) {
        final StateListDrawable drawable = new StateListDrawable();
        if (selected != null) {
            drawable.addState(new int[]{android.R.attr.state_selected}, new BitmapDrawable(context.getResources(), selected));
        }

        if (pressed != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, new BitmapDrawable(context.getResources(), pressed));
        }

        // The empty state set matches anything, so it must be added last.
        drawable.addState(new int[]{}, new BitmapDrawable(context.getResources(), original));
        return drawable;
    }

    public static StateListDrawable make(final Context context, final String original, final String pressed, final String selected) {
        final StateListDrawable drawable = new StateListDrawable();

        if (selected != null) {
            // A name with no matching drawable resolves to id 0, which getDrawable cannot load.
            final int selectedId = context.getResources().getIdentifier(selected, "drawable", context.getPackageName());
            drawable.addState(new int[]{android.R.attr.state_selected}, ResourcesCompat.getDrawable(context.getResources(), selectedId, null));
        }

        if (pressed != null) {
            final int pressedId = context.getResources().getIdentifier(pressed, "drawable", context.getPackageName());
            drawable.addState(new int[]{android.R.attr.state_pressed}, ResourcesCompat.getDrawable(context.getResources(), pressedId, null));
        }

        final int originalId = context.getResources().getIdentifier(original, "drawable", context.getPackageName());
        drawable.addState(new int[]{}, ResourcesCompat.getDrawable(context.getResources(), originalId, null));

        return drawable;
    }

    public static StateListDrawable make(final Context context, final String original, final String pressed) {
        // Passing null skips the selected state.
        return make(context, original, pressed, null);
    }

    /**
     * Example: name "btn_" with suffixes "off", "on", "on" gives "btn_off" as default and "btn_on"
     * for pressed and selected; a null suffix drops that state.
     */
    public static StateListDrawable makeBase(final Context context, final String name, final String offSuffix, final String pressSuffix, final String onSuffix) {
        return make(context,
                name + offSuffix,
                pressSuffix != null ? name + pressSuffix : null,
                onSuffix != null ? name + onSuffix : null);
    }

    public static StateListDrawable makeBase(final Context context, final String name) {
        return makeBase(context, name, "off", "on", "on");
    }
}
