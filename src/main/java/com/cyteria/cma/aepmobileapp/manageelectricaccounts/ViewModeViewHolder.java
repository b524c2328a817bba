/*
 * Only passes the row view to ManageElectricAccountViewHolder; all binding behaviour comes from
 * that parent.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.View;

/**
 * Row of the account list in VIEW mode: the account number and description only, no selection.
 */
public class ViewModeViewHolder extends ManageElectricAccountViewHolder {
    public ViewModeViewHolder(View itemView) {
        super(itemView);
    }
}
