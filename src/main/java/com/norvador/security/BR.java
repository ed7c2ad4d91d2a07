/*
 * Holds a single public constant, _all, set to zero, and nothing else.
 */
package com.norvador.security;

public class BR {
  public static final int _all = 0;
}
