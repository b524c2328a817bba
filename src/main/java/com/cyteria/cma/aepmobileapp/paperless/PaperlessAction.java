/*
 * A single callback with no arguments and no result, run for one button.
 */
package com.cyteria.cma.aepmobileapp.paperless;

/**
 * What a button of the paperless terms screen does.
 */
public interface PaperlessAction {

    void invoke();
}
