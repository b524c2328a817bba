// Stand-in for the FabSpeedDial widget (io.github.kobakei:material-fab-speed-dial), which the registry does not serve.
package io.github.kobakei.materialfabspeeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the FabSpeedDial widget of io.github.kobakei:material-fab-speed-dial (not served):
 * a main floating action button that opens a column of mini buttons with labels, one per item of
 * the menu resource named by the layout attribute {@code fab_menu}, and reports the item chosen.
 * The app calls this widget's members under their shrunk names (e, f, g, j, k); each is documented.
 */
public class FabSpeedDial extends FrameLayout {
    private static final String MENU_ATTRIBUTE = "fab_menu";

    private final FloatingActionButton mainFab;
    private final LinearLayout menuColumn;
    private final List<Function3<FloatingActionButton, TextView, Integer, Unit>> itemClickListeners = new ArrayList<>();
    private final List<Function1<Boolean, Unit>> stateChangeListeners = new ArrayList<>();
    private boolean opened;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.END);
        menuColumn = new LinearLayout(context);
        menuColumn.setOrientation(LinearLayout.VERTICAL);
        menuColumn.setGravity(Gravity.END);
        menuColumn.setVisibility(GONE);
        mainFab = new FloatingActionButton(context);
        mainFab.setOnClickListener(view -> {
            if (opened) {
                g();
            } else {
                k();
            }
        });
        column.addView(menuColumn);
        column.addView(mainFab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        int menuResource = menuResource(attrs);
        if (menuResource != 0) {
            addMenuItems(menuResource);
        }
    }

    public FloatingActionButton getMainFab() {
        return mainFab;
    }

    /** Adds a listener told of the chosen item: its mini button, its label and its id. */
    public void e(Function3<FloatingActionButton, TextView, Integer, Unit> listener) {
        itemClickListeners.add(listener);
    }

    /** Adds a listener told whether the menu is now open, each time it opens or closes. */
    public void f(Function1<Boolean, Unit> listener) {
        stateChangeListeners.add(listener);
    }

    /** Closes the menu. */
    public void g() {
        setOpened(false);
    }

    /** Whether the menu is open. */
    public boolean j() {
        return opened;
    }

    /** Opens the menu. */
    public void k() {
        setOpened(true);
    }

    private void setOpened(boolean open) {
        if (opened == open) {
            return;
        }
        opened = open;
        menuColumn.setVisibility(open ? VISIBLE : GONE);
        for (Function1<Boolean, Unit> listener : new ArrayList<>(stateChangeListeners)) {
            listener.invoke(open);
        }
    }

    private void addMenuItems(int menuResource) {
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuResource, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            FloatingActionButton fab = new FloatingActionButton(getContext());
            fab.setSize(FloatingActionButton.SIZE_MINI);
            fab.setImageDrawable(item.getIcon());
            fab.setContentDescription(item.getTitle());
            int itemId = item.getItemId();
            View.OnClickListener choose = view -> onItemChosen(fab, label, itemId);
            label.setOnClickListener(choose);
            fab.setOnClickListener(choose);
            row.addView(label);
            row.addView(fab);
            menuColumn.addView(row);
        }
    }

    private void onItemChosen(FloatingActionButton fab, TextView label, int itemId) {
        g();
        for (Function3<FloatingActionButton, TextView, Integer, Unit> listener : new ArrayList<>(itemClickListeners)) {
            listener.invoke(fab, label, itemId);
        }
    }

    private static int menuResource(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (MENU_ATTRIBUTE.equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        return 0;
    }
}
