/*
 * Declares an empty interface with no methods or constants.
 */
package com.melretor.rocky.fragment;

public interface PopupFragment {

}
