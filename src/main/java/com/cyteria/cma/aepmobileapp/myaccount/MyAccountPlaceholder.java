/*
 * Declares an empty public class with no fields or methods beyond the defaults.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

public class MyAccountPlaceholder {
}
