/*
 * Builds a header card that shows an account holder's name, street and account number display,
 * with a header icon taken from a styled attribute. A subclass constructor calls inflateLayout
 * with its own layout. That call inflates the layout into this RelativeLayout, sets the icon and
 * caches the three text views. Only then may showServiceAccount or showAccountHolder run. Both
 * wrap their input in an AccountHolderPremiseFacade and pass it to one shared binding step.
 */
package com.cyteria.cma.aepmobileapp.view.accountholder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.ViewStyleables;
import com.cyteria.cma.aepmobileapp.myaccount.AccountHolderPremiseFacade;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

public abstract class AccountHolderBaseView extends RelativeLayout {

    private final LayoutInflater inflater;
    TextView accountHolderNameTextView;
    TextView premiseStreetTextView;
    TextView accountNumberWithCheckDigitTextView;

    /**
     * Static, so every instance shares it; it is read only in the constructor, so replacing it
     * affects only views built afterwards.
     */
    static LayoutInflaterFactory factory = new LayoutInflaterFactory();

    public AccountHolderBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = factory.getLayoutInflater(context);
    }

    /**
     * Caps each field at one line ending in an ellipsis, so a long name or street cannot push the
     * layout taller.
     */
    private void ellipsizeSingleLine(@NonNull TextView textView) {
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
    }

    /**
     * Needs inflateLayout to have run first; before that the three TextView fields are still null.
     */
    private void bindAccountHolder(@NonNull AccountHolderPremiseFacade accountHolder) {
        accountHolderNameTextView.setText(accountHolder.getFullName());
        premiseStreetTextView.setText(accountHolder.getStreet());
        accountNumberWithCheckDigitTextView.setText(accountHolder.getAccountNumberDisplay());
    }

    public void showServiceAccount(Account serviceAccount) {
        bindAccountHolder(new AccountHolderPremiseFacade(serviceAccount));
    }

    public void showAccountHolder(UserProfile userProfile) {
        bindAccountHolder(new AccountHolderPremiseFacade(userProfile));
    }

    public void inflateLayout(int layoutResourceId, @NonNull Context context, AttributeSet attrs) {
        // With attachToRoot true the layout's children are added to this view, and the returned
        // view is this view, so the lookups below search it.
        View view = inflater.inflate(layoutResourceId, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.AccountHolderView);
        // Index 0 of the AccountHolderView styleable; if the attribute is absent the drawable is
        // null and the icon is left empty.
        Drawable imageDrawable = typedArray.getDrawable(0);
        ImageView headerIconImageView = (ImageView) view.findViewById(R.id.header_icon);
        headerIconImageView.setImageDrawable(imageDrawable);
        // The TypedArray is pooled and must be recycled once read; the drawable obtained from it
        // stays usable.
        typedArray.recycle();

        accountHolderNameTextView = (TextView) view.findViewById(R.id.account_holder_name);
        premiseStreetTextView = (TextView) view.findViewById(R.id.premise_street);
        accountNumberWithCheckDigitTextView = (TextView) view.findViewById(R.id.account_number_with_check_digit);

        // Applied in code to all three fields, so every layout variant truncates the same way.
        ellipsizeSingleLine(accountHolderNameTextView);
        ellipsizeSingleLine(premiseStreetTextView);
        ellipsizeSingleLine(accountNumberWithCheckDigitTextView);
    }
}
