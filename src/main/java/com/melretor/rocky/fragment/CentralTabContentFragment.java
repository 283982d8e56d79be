/*
 * Declares one method, refresh, which receives an Action0 from its caller.
 */
package com.melretor.rocky.fragment;

import rx.functions.Action0;

public interface CentralTabContentFragment {
    void refresh(Action0 action0);
}
