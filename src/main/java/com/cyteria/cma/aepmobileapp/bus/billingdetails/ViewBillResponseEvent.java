/*
 * Carries one File; two events are equal when their Files are equal, which File decides by
 * comparing paths.
 */
package com.cyteria.cma.aepmobileapp.bus.billingdetails;

import java.io.File;

import lombok.Data;

@Data
public class ViewBillResponseEvent {
    private final File file;
}
