/*
 * Builds a PopupMenu themed with the drawer popup style, inflates the given menu resource into it,
 * and forces the item icons to show through reflection.
 */
package com.melretor.rocky.util;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import com.melretor.rocky.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public class DrawerMenuUtil {

    @Nullable
    public static PopupMenu createPopupMenu(Context context, View anchor, int menuID) {
        // A null context returns null, so callers must check for null before calling show().
        if (context == null) return null;
        Context popupContext = new ContextThemeWrapper(context, R.style.DrawerPopupMenu);
        PopupMenu popupMenu = new PopupMenu(popupContext, anchor);
        popupMenu.getMenuInflater().inflate(menuID, popupMenu.getMenu());
        try {
            // force icons to show in the popup via the hidden helper
            Field field = Class.forName(popupMenu.getClass().getName()).getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popupMenu);
            Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
            Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
            setForceIcons.invoke(menuPopupHelper, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupMenu;
    }

}
