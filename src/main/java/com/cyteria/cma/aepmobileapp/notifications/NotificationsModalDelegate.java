/*
 * Runs the lifecycle of a bottom-anchored notification dialog whose fragment forwards its
 * callbacks here. onFragmentCreate stores the fragment, fixes its style and reads the params from
 * its arguments. onFragmentViewCreated then injects the factories, builds the RecyclerView over
 * the params' notification types and attaches swipe handling. A swipe in either horizontal
 * direction flows from SwipeCallback through SwipeListener to removeNotification, which closes the
 * dialog once no items remain. The create step must come before the view step, because the
 * fragment and params saved first are read later.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.customerapp.im.R;

import java.util.List;

import javax.inject.Inject;

public class NotificationsModalDelegate extends BaseInjectableFragment implements SwipeListener {
    @Inject
    LinearLayoutManagerFactory layoutManagerFactory;
    @Inject
    NotificationAdapterFactory adapterFactory;
    @Inject
    ItemTouchHelperFactory itemTouchHelperFactory;

    NotificationsModalFragment dialogFragment;
    NotificationAdapter adapter;
    private RecyclerView recyclerView;
    private View view;
    private NotificationsModalParams params;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Must run after setUpRecyclerView because it attaches to recyclerView. Both drag and swipe
     * flags are START|END, but onMove returns false, so drags never reorder rows and only swipes
     * have an effect.
     */
    private void setUpSwipeToDelete() {
        SwipeCallback swipeCallback = new SwipeCallback(ItemTouchHelper.START | ItemTouchHelper.END,
                ItemTouchHelper.START | ItemTouchHelper.END, this);
        itemTouchHelper = itemTouchHelperFactory.createItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Depends on view, dialogFragment, params and the injected factories all being set beforehand.
     * The adapter receives the Dialog itself so its items can close it.
     */
    private void setUpRecyclerView() {
        recyclerView = view.findViewById(R.id.notification_recycler_view);
        LinearLayoutManager layoutManager = layoutManagerFactory.createLayoutManager(dialogFragment.getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = adapterFactory.createAdapter(params.getNotificationTypes(), dialogFragment.getDialog());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onNotificationSwiped(int position) {
        removeNotification(position);
    }

    /**
     * With two items, one swipe leaves a count of 1 and the dialog stays; swiping the last item
     * drops the count to 0 and the dialog is dismissed.
     */
    public void removeNotification(int position) {
        adapter.removeItem(position);

        if (adapter.getItemCount() == 0) {
            dialogFragment.getDialog().dismiss();
        }
    }

    /**
     * Called from the fragment's onCreate, so the style is set before the dialog is built.
     * setCancelable(false) stops back presses and outside taps from closing the dialog.
     */
    public void onFragmentCreate(Bundle savedInstanceState,
                                 @NonNull NotificationsModalFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
        dialogFragment.setCancelable(false);
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_BottomNotification);
        params = (NotificationsModalParams) getParameter(dialogFragment);
    }

    @Nullable
    public View onFragmentCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                     @Nullable Bundle savedInstanceState,
                                     NotificationsModalFragment dialogFragment) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.notification_dialog_fragment_modal, container, false);
    }

    public void onFragmentViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState,
            NotificationsModalFragment dialogFragment
    ) {
        this.view = view;
        // The base injection runs first; the component call then fills the three @Inject
        // factories, which setUpRecyclerView and setUpSwipeToDelete need.
        super.injectDependencies(view, savedInstanceState, dialogFragment);
        UiUtils.appComponentOfActivity(dialogFragment.getActivity()).injectNotificationsModalDelegate(this);
        Window window = dialogFragment.getDialog().getWindow();
        // A transparent window background lets the layout's own shape show, and BOTTOM gravity
        // pins the dialog to the screen's lower edge.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        setUpRecyclerView();
        setUpSwipeToDelete();
    }

    /**
     * Builds the fragment with the params stored as a Serializable argument under a fixed key,
     * from which the delegate reads them back in onFragmentCreate.
     */
    public static class ModalFragmentFactory {
        public NotificationsModalFragment createFragment(@NonNull BundleFactory bundleFactory, NotificationsModalParams params) {
            NotificationsModalFragment fragment = new NotificationsModalFragment();
            Bundle args = bundleFactory.newBundle();
            args.putSerializable("FRAGMENT_PARAMETER_KEY", params);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static class NotificationAdapterFactory {
        public NotificationAdapter createAdapter(List<NotificationType> notificationItems, Dialog dialog) {
            return new NotificationAdapter(notificationItems, dialog);
        }
    }

    public static class ItemTouchHelperFactory {
        public ItemTouchHelper createItemTouchHelper(ItemTouchHelper.Callback callback) {
            return new ItemTouchHelper(callback);
        }
    }

    /**
     * Adapts ItemTouchHelper's swipe callback to SwipeListener so the delegate only deals with
     * adapter positions.
     */
    public static class SwipeCallback extends ItemTouchHelper.SimpleCallback {
        private final SwipeListener swipeListener;

        public SwipeCallback(int dragDirs, int swipeDirs, SwipeListener swipeListener) {
            super(dragDirs, swipeDirs);
            this.swipeListener = swipeListener;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int swipeDirection) {
            // Passes the holder's current adapter position, which the delegate then removes from
            // the adapter.
            swipeListener.onNotificationSwiped(viewHolder.getAdapterPosition());
        }
    }
}
