/*
 * Provides static text helpers: grouped number formatting, pulling a quoted url attribute out of a
 * tag string, converting HTML to plain text, and stripping newlines.
 */
package com.talridex.huggiesrewards.ui.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.text.DecimalFormat;

public class StringUtils {

    private static final String URL_PREFIX = "url=";

    public static String formattedNumber(int number) {
        // Groups digits in threes with the default locale's separator. For example, 1234567 gives
        // "1,234,567" in an English locale.
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        return formatter.format(number);
    }

    /**
     * Splits the tag on spaces and takes the first token containing "url=". For example, url="abc"
     * yields abc. Returns null when no token matches.
     */
    public static String getCostcoUrlFromLinkTag(String link) {
        String url = null;
        String split[] = link.split(" ");
        for (String s :split) {
            if (s.contains(URL_PREFIX)) {
                // skip the prefix and the opening quote, drop the closing quote
                int start = URL_PREFIX.length()+1;
                int end = s.length()-1;
                url = s.substring(start, end);
                break;
            }
        }

        return url;
    }

    public static String getStringFromHtml(String html) {
        Spanned spanned;

        // Legacy mode on API 24 and later matches the single-argument form used on older versions.
        // toString drops the markup and spans, keeping only the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(html);
        }

        return spanned.toString();
    }

    public static String replaceNewLines(String value) {
        // Removes real newline characters first, then the two-character sequence backslash
        // followed by n.
        String text = value.replace("\n", "");
        text = text.replace("\\n", "");

        return text;
    }
}
