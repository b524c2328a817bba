/*
 * Looks up strings per regional utility by resource name at run time, in the package of the app's
 * R class. getString tries the utility-specific name first, falls back to the plain name, and
 * returns an empty string when neither exists.
 */
package com.cyteria.cma.aepmobileapp.application.opco;

import android.content.Context;
import android.content.res.Resources;

import com.cyteria.customerapp.im.R;

/**
 * Strings that differ per regional utility. A key is looked up first as "<key>_<utility>"
 * (e.g. amp_sso_url_im), then as "<key>" alone; a key with neither gives "".
 */
public class OpcoResources {

    private static final String RESOURCE_PACKAGE = R.class.getPackage().getName();

    private final Context context;

    public OpcoResources(Context context) {
        this.context = context;
    }

    public String getString(String key, RegionalUtility regionalUtility) {
        Resources resources = context.getResources();
        int id = 0;
        // A null utility skips straight to the plain key.
        if (regionalUtility != null) {
            id = resources.getIdentifier(key + "_" + regionalUtility.name(), "string", RESOURCE_PACKAGE);
        }
        // getIdentifier returns 0 for an unknown name; for example, key title with utility X tries
        // title_X first, then title.
        if (id == 0) {
            id = resources.getIdentifier(key, "string", RESOURCE_PACKAGE);
        }
        return id == 0 ? "" : resources.getString(id);
    }

    public static class OpcoResourcesFactory {
        public OpcoResources create(Context context) {
            return new OpcoResources(context);
        }
    }
}
