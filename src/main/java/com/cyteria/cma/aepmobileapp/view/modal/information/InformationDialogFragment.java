/*
 * Hosts an information dialog and hands its view work to an InformationDialogImpl that is created
 * in the constructor. Callers pass a DialogParameters to setParameters before the dialog is shown.
 * That call keeps the commands and timeout on the fragment and has the impl pack the texts into
 * the arguments bundle. onCreateView and onViewCreated then forward to the impl, which reads those
 * arguments back, along with the commands through the two getters.
 */
package com.cyteria.cma.aepmobileapp.view.modal.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import app.command.Command;

import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;

public class InformationDialogFragment extends AppCompatDialogFragment {

    protected InformationDialogImpl impl;

    protected Command negativeCommand;
    protected Command positiveCommand;
    protected int autoDismissTimeInMilliseconds;

    public InformationDialogFragment() {
        // createImpl runs from the constructor, so a subclass override executes before that
        // subclass's own field initialisers have run.
        impl = createImpl();
    }

    protected InformationDialogImpl createImpl() {
        return new InformationDialogImpl();
    }

    public Command getNegativeCommand() {
        return negativeCommand;
    }

    public Command getPositiveCommand() {
        return positiveCommand;
    }

    /**
     * Call before the dialog is shown. Commands and the timeout stay on the fragment, which is
     * retained across a rotation so that they do too; only the texts go into the arguments bundle.
     */
    public void setParameters(@NonNull DialogParameters parameters) {
        setRetainInstance(true);
        this.negativeCommand = parameters.getNegativeButtonCommand();
        this.positiveCommand = parameters.getPositiveButtonCommand();
        this.autoDismissTimeInMilliseconds = parameters.getAutoDismissTimeInMilliseconds();

        impl.setupArguments(
                parameters.getTitle(),
                parameters.getMessage(),
                parameters.getNegativeButtonName(),
                parameters.getPositiveButtonName(),
                parameters.getAutoDismissTimeInMilliseconds(),
                this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        return impl.onCreateView(inflater, container, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A dialog with a timeout is closed as soon as the fragment pauses, without waiting for
        // the timer. impl.fragment is only set in the impl's onCreateView, so this relies on the
        // view having been created.
        if(autoDismissTimeInMilliseconds > 0) {
            impl.fragment.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view);
    }
}
