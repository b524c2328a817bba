/*
 * Modal dialog that suggests downloading a PDF viewer. It supplies title, message and
 * download/dismiss button labels as string resources. Its primary command posts an analytics
 * VisitWeb event and then a BrowseToUrlEvent for a store search URL.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.BrowseToUrlEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

/**
 * Suggests that the user go to the Google Play website to download a PDF viewer application.
 */
@EqualsAndHashCode(callSuper = true)
public class DownloadPdfViewerDialog extends ModalDialogDefinition {
    @Override
    protected int getTitleId() {
        return R.string.download_pdf_viewer_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.download_pdf_viewer_message;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.download;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Command getPrimaryCommand() {
        return () -> openPdfViewerDownload();
    }

    private void openPdfViewerDownload() {
        bus.post(new VisitWeb());
        // The event carries the string resource id of the URL, not a resolved string, so the
        // subscriber resolves it.
        bus.post(new BrowseToUrlEvent(R.string.google_play_search_for_pdf_app_url));
    }
}
