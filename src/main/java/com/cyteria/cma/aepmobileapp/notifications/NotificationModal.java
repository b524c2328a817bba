/*
 * Shows a dismissible notification overlay on top of an activity's content, filled from a
 * NotificationItem's title, message and icon. The constructor injects dependencies and builds two
 * preference helpers, and show() inflates and attaches the view. The click listeners that show()
 * installs hide the overlay, store a dismissal if the checkbox is ticked, and post a
 * DismissNotificationModalEvent carrying the modal type. show() must run before any click, since
 * the view, the listeners and the checkbox field are set only there.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.notifications.config.NotificationType;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotificationModal {

    /**
     * The activity's root content frame. The overlay is added to it, and later looked up in it and
     * removed from it.
     */
    private final ViewGroup androidContent;
    private final CmaLinearLayout containerView;
    private BaseActivity activity;
    private NotificationItem presenter;

    @Inject
    EventBus bus;

    @Inject
    UserProfile serviceContext;

    @Inject
    AnimationFactory animationFactory;

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    TokenPreferences preferences;

    protected ScbPreferencesHelper scbPreferencesHelper;

    protected KitKatAlertNotification kitKatAlertNotificationPreferences;

    private View view;
    private AppCompatCheckBox doNotShowItAgainCheckbox;

    /**
     * Gives callers an object that builds modals and can be held or replaced, instead of calling
     * the constructor directly.
     */
    public static class NotificationModalFactory {
        public NotificationModal create(BaseActivity activity, NotificationItem presenter) {
            return new NotificationModal(activity, presenter);
        }
    }

    public NotificationModal(BaseActivity activity, NotificationItem presenter) {
        this.activity = activity;
        this.presenter = presenter;
        // Injection must come first, because the preference helpers below are built from the
        // injected serviceContext and preferences, which are still null before this call.
        UiUtils.appComponentOfActivity(activity).inject(this);
        this.androidContent = (ViewGroup) activity.findViewById(android.R.id.content);
        this.containerView = new CmaLinearLayout(activity.getApplicationContext(), null);
        this.scbPreferencesHelper = new ScbPreferencesHelper(this.serviceContext, this.preferences);
        this.kitKatAlertNotificationPreferences = new KitKatAlertNotification(this.serviceContext, this.preferences);
    }

    private void populateNotificationViews() {
        TextView notificationTitleTextView = view.findViewById(R.id.notification_title);
        TextView notificationMessageTextView = view.findViewById(R.id.notification_message);
        ImageView notificationIconImageView = view.findViewById(R.id.notification_icon_image_view);

        notificationTitleTextView.setText(presenter.getTitle());
        notificationMessageTextView.setText(presenter.getMessage());
        notificationIconImageView.setImageResource(presenter.getIconRes());
    }

    private void initViews() {
        doNotShowItAgainCheckbox = view.findViewById(R.id.dont_show_it_again_checkbox);

        // Both the got-it button and the close cross go to onGotItClicked, so either one hides the
        // overlay, may save the dismissal, and posts the event.
        setDismissListener(view.findViewById(R.id.got_it_dismiss));
        setDismissListener(view.findViewById(R.id.cross_close_button));
        setDoNotShowAgainListener();
    }

    private void dismissView() {
        Animation fadeOutAnimation = animationFactory.loadAnimation(activity, R.anim.cma_fade_out);
        view.startAnimation(fadeOutAnimation);
        androidContent.removeView(view);
    }

    /**
     * The steps run in order: hide the view, store the dismissal if it was requested, then tell
     * EventBus subscribers which modal type was dismissed.
     */
    private void onGotItClicked(View view) {
        dismissIfPresent();
        savePreferenceIfChecked();
        bus.post(new DismissNotificationModalEvent(this.presenter.getModalType()));
    }

    private void toggleDoNotShowAgain(View view) {
        doNotShowItAgainCheckbox.toggle();
    }

    private void setDismissListener(@NonNull View view) {
        view.setOnClickListener(this::onGotItClicked);
    }

    private void setDoNotShowAgainListener() {
        // Taps on the dont_show_it_again_layout container also toggle the checkbox, not only taps
        // on the box itself.
        this.view.findViewById(R.id.dont_show_it_again_layout).setOnClickListener(this::toggleDoNotShowAgain);
    }

    private void savePreferenceIfChecked() {
        if(doNotShowItAgainCheckbox.isChecked()) {
            // Only SCB_NOTIFICATION saves through scbPreferencesHelper. Every other modal type
            // saves through kitKatAlertNotificationPreferences, so any other NotificationType
            // shares that helper's key.
            if (presenter.getModalType() == NotificationType.SCB_NOTIFICATION) {
                scbPreferencesHelper.saveAsDismissed();
            } else {
                kitKatAlertNotificationPreferences.saveAsDismissed();
            }
        }
    }

    protected void dismissIfPresent() {
        // The lookup uses view_scb_limit_functionality_notification. If no view with that id is in
        // the content frame, nothing is removed, but onGotItClicked still saves the preference and
        // posts the event.
        View notificationModalPresent = androidContent.findViewById(R.id.view_scb_limit_functionality_notification);
        if(notificationModalPresent != null) {
            dismissView();
        }
    }

    public void show() {
        // With attachToRoot set to true, inflate returns containerView itself. So view is the
        // container holding the inflated layout, and that container is what gets added to the
        // content frame.
        view = layoutInflaterFactory.getLayoutInflater(activity)
                .inflate(R.layout.view_notification_modal, containerView, true);
        androidContent.addView(view);
        populateNotificationViews();
        initViews();
    }
}
