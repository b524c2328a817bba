package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Instance wrappers over static FileProvider and Uri calls, so callers can be given substitutes.
 */
public class UriWrapper {

    /**
     * Wraps FileProvider.getUriForFile.
     *
     * @param context A Context of the application package implementing the provider.
     * @param authority The authority of the provider.
     * @param file The file to build the URI for.
     * @return A Uri pointing to a file.
     */
    public Uri getFileUri(Context context, String authority, File file) {
        // Throws IllegalArgumentException when the file is outside the paths configured for the
        // authority.
        return FileProvider.getUriForFile(context, authority, file);
    }

    /**
     * Wraps Uri.fromParts.
     *
     * @param scheme Opaque scheme.
     * @param ssp Opaque part.
     * @param fragment The fragment.
     * @return The corresponding uri.
     */
    public Uri createUriFromParts(String scheme, String ssp, String fragment) {
        return Uri.fromParts(scheme, ssp, fragment);
    }

    /**
     * Wraps Uri.parse.
     *
     * @param uriString uri formatted as string.
     * @return The corresponding uri.
     */
    public Uri parseUri(String uriString) { return Uri.parse(uriString); }
}
