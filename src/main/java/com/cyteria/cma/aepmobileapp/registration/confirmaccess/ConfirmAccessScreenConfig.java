/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

public class ConfirmAccessScreenConfig {
}
