package com.melretor.rocky.view;

/**
 * A tab's custom view that shows whether its tab is the selected one.
 */
public interface TabItemInterface {
    void setSelected(boolean selected);
}
