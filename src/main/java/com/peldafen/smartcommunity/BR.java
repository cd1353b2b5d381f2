package com.peldafen.smartcommunity;

/**
 * Ids of the data binding variables used in this module.
 */

public class BR {
  /**
   * These ids must stay equal to the keys in DataBinderMapperImpl's InnerBrLookup.
   */
  public static final int _all = 0;
  public static final int personCode = 1;
  public static final int viewPaymentRequest = 2;
}
