/*
 * Response model carrying a success flag and a logout flag on top of ModelBase.
 */
package com.melretor.rocky.model.result;

import com.melretor.rocky.model.ModelBase;

public class Result extends ModelBase {
    public boolean success;
    public boolean logout;
}
