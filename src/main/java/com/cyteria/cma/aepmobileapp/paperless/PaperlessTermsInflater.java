/*
 * Fills a PaperlessTermsLayout with the terms layout that has a header. It sets the subheader text
 * from the configuration, then adds an eligibility content view built from the same configuration
 * into the layout's terms container.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility.PaperlessEligibilityContent;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

import paperlessterms.PaperlessTermsConfiguration;

public class PaperlessTermsInflater {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    PaperlessEligibilityContent.PaperlessEligibilityContentFactory paperlessTermsViewFactory
            = new PaperlessEligibilityContent.PaperlessEligibilityContentFactory();

    public void bindTerms(@NonNull final PaperlessTermsConfiguration config, @NonNull PaperlessTermsLayout parent) {
        Context context = parent.getContext();

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        // attachToRoot is true, so the inflated views become children of parent; that is why the
        // findViewById calls on parent below can find them.
        inflater.inflate(R.layout.view_terms_and_conditions_with_header, parent, true);

        TextView subhead = parent.findViewById(R.id.terms_and_conditions_subheader);
        subhead.setText(config.getSubheader());

        PaperlessEligibilityContent paperlessEligibilityContent =
                paperlessTermsViewFactory.create(context, config);
        ViewGroup container = parent.findViewById(R.id.paperless_terms_and_conditions_view_container);
        // The container must be present in the inflated layout, or findViewById returns null here.
        container.addView(paperlessEligibilityContent);

    }
    public static class PaperlessTermsInflaterFactory {
        /**
         * Each call returns a new inflater with its own factory fields.
         */
        public PaperlessTermsInflater create() {
            return new PaperlessTermsInflater();
        }
    }
}
