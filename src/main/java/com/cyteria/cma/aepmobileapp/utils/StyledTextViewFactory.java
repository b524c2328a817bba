package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cyteria.customerapp.im.R;

/**
 * This class is a utility for creating default text views.
 */
public class StyledTextViewFactory implements ViewSwitcher.ViewFactory {

    RawTextViewFactory rawTextViewFactory = new RawTextViewFactory();
    ColorResolverFactory contextCompatWrapperFactory = new ColorResolverFactory();
    TypefaceCreatorFactory typefaceWrapperFactory = new TypefaceCreatorFactory();
    private final Context context;


    /**
     * @param activity This view factory makes views that are connected to an activity.
     */
    public StyledTextViewFactory(Context activity) {
        context = activity;
    }

    /**
     * Returns a nicely styled text view. Apply text to this view.
     *
     * @return A new text view ready for some words.
     */
    @Override
    public View makeView() {
        // The ViewSwitcher calls this for each child view it needs.
        TextView t = rawTextViewFactory.createTextView(context);

        ContextCompatWrapper contextCompatWrapper = contextCompatWrapperFactory.createContextCompatWrapper();

        TypefaceCreator typefaceCreator = typefaceWrapperFactory.createTypefaceCreator();

        // Every view gets brand orange color, 20 sp text and a bold sans-serif-light typeface.
        int textColor = contextCompatWrapper.getColor(context, R.color.brand_orange);
        t.setTextColor(textColor);
        // The single-argument setTextSize interprets this value in sp.
        float textSize = 20;
        t.setTextSize(textSize);
        t.setTypeface(typefaceCreator.createTypeface("sans-serif-light", Typeface.BOLD));
        return t;
    }

    /**
     * These nested factories let each dependency be replaced by reassigning the fields above.
     */
    static class TypefaceCreatorFactory {
        public TypefaceCreator createTypefaceCreator() {
            return new TypefaceCreator();
        }
    }

    static class TypefaceCreator {
        public Typeface createTypeface(String family, int style) {
            return Typeface.create(family, style);
        }
    }

    static class RawTextViewFactory {
        public TextView createTextView(Context context) {
            return new TextView(context);
        }
    }

    public static class StyledTextViewFactoryFactory {
        public StyledTextViewFactory createStyledTextViewFactory(Context context) {
            return new StyledTextViewFactory(context);
        }
    }
}
