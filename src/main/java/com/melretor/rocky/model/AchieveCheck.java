/*
 * Serializable holder for a date string and the in_area, clear_flg and flash_flg flags.
 */
package com.melretor.rocky.model;

import java.io.Serializable;

public class AchieveCheck implements Serializable {
    private static final long serialVersionUID = 1L;
    public String date;
    public boolean in_area;
    public boolean clear_flg;
    public boolean flash_flg;
}
