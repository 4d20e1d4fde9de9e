/*
 * Maps a list position to a language code, and applies a language code as the app locale by
 * setting both the JVM default locale and the resources configuration.
 */
package app.chart.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleHelper {

    /**
     * Positions 1 to 6 pick a language. Position 0 and any other value, including negatives, fall
     * back to "en".
     */
    public static final String getLanguageCode(int position) {
        String languageCode;
        switch (position) {
            case 1:
                languageCode = "zh";
                break;
            case 2:
                languageCode = "pt";
                break;
            case 3:
                languageCode = "fr";
                break;
            case 4:
                languageCode = "it";
                break;
            case 5:
                languageCode = "ru";
                break;
            case 6:
                languageCode = "hi";
                break;
            default:
                languageCode = "en";
        }

        return languageCode;
    }

    public static final void setAppLocale(Context context, String localeValue) {
        // The locale is built from the language code alone, so it carries no region.
        Locale locale = new Locale(localeValue);
        // The default Locale affects locale-sensitive formatting, such as String.format and
        // DecimalFormat, while the configuration below steers resource lookup.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Only strings loaded later through these Resources follow the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
