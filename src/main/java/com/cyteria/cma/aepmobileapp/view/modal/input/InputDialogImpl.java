/*
 * Inflates and binds the input dialog's layout. bindView sets the title and the field's initial
 * value from the fragment's arguments, then labels both buttons. Each button is wired to dismiss
 * the dialog and pass the field's current text to its StringCommand. Subclasses then get
 * configureValidation with the field layout and the confirm button.
 */
package com.cyteria.cma.aepmobileapp.view.modal.input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import app.command.StringCommand;

public abstract class InputDialogImpl {
    public AppStateFactory formBuilderFactory = new AppStateFactory();

    /**
     * Dismisses first, then reads the text and runs the command. Both buttons use this path, so
     * the negative command also receives whatever was typed, and a null command just closes the
     * dialog.
     */
    private static void onConfirm(InputDialogFragment cmaModal, StringCommand command, EditText editText, View it) {
        cmaModal.dismiss();
        String inputString = editText.getText().toString();
        if (command != null) {
            command.execute(inputString);
        }
    }

    private void bindButton(InputDialogFragment cmaModal, @NonNull TextView button, EditText editText, StringCommand command) {
        button.setOnClickListener((v) -> onConfirm(cmaModal, command, editText, v));
    }

    /**
     * Called last in bindView, after the positive button already has its click listener.
     */
    protected abstract void configureValidation(TextInputLayout inputLayout, TextView confirmButton);


    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, InputDialogFragment inputDialogFragment) {
        return inflater.inflate(R.layout.dialog_fragment_input_modal, container);
    }

    public void bindView(@NonNull View view, Bundle savedInstanceState, @NonNull InputDialogFragment inputDialogFragment) {
        TextView title = view.findViewById(R.id.cma_modal_title);
        // These literal keys match the constants in InputDialogFragment.
        title.setText(inputDialogFragment.getArguments().getString("titleKey"));

        TextInputLayout inputLayout = view.findViewById(R.id.input_layout);
        inputLayout.getEditText().setText(inputDialogFragment.getArguments().getString("value key"));

        TextView button = view.findViewById(R.id.cma_modal_button_negative_text);
        button.setText(inputDialogFragment.getArguments().getString("NegativeButtonTextKey"));
        bindButton(inputDialogFragment, button, inputLayout.getEditText(), inputDialogFragment.getNegativeCommand());

        button = view.findViewById(R.id.cma_modal_button_positive_text);
        TextView positiveButton = button;
        positiveButton.setText(inputDialogFragment.getArguments().getString("PositiveButtonTextKey"));

        bindButton(inputDialogFragment, positiveButton, inputLayout.getEditText(), inputDialogFragment.getPositiveCommand());

        configureValidation(inputLayout, positiveButton);
    }
}
