/*
 * Hosts a dialog with one text field and hands view creation and binding to the InputDialogImpl in
 * impl. newInstance resolves the title and button string resources and stores them, with the
 * initial value, in the arguments of the fragment it is given. It also sets the two commands on
 * that fragment. onCreateView and onViewCreated then delegate to impl, which reads those arguments
 * and commands. impl is not assigned in this class, so it has to be set before onCreateView runs.
 */
package com.cyteria.cma.aepmobileapp.view.modal.input;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.view.modal.InputDialogParameters;

import app.command.StringCommand;

public class InputDialogFragment extends AppCompatDialogFragment {

    /**
     * InputDialogImpl.bindView reads these same key strings as literals, so a key changed here
     * must also be changed there.
     */
    public static final String TITLE_KEY = "titleKey";

    public static final String VALUE_KEY = "value key";
    public static final String NEGATIVE_BUTTON_TEXT_KEY = "NegativeButtonTextKey";
    public static final String POSITIVE_BUTTON_TEXT_KEY = "PositiveButtonTextKey";
    /**
     * Static, so one factory serves every call to newInstance.
     */
    static BundleFactory bundleFactory = new BundleFactory();
    InputDialogImpl impl;
    private StringCommand negativeCommand;
    private StringCommand positiveCommand;


    /**
     * Fills and returns the fragment passed in rather than creating one, so the caller chooses the
     * subclass. The commands are kept as plain fields, not in the arguments bundle.
     */
    public static InputDialogFragment newInstance(@NonNull FragmentActivity activity, @NonNull InputDialogParameters dialogParameters, StringCommand negativeCommand, StringCommand positiveCommand, @NonNull InputDialogFragment inputDialogFragment) {
        Resources resources = activity.getResources();
        Bundle args = bundleFactory.newBundle();

        // Resources.getString throws Resources.NotFoundException if any of the three ids is not a
        // string resource.
        args.putString(TITLE_KEY, resources.getString(dialogParameters.getTitleId()));
        args.putString(VALUE_KEY, dialogParameters.getValue());

        args.putString(NEGATIVE_BUTTON_TEXT_KEY, resources.getString(dialogParameters.getNegativeButtonTextId()));
        args.putString(POSITIVE_BUTTON_TEXT_KEY, resources.getString(dialogParameters.getPositiveButtonTextId()));

        inputDialogFragment.setArguments(args);

        inputDialogFragment.setNegativeCommand(negativeCommand);
        inputDialogFragment.setPositiveCommand(positiveCommand);

        return inputDialogFragment;
    }

    public StringCommand getNegativeCommand() {
        return negativeCommand;
    }

    public StringCommand getPositiveCommand() {
        return positiveCommand;
    }

    public void setNegativeCommand(StringCommand negativeCommand) {
        this.negativeCommand = negativeCommand;
    }

    public void setPositiveCommand(StringCommand positiveCommand) {
        this.positiveCommand = positiveCommand;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        return impl.createView(inflater, container, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        impl.bindView(view, savedInstanceState, this);
    }
}
