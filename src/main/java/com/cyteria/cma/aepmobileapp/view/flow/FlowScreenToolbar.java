package com.cyteria.cma.aepmobileapp.view.flow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cyteria.cma.aepmobileapp.ViewStyleables;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The configurable Toolbar to display at the top of the screen in Flows.
 * Configured with the styled attributes of the calling layout.
 */
public class FlowScreenToolbar {
    private static final String DEFAULT_TITLE = "Title";
    private static final int USE_DEFAULT = -1;

    static LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();

    /**
     * @param parentActivity the activity that uses this toolbar, must be of AppCompatActivity or a Subclass.
     * @param rootView the parent view
     * @param typedArray the attributes that we getValue out of styleable
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupToolbar(AppCompatActivity parentActivity,
                              @NonNull View rootView,
                              @NonNull TypedArray typedArray) {
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.flow_toolbar);
        // Index 0 of the FlowScreenHeader styleable is the title resource, and -1 marks it as
        // absent.
        int toolbarTitleId = typedArray.getResourceId(0, USE_DEFAULT);

        // the default title is used unless a title resource is provided
        if (toolbarTitleId != USE_DEFAULT) {
            toolbar.setTitle(toolbarTitleId);
        } else {
            toolbar.setTitle(DEFAULT_TITLE);
        }
        // Touching the toolbar hides the soft keyboard. Returning false leaves the touch
        // unconsumed, so the toolbar still handles it, including the up button.
        toolbar.setOnTouchListener((view, motionEvent) -> onToolbarTouch(view, motionEvent));

        parentActivity.setSupportActionBar(toolbar);
        // Right after setSupportActionBar the action bar is this toolbar, so it is not null here.
        parentActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private static boolean onToolbarTouch(View view, MotionEvent motionEvent) {
        UiUtils.hideSoftKeyboard(view);
        return false;
    }

    /**
     * @param context the context from which to derive the layout inflater
     * @param attrs AttributeSet comes from the calling layout to get resources
     * @param appBarLayout The AppBarLayout in which to place the toolbar
     */
    public void attachToolbar(Context context, AttributeSet attrs, AppBarLayout appBarLayout){
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        View view = inflater.inflate(R.layout.view_flow_screen_toolbar, appBarLayout, true);
        // Reads the header's styleable, so a single title attribute serves both the header and the
        // toolbar.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.FlowScreenHeader);

        // The context must be an AppCompatActivity; any other context throws ClassCastException.
        setupToolbar((AppCompatActivity)context, view,typedArray);

        typedArray.recycle();
    }


}
