package com.cyteria.cma.aepmobileapp.activity;

/**
 * A screen part that handles the back key itself.
 */
public interface BackPressHandler {

    /** @return true when the press was handled here, false to let the activity go back */
    boolean onBackPressed();
}
