package com.tortevo.mobile.advanced_workouts;

// The ids of the data-binding variables of this module's layouts, as the data-binding compiler
// would number them (_all first, then the names in order).
public class BR {
  public static final int _all = 0;

  public static final int listener = 1;

  public static final int viewModel = 2;

  public static final int item = 3;
}
