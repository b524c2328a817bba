/*
 * Plain enum with one constant.
 */
package com.cyteria.cma.aepmobileapp.view.modal.input;

/**
 * The kinds of input dialog InputDialogFactory can build.
 */
public enum InputDialogType {
    PHONE_EDIT
}
