package com.cyteria.cma.aepmobileapp.utils;

import android.text.Html;
import android.text.Spanned;

public class HtmlParser {

    public Spanned fromHtml(String html) {
        // Parses HTML with the single-argument Html.fromHtml overload.
        return Html.fromHtml(html);
    }
}
