package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds Intents through instance methods: empty, explicit to a class, or by action with an
 * optional data URI.
 */
public class IntentFactory {

    public Intent newIntent() {
        return new Intent();
    }

    public Intent newExplicitIntent(Context context, Class clazz) {
        return new Intent(context, clazz);
    }

    @SuppressWarnings("unused")
    public Intent newActionIntent(String action) {
        return new Intent(action);
    }

    @SuppressWarnings("unused")
    public Intent newActionIntentWithUri(String action, Uri uri) {
        return new Intent(action, uri);
    }
}
