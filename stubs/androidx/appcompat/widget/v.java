// Stand-in for androidx's locale-list helper: the first locale of a list.
package androidx.appcompat.widget;

import android.os.LocaleList;

import java.util.Locale;

public final class v {
    public static Locale m(LocaleList locales) {
        return locales.get(0);
    }
}
