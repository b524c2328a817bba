/*
 * Inflates the static info bottom sheet and fills its text view with HTML rendered as styled text.
 * The content comes from the fragment's arguments, either a string resource ID or a raw HTML
 * string, and the ID wins when both are present.
 */
package com.cyteria.cma.aepmobileapp.fragment.staticinfo;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

public class StaticInfoDelegate {

    public static final String STATIC_INFO_HTML_KEY = "STATIC_INFO_HTML_KEY";
    public static final String STATIC_INFO_ID_KEY   = "STATIC_INFO_ID_KEY";

    HtmlStringResolver stringRenderer = new HtmlStringResolver();

    public StaticInfoDelegate() { }


    public View createView(
            @NonNull final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState,
            final StaticInfoFragment fragment
    ) {
        // attachToRoot is false because the fragment's manager adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.fragment_bottomsheet_static_info,
                container,
                false
        );
    }

    public void bindContent(
            final View view,
            final Bundle savedInstanceState,
            @NonNull final StaticInfoFragment fragment
    ) {
        // -1 is the default when the key is absent and selects the HTML path, so a resource ID of
        // -1 could not be shown this way.
        final int stringResourceId =
                fragment.getArguments().getInt(STATIC_INFO_ID_KEY, -1);

        Spanned htmlRendered;

        // Without a string resource ID, the HTML is passed directly in the arguments
        if (-1 == stringResourceId) {
            final String htmlString =
                    fragment.getArguments().getString(STATIC_INFO_HTML_KEY);
            htmlRendered = stringRenderer.toSpanned(htmlString);
        } else {
            htmlRendered = stringRenderer.getSpannedFromFragment(
                    fragment,
                    stringResourceId
            );
        }

        final TextView infoTextView = UiUtils.findTextViewById(
                view,
                R.id.static_info
        );
        infoTextView.setText(htmlRendered);
    }
}
