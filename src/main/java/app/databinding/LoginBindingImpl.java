/*
 * Holds direct references to the views of the login screen, so callers do not need findViewById.
 * The public constructor has ViewDataBinding.mapBindings walk the root once and fill a 13-slot
 * array: the root goes in slot 0, and each view whose id is a key of sViewsWithIds goes in the
 * slot mapped to it. The private constructor then casts each slot into its field. mDirtyFlags
 * records whether a rebind is pending. It starts at -1, invalidateAll sets it to 1 and asks for a
 * rebind, and executeBindings sets it back to 0, always under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.customerapp.im.R;

/**
 * Binds the login layout: the sign-in fields, buttons and links LoginDelegate looks up.
 * It declares no variables and observes no fields. DataBinderMapperImpl creates it for
 * activity_login.
 */
public class LoginBindingImpl extends ViewDataBinding {

    /**
     * Filled from slot 1. Every view field here is nullable because a slot stays empty when the
     * inflated layout has no view with the mapped id.
     */
    @Nullable
    public final EditText userIdField;
    @Nullable
    public final EditText passwordField;
    @Nullable
    public final Button loginButton;
    @Nullable
    public final TextView loginHelpButton;
    @Nullable
    public final TextView registerButton;
    @Nullable
    public final SwitchCompat rememberMeSwitch;
    @Nullable
    public final TextView privacyLink;
    @Nullable
    public final LinearLayout tappableUpdateAlertArea;
    @Nullable
    public final ImageView fingerprintIcon;
    @Nullable
    public final View outageButton;
    @Nullable
    public final View environmentPickerLink;
    @Nullable
    public final View featureTogglesLink;

    /**
     * bindingComponent may be null. It is handed to mapBindings and, through the private
     * constructor, to the superclass.
     */
    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the ids mapped below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the number of observed local fields. It is zero, so onFieldChange
        // never has anything to react to.
        super(bindingComponent, root, 0);
        this.userIdField = (EditText) bindings[1];
        this.passwordField = (EditText) bindings[2];
        // The cast throws ClassCastException if the view carrying R.id.login_button is not a
        // Button. The same holds for each typed field, while the plain View fields in slots 10 to
        // 12 accept any view.
        this.loginButton = (Button) bindings[3];
        this.loginHelpButton = (TextView) bindings[4];
        this.registerButton = (TextView) bindings[5];
        this.rememberMeSwitch = (SwitchCompat) bindings[6];
        this.privacyLink = (TextView) bindings[7];
        this.tappableUpdateAlertArea = (LinearLayout) bindings[8];
        this.fingerprintIcon = (ImageView) bindings[9];
        this.outageButton = (View) bindings[10];
        this.environmentPickerLink = (View) bindings[11];
        this.featureTogglesLink = (View) bindings[12];

        // The root is kept privately. Its mapping tag is cleared once the slots are filled.
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root so the data binding library can find this binding again from the root
        // view.
        setRootTag(root);

        // Replaces the -1 initializer with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and every call gets true.
        return true;
    }

    @Override
    protected void executeBindings() {
        // This is the same lock that hasPendingBindings and invalidateAll take, so clearing the
        // flag cannot interleave with a concurrent invalidate.
        synchronized (this) {
            // There are no expressions, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because invalidateAll has set the flag to 1. False
            // once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request is scheduled without holding
        // the binding's monitor.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change report never marks the binding dirty.
        return false;
    }

    /**
     * The root cast to ViewGroup. Construction throws if the layout root is not a ViewGroup.
     */
    @NonNull
    private final ViewGroup mboundView0;

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slot numbers in the mapBindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the constructor casts and stay below 13.
        sViewsWithIds.put(R.id.user_id_field, 1);
        sViewsWithIds.put(R.id.password_field, 2);
        sViewsWithIds.put(R.id.login_button, 3);
        sViewsWithIds.put(R.id.login_help_button, 4);
        sViewsWithIds.put(R.id.register_button, 5);
        sViewsWithIds.put(R.id.remember_me_switch, 6);
        sViewsWithIds.put(R.id.privacy_link, 7);
        sViewsWithIds.put(R.id.tappable_update_alert_area, 8);
        sViewsWithIds.put(R.id.fingerprint_icon, 9);
        sViewsWithIds.put(R.id.outage_button, 10);
        sViewsWithIds.put(R.id.environment_picker_link, 11);
        // Slot 12 is the highest, so the size of 13 passed by the public constructor must grow if
        // another id is added.
        sViewsWithIds.put(R.id.feature_toggles_link, 12);
    }

    // dirtyFlags
    private long mDirtyFlags = -1;

}
