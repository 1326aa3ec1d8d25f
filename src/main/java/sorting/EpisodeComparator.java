/*
 * Orders episodes by the digits in their image field, read as one number, with order 1 reversing
 * the comparison.
 */
package sorting;

import app.ui.EpisodeItem;

import java.util.Comparator;

/**
 * Orders episodes by the number in their shown title ("Episode 12" after "Episode 9"). Order 1
 * sorts descending (the latest episode first); any other order ascending.
 */
public final class EpisodeComparator implements Comparator<EpisodeItem> {
    public final int order;

    public EpisodeComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(EpisodeItem a, EpisodeItem b) {
        // The image field is what is read, e.g. "ep_3_v2" keeps the digits "32" and so compares as
        // 32.
        int result = Long.compare(number(a.image), number(b.image));
        // Long.compare returns only -1, 0 or 1, so negating it cannot overflow.
        return order == 1 ? -result : result;
    }

    // The digits of the title read as one number, 0 when there are none.
    private static long number(String title) {
        String digits = title == null ? "" : title.replaceAll("\\D", "");
        // More than 18 digits counts as 0, which keeps parseLong inside the long range; such a
        // value sorts with entries that have no digits.
        return digits.isEmpty() || digits.length() > 18 ? 0 : Long.parseLong(digits);
    }
}
