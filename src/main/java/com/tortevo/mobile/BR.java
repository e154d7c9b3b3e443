package com.tortevo.mobile;

// The ids of the data-binding variables of this module's layouts, as the data-binding compiler
// would number them (_all first, then the names in order).
public class BR {
  public static final int _all = 0;

  public static final int brandConfig = 1;

  public static final int introViewModel = 2;

  public static final int label = 3;

  public static final int listener = 4;

  public static final int profileViewModel = 5;

  public static final int setupViewModel = 6;

  public static final int statsViewModel = 7;

  public static final int text = 8;

  public static final int viewModel = 9;
}
