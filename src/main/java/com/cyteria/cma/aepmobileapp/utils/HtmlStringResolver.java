package com.cyteria.cma.aepmobileapp.utils;

import android.app.Activity;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Formats string resources with arguments, then parses the result as HTML into styled text.
 */
public class HtmlStringResolver {

    HtmlParser htmlWrapper = new HtmlParser();

    public Spanned getSpannedFromResource(Activity activity, int resourceId, Object... formatArgs) {
        return htmlWrapper.fromHtml(getFormattedString(activity, resourceId, formatArgs));
    }

    public Spanned getSpannedFromFragment(@NonNull Fragment fragment, int resourceId, Object... formatArgs) {
        // Uses the fragment's activity, which is null while the fragment is not attached.
        return getSpannedFromResource(fragment.getActivity(), resourceId, formatArgs);
    }

    public Spanned toSpanned(String html){
        return htmlWrapper.fromHtml(html);
    }

    public String getFormattedString(@NonNull Activity activity, int resourceId, Object... formatArgs) {
        return activity.getResources().getString(resourceId, formatArgs);
    }
}
