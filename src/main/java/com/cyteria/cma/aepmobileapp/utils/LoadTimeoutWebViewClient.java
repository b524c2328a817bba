/*
 * Reports web page loading on an EventBus: WebViewLoadedEvent when a page finishes cleanly, and
 * WebViewErrorEvent when a page has not finished cleanly ten seconds after it started.
 * onPageStarted resets the flags and schedules the check, onReceivedError marks the load as
 * failed, and onPageFinished clears the timeout flag only if no error was seen. The check runs on
 * a Handler bound to the looper of the thread that called onPageStarted.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyteria.cma.aepmobileapp.bus.WebViewErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.WebViewLoadedEvent;

import org.greenrobot.eventbus.EventBus;

public class LoadTimeoutWebViewClient extends WebViewClient {

    /**
     * Ten seconds between a page start and its timeout check.
     */
    private static final long DELAY_MILLIS = 10000;
    HandlerFactory handlerFactory = new HandlerFactory();
    LooperWrapper looperWrapper = new LooperWrapper();
    LogWrapper logWrapper = new LogWrapper();
    private final EventBus bus;

    /**
     * Starts true, so a check that runs before a clean finish reports the page as failed.
     */
    private boolean pageTimedOut = true;
    private boolean receivedAnError;
    private Handler handler;

    public LoadTimeoutWebViewClient(EventBus bus) {
        this.bus = bus;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // After an error the finish is ignored, so pageTimedOut stays true and the pending check
        // posts WebViewErrorEvent, up to ten seconds after the page started.
        if (receivedAnError) {
            return;
        }
        pageTimedOut = false;
        logWrapper.debug(getClass().getName(), "=== Page finished ===");
        bus.post(new WebViewLoadedEvent());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        logWrapper.debug(getClass().getName(), "=== Loading page ===");
        // Reset for each page so the state of a previous page does not carry over.
        pageTimedOut = true;
        receivedAnError = false;
        // Uses the current thread's looper, so the check runs on the thread that started the page.
        // A new page start replaces the previous page's pending check.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = handlerFactory.createHandler(looperWrapper.getCurrentLooper());
        // The check only reads pageTimedOut when it runs, so a clean finish before that point
        // suppresses the error event.
        Runnable runnable = () -> postTimeoutEventIfPending();
        handler.postDelayed(runnable, DELAY_MILLIS);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        logWrapper.debug(getClass().getName(), "=== Error rendering in the webview ===");
        // Posts nothing itself; the error surfaces through the timeout check.
        receivedAnError = true;
    }

    private void postTimeoutEventIfPending() {
        if (pageTimedOut) {
            bus.post(new WebViewErrorEvent());
        }
    }

    /**
     * Creates the client for a given bus through an instance method.
     */
    public static class LoadTimeoutWebViewClientFactory {
        public LoadTimeoutWebViewClient createLoadTimeoutWebViewClient(EventBus bus){
            return new LoadTimeoutWebViewClient(bus);
        }
    }
}
