/*
 * Fixed integer ids, one per bindable property name, from 0 to 11; DataBinderMapperImpl's
 * InnerBrLookup maps each of these same numbers back to its name string.
 */
package com.belvalix.tv;

public class BR {
  public static final int _all = 0;

  public static final int catAdapter = 1;

  public static final int catId = 2;

  public static final int category = 3;

  public static final int chAdapter = 4;

  public static final int chId = 5;

  public static final int channel = 6;

  public static final int clickListener = 7;

  public static final int modelSource = 8;

  public static final int position = 9;

  public static final int searchAdapter = 10;

  public static final int sourcesAdapter = 11;
}
