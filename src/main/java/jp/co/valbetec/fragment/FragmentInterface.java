/*
 * Callbacks that ActivityBase sends to its current fragment, plus the fragment's tag.
 */
package jp.co.valbetec.fragment;

public interface FragmentInterface {
    void onFragmentResume();

    String getUuid();

    void onWindowFocusChanged(boolean hasFocus);
}
