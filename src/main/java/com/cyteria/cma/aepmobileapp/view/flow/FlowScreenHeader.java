package com.cyteria.cma.aepmobileapp.view.flow;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.ViewStyleables;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutParamsFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.TextSwitcherAnimator;
import com.cyteria.customerapp.im.R;

/**
 * A header to display at the top of the screen in Flows.
 * Configured with the styled attributes passed into the view.
 */
public class FlowScreenHeader extends FrameLayout {
    /**
     * Returned when no banner height is given, so a height of exactly -1 pixels is also treated as
     * unset.
     */
    private static final int USE_DEFAULT = -1;

    private static final int DEFAULT_BANNER_BACKGROUND_COLOR = Color.WHITE;
    private static final int DEFAULT_BANNER_TEXT_COLOR = Color.BLACK;

    static LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    static LinearLayoutParamsFactory layoutParamsFactory = new LinearLayoutParamsFactory();
    static TextSwitcherAnimator.TextSwitcherAnimatorFactory textSwitcherAnimatorFactory =
            new TextSwitcherAnimator.TextSwitcherAnimatorFactory();

    /**
     * The TextSwitcherAnimator sets and animates the title of the screen.
     */
    private TextSwitcherAnimator textSwitcherAnimator = null;

    public FlowScreenHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        View view = inflater.inflate(R.layout.view_flow_screen_header, this, true);
        // Styleable indices used: 1 background color, 2 banner image, 3 title color, 4 banner
        // height. FlowScreenToolbar reads index 0 as its title.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.FlowScreenHeader);
        setBannerImage(view, typedArray);
        setBannerBackground(view, typedArray);
        // The context must be an Activity; any other context throws ClassCastException here.
        setupTextSwitcher(view, (Activity)context, typedArray);
        // Recycled only after all three setup methods, since each of them reads from it.
        typedArray.recycle();
    }

    /**
     * Styles and sets up the banner background with the color and height that were provided in styleable;
     * @param view the view on which to run findViewById
     * @param typedArray the attributes that we getValue out of styleable
     */
    private void setBannerBackground(@NonNull View view,
                                     @NonNull TypedArray typedArray) {
        ViewGroup bannerView = view.findViewById(R.id.flow_banner_background_view);
        int backgroundColor =  typedArray.getColor(1,
                DEFAULT_BANNER_BACKGROUND_COLOR);
        bannerView.setBackgroundColor(backgroundColor);

        int bannerHeight = typedArray.getDimensionPixelSize(
                4,
                USE_DEFAULT);
        // Only a given height replaces the params; the inflated width is kept.
        if (bannerHeight != USE_DEFAULT) {
            ViewGroup.LayoutParams params = bannerView.getLayoutParams();
            bannerView.setLayoutParams(
                    layoutParamsFactory.createLayoutParams(params.width, bannerHeight));
        }
    }

    /**
     * Styles and sets up the image at the top of the screen with the drawable that was provided in styleable;
     * @param view the view on which to run findViewById
     * @param typedArray the attributes that we getValue out of styleable
     */
    private void setBannerImage(@NonNull View view,
                                @NonNull TypedArray typedArray) {
        ImageView bannerImageView = (ImageView) view.findViewById(R.id.flow_banner_image_view);
        Drawable imageDrawable = typedArray.getDrawable(2);
        bannerImageView.setImageDrawable(imageDrawable);
    }

    /**
     * @param rootView the view
     * @param typedArray the attributes that we getValue out of styleable
     */
    private void setupTextSwitcher(@NonNull View rootView,
                                   Activity activity,
                                   @NonNull TypedArray typedArray) {
        TextSwitcher textSwitcher = (TextSwitcher) rootView.findViewById(R.id.flow_text_switcher);
        textSwitcherAnimator = textSwitcherAnimatorFactory.createTextSwitcherAnimator(
                textSwitcher,activity,android.R.anim.fade_in,android.R.anim.fade_out);

        int textColor = typedArray.getColor(
                3, DEFAULT_BANNER_TEXT_COLOR);
        // Both slots are styled because the switcher alternates between them. Styling only the
        // current one would show every other title in the default color.
        styleTextView(textSwitcher, textSwitcher.getCurrentView(), textColor);
        styleTextView(textSwitcher, textSwitcher.getNextView(), textColor);
    }

    /**
     * Style TextSwitcher specifics.
     *
     * @param textSwitcher     The TextSwitcher Layout
     * @param nextTextViewView A slot in the TextSwitcher, one of two
     * @param textColor        the character color of the text
     */
    private void styleTextView(TextSwitcher textSwitcher, View nextTextViewView,
                               int textColor) {
        // Every slot of a TextSwitcher is a TextView, so this cast holds for both.
        TextView nextTextView = (TextView) nextTextViewView;
        nextTextView.setTextColor(textColor);
        nextTextView.setGravity(Gravity.CENTER_VERTICAL);

        // give the child full-height FrameLayout params that keep its current width
        ViewGroup.LayoutParams currentLayoutParams = nextTextView.getLayoutParams();
        // Only the width is copied from the old params; margins and gravity are not carried over.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(0, 0);

        layoutParams.width = currentLayoutParams.width;
        layoutParams.height = LayoutParams.MATCH_PARENT;

        nextTextView.setLayoutParams(layoutParams);
    }

    /**
     * @param currentTitleResId The String Resource id of the title of the screen that we should move to.
     */
    public void setTitle(@StringRes int currentTitleResId) {
        // Uses the animator created in the constructor, so the title change fades in and out.
        textSwitcherAnimator.setCurrentText(currentTitleResId);
    }
}
