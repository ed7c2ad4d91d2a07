/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.norvador.security;

public class DataBindingInfo {
}
