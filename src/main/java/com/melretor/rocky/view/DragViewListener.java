/*
 * A touch listener that moves a target view by the finger's movement between successive touch
 * events. It repositions the view with layout() and keeps the last raw screen position between
 * calls.
 */
package com.melretor.rocky.view;

import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

import jp.co.valbetec.util.Log;

public class DragViewListener implements View.OnTouchListener {

    private int oldx = 0;
    private int oldy;
    private View dragView;

    public DragViewListener(View mDragView) {
        dragView = mDragView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw screen coordinates are used so the delta does not shift as the view itself moves
        // under the finger.
        int curx = (int)event.getRawX();
        int cury = (int)event.getRawY();
        int left;
        int top;
        int right;
        int bottom;
        switch (event.getAction()) {
            // Only move events reposition the view. Down and up events just record the position,
            // so the first move measures from the touch-down point.
            case MotionEvent.ACTION_MOVE:
                int movex = curx - oldx;
                int movey = cury - oldy;
                left = dragView.getLeft() + movex;
                top = dragView.getTop() + movey;
                right = left + dragView.getWidth();
                bottom = top + dragView.getHeight();
                // The view keeps its current width and height and is only shifted by the delta.
                dragView.layout(left, top, right, bottom);
                break;
        }
        Log.e("DragViewListener", String.format(Locale.US, "x: %d, y: %d", curx, cury));
        oldx = curx;
        oldy = cury;
        // Consuming every event keeps the move events coming to this listener.
        return true;
    }
}
