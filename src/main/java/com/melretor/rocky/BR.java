package com.melretor.rocky;

/**
 * A utility class that is used to map between layout variableIds (stored in the
 * binary file) and the variable name in the layouts.
 * <p>
 * These id values are shared across the whole application. If a variable is found
 * in multiple layout files, it is assigned 1 id so that data can be shared
 * across different layouts.
 * <p>
 * This class is an automatic generated file. Please do not modify.
 */
public class BR {
  /**
   * Id 0 is reserved to mean every variable. The other ids are shared by name across all layouts.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int data = 2;

  public static final int fragment = 3;

  public static final int holder = 4;

  public static final int item = 5;
}
