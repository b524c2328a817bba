/*
 * Switches a navigation drawer between its menu and a list of the user's other accounts.
 * setExpanded rotates the arrow and shows the main and settings menu groups only when collapsed.
 * It also adds or removes header views: expanding appends one clickable header per unselected
 * account plus an invisible one, and collapsing removes every header after index 0.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import java.util.List;

public class AccountDrawerHeader {
    /**
     * Arrow rotation in degrees: 0 when collapsed, 90 when expanded.
     */
    private static final int ROTATE_RIGHT = 0;
    private static final int ROTATE_DOWN = 90;
    private final ImageView arrowIcon;
    private final DrawerLayout drawer;
    /**
     * Compared with each account's getAccountNumber() to leave the current account out of the
     * list; a null value makes showAccountHeaders throw.
     */
    private final String selectedAccount;
    private final List<CMAShortAccount> accounts;
    private DrawerActivity drawerActivity;

    public AccountDrawerHeader(DrawerActivity drawerActivity, ImageView arrowIcon, DrawerLayout drawer, String selectedAccountId, List<CMAShortAccount> accounts) {
        this.drawerActivity = drawerActivity;
        this.arrowIcon = arrowIcon;
        this.drawer = drawer;
        this.selectedAccount = selectedAccountId;
        this.accounts = accounts;
    }

    /**
     * INVISIBLE keeps this header's layout space while drawing nothing.
     */
    private void addHiddenHeader() {
        final View savedAccountHeader = this.drawerActivity.createNavHeader();
        savedAccountHeader.setVisibility(View.INVISIBLE);
        this.drawerActivity.getNavigationView().addHeaderView(savedAccountHeader);
    }

    private void addAccountHeader(@NonNull final CMAShortAccount account) {
        final View savedAccountHeader = this.drawerActivity.createNavHeader();
        UiUtils.findTextViewById(savedAccountHeader, R.id.account_holder_name).setText(account.getDescription());
        UiUtils.findTextViewById(savedAccountHeader, R.id.account_number).setText(account.buildAccountInfo().getAccountNumber());

        savedAccountHeader.setOnClickListener(v -> onAccountClicked(account, v));
        this.drawerActivity.getNavigationView().addHeaderView(savedAccountHeader);
    }

    /**
     * Reads header 0, which hideAccountHeaders never removes, so the border stays reachable after
     * collapsing.
     */
    private View findBottomBorder() {
        return this.drawerActivity.getNavigationView().getHeaderView(0).findViewById(R.id.header_bottom_border);
    }

    /**
     * The drawer closes before the activity is asked to switch account.
     */
    private void onAccountClicked(final CMAShortAccount account, final View v) {
        this.drawer.closeDrawer(GravityCompat.START);
        this.drawerActivity.selectAccount(account);
    }

    private void rotateArrow(final boolean shouldExpand) {
        final int angle = shouldExpand ? ROTATE_DOWN : ROTATE_RIGHT;
        this.arrowIcon.animate().rotation(angle).start();
    }

    /**
     * Example: with accounts A, B and C and B selected, this appends headers for A and C and then
     * the hidden one, after any headers already present.
     */
    private void showAccountHeaders() {
        this.drawerActivity.getManageAccountsButton().setVisibility(View.VISIBLE);
        findBottomBorder().setVisibility(View.VISIBLE);
        this.drawerActivity.refreshPresenter();
        for (CMAShortAccount acct : this.accounts) {
            if (!this.selectedAccount.equals(acct.getAccountNumber())) {
                addAccountHeader(acct);
            }
        }
        addHiddenHeader();
    }

    /**
     * Walks backwards down to index 1 so each removal leaves the indices still to visit unchanged.
     */
    private void hideAccountHeaders() {
        findBottomBorder().setVisibility(View.GONE);
        this.drawerActivity.getManageAccountsButton().setVisibility(View.GONE);
        for (int i = this.drawerActivity.getNavigationView().getHeaderCount() - 1; i > 0; i--) {
            this.drawerActivity.getNavigationView().removeHeaderView(this.drawerActivity.getNavigationView().getHeaderView(i));
        }
    }

    private void setMenuSectionsVisible(final boolean isVisible) {
        this.drawerActivity.getNavigationView().getMenu().setGroupVisible(R.id.main_section, isVisible);
        this.drawerActivity.getNavigationView().getMenu().setGroupVisible(R.id.settings_section, isVisible);
    }

    /**
     * Each true call appends a fresh set of headers, and each false call removes all headers but
     * header 0.
     */
    public void setExpanded(final boolean isExpanded) {
        rotateArrow(isExpanded);
        setMenuSectionsVisible(!isExpanded);
        if (isExpanded) {
            showAccountHeaders();
        } else {
            hideAccountHeaders();
        }
    }
}
