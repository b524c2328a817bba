/*
 * Maps each drawer menu item id to the navigation target it opens, builds the toolbar drawer
 * toggle, and shows or hides the red inbox dot. The constructor fills the map right away, reading
 * the HEM feature flag from the stored profile to pick the energy usage screen.
 * setEnergyUsageStandard and setEnergyUsageV2 can swap that choice later. setupInboxMenu must run
 * before hideInboxDot or showInboxDot, because it is the only place that sets the inbox view they
 * change. Subclasses add their own menu entries through inflateMenu, which is called at the end of
 * setupInboxMenu.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;

import com.cyteria.cma.aepmobileapp.contactus.ContactUsFragment;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragment;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryFragment;
import com.cyteria.cma.aepmobileapp.outages.OutagesLandingFragment;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragment;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileSettingsFragment;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataFragment2;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.customerapp.im.R;

import java.util.HashMap;

public abstract class BaseDrawerHelper implements DrawerHelper {
    private ImageView inboxActionView;
    DrawerConfiguratorFactory drawerConfiguratorFactory = new DrawerConfiguratorFactory();

    ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();

    /**
     * Keyed by menu resource id; each value holds one fragment instance, created once and reused
     * every time that item is selected.
     */
    protected HashMap<Integer, NavigationItem> navigationMap;

    UserProfile serviceContext;

    public BaseDrawerHelper(UserProfile serviceContext) {
        // The profile must be stored before initNavigationMap runs, because the map initializer
        // reads its HEM flag; a null profile fails there.
        this.serviceContext = serviceContext;
        initNavigationMap();
    }

    @NonNull
    private ActionBarDrawerToggle createDrawerToggle(DrawerActivityQtn ctx, DrawerActivity view) {
        DrawerToggleBinder configurator = createConfigurator(view);

        setupToolbar(ctx, view);

        return syncDrawerToggle(ctx, view, configurator);
    }

    private DrawerToggleBinder createConfigurator(DrawerActivity view) {
        return drawerConfiguratorFactory.create(view);
    }

    private void initNavigationMap() {
        // The double-brace initializer is an anonymous HashMap subclass whose body runs inside the
        // helper's constructor, so it can call serviceContext directly.
        navigationMap = new HashMap<Integer, NavigationItem>() {{
            put(R.id.drawer_my_account_item, new NavigationItem(new AccountSummaryFragment()));
            put(R.id.drawer_outages_problems_item, new NavigationItem(new OutagesLandingFragment()));
            put(R.id.drawer_contact_us_item, new NavigationItem(new ContactUsFragment()));
            put(R.id.drawer_inbox_item, new NavigationItem(new NotificationsFragment()));
            put(R.id.drawer_settings_item, new NavigationItem(new ProfileSettingsFragment()));
            put(R.id.drawer_logout_item, new LogoutNavigationItem());

            // Only one of the two energy screens is registered under the same id, so a flag value
            // of true maps the item to UsageDataFragment2.
            if (serviceContext.isHemFeatureEnabled()) {
                put(R.id.drawer_energy_usage_item, new NavigationItem(new UsageDataFragment2()));
            } else {
                put(R.id.drawer_energy_usage_item, new NavigationItem(new EnergyUsageFragment()));
            }
        }};
    }

    @NonNull
    private ActionBarDrawerToggle syncDrawerToggle(DrawerActivityQtn ctx, @NonNull DrawerActivity view, @NonNull DrawerToggleBinder configurator) {
        ActionBarDrawerToggle toggle = configurator.createToggle(ctx,
                view.getDrawerLayout(),
                view.getToolbar(),
                view.getNavigationView());

        // syncState makes the hamburger icon match whether the drawer is currently open or closed.
        toggle.syncState();

        return toggle;
    }

    private void setupToolbar(@NonNull DrawerActivityQtn ctx, @NonNull DrawerActivity view) {
        ctx.setSupportActionBar(view.getToolbar());
    }

    protected abstract void inflateMenu(Menu menu);

    /**
     * The menu must contain drawer_inbox_item, and its action view must be an ImageView; otherwise
     * this throws. The dot gets its drawable and accessibility text, then starts hidden.
     */
    public void setupInboxMenu(@NonNull Menu menu) {
        MenuItem inboxItem = menu.findItem(R.id.drawer_inbox_item);
        inboxActionView = (ImageView) inboxItem.getActionView();
        Context context = inboxActionView.getContext();
        inboxActionView.setImageDrawable(contextCompatWrapper.getDrawable(context, R.drawable.red_dot_notification));
        inboxActionView.setContentDescription(context.getString(R.string.you_have_active_notifications));
        hideInboxDot();
        inflateMenu(menu);
    }

    /**
     * Returns null for any id that was never put in the map.
     */
    public NavigationItem getNavigationItem(int itemId) {
        return this.navigationMap.get(itemId);
    }

    public void hideInboxDot() {
        inboxActionView.setVisibility(View.GONE);
    }

    public ActionBarDrawerToggle buildDrawerToggle(DrawerActivityQtn ctx, DrawerActivity view) {
        return createDrawerToggle(ctx, view);
    }

    public void showInboxDot() {
        inboxActionView.setVisibility(View.VISIBLE);
    }
    /**
     * Each call puts a new fragment instance in the map, so the previously mapped energy fragment
     * is no longer used for later navigations.
     */
    public void setEnergyUsageStandard() {
        navigationMap.remove(R.id.drawer_energy_usage_item);
        navigationMap.put(R.id.drawer_energy_usage_item, new NavigationItem(new EnergyUsageFragment()));
    }

    public void setEnergyUsageV2() {
        navigationMap.remove(R.id.drawer_energy_usage_item);
        navigationMap.put(R.id.drawer_energy_usage_item, new NavigationItem(new UsageDataFragment2()));
    }
}
