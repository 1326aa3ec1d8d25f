/*
 * Holds one static page number, shared process-wide and starting at zero.
 */
package com.valberex.go.ui.notifications;

/**
 * The notifications tab is not in the navigation graph; only its page number is kept, and the
 * dialog and error listeners read it.
 */
public final class NotificationsFragment {
    public static int currentPage;
}
