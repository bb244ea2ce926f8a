/*
 * Holds the single binding id, 0 for _all, used by the data-binding mapper.
 */
package com.dalbenix.base;

public class BR {
  public static final int _all = 0;
}
