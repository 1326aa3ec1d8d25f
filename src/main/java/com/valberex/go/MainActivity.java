/*
 * Main screen that inflates its layout by hand and checks three required child views before
 * building the binding from them. It then sets up the toolbar menu, an optional dialog built from
 * intent extras, a network request, and bottom navigation tied to an i_2 found above the host
 * view. A successful onCreate returns early. Every path that finds a required view missing falls
 * through to one NullPointerException that names that view. Back finishes this activity together
 * with those below it in the task.
 */
package com.valberex.go;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.ActivityHeadersRequest;
import app.ui.HeadlessCallback;
import app.ui.MainMenuHandler;
import app.ui.OpenLinkListener;

import b1.i_2;
import b1.y_2;
import b1.z_2;

import app.network.NetworkSingleton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.ActivityMainBinding;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Locale;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import static strings.StringDecoder.decode;

import p6.g_2;

import v6.f_2;

public class MainActivity extends AppCompatActivity {

    // Read by the listeners that MainActivity creates; never changed.
    public static final int defaultValue = 0;

    public ActivityMainBinding binding;

    /**
     * Filled from intent extras in onCreate and read by createDialog, which calls replace on
     * dialogMessage, so that field must be non-null by then.
     */
    public String dialogTitle, dialogMessage, dialogButtonText, dialogLink;

    /**
     * Builds the dialog but does not show it. Every occurrence of one decoded string in the
     * message is replaced by another, and params.k is set to false. The message, title, button
     * text and an OpenLinkListener are stored on the params object, and a() on the i6.b_2 object
     * yields the returned Dialog. A null dialogMessage throws a NullPointerException here, which
     * the catch in onCreate swallows.
     */
    public final Dialog createDialog(){

        String textMessage = dialogMessage.replace(decode(-12177606761163L),
                decode(-12186196695755L));
        i6.b_2 alertDialog = new i6.b_2(MainActivity.this);
        AlertController.b_2 params = alertDialog.a;
        params.k = false;
        params.f = textMessage;
        params.d = dialogTitle;
        OpenLinkListener openLinkListener = new OpenLinkListener(this, alertDialog);
        params.g = dialogButtonText;
        params.h = openLinkListener;

        return alertDialog.a();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.activity_main, null, false);
        // Starts as the app bar's ID and is overwritten with the ID of whichever later view is
        // missing, so the final exception names the first view not found.
        int missingId = R.id.appBar;
        // Each result of a5.b_2.y is null-checked in order (app bar, bottom navigation, toolbar),
        // and a null at any step skips the rest.
        AppBarLayout appBar = (AppBarLayout) a5.b_2.y(rootView, R.id.appBar);
        if (appBar != null) {
            // The root itself is cast to CoordinatorLayout and passed twice to the binding
            // constructor.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
            BottomNavigationView navView = (BottomNavigationView) a5.b_2.y(rootView, R.id.nav_view);
            if (navView != null) {
                MaterialToolbar toolbar = (MaterialToolbar) a5.b_2.y(rootView, R.id.topAppBar);
                if (toolbar != null) {
                    binding = new ActivityMainBinding(coordinator, appBar, coordinator, navView, toolbar);
                    // The content view is set only after all three views are found, so a missing
                    // view throws before anything is shown.
                    setContentView(coordinator);

                    binding.appBar.setStatusBarForeground(f_2.e(this, 0f));

                    binding.toolbar.setOnMenuItemClickListener(new MainMenuHandler(this));

                    Intent intent = getIntent();
                    // One extra's presence gates the dialog. The first key set is read when the
                    // default locale's language equals a decoded code; otherwise the second set is
                    // read.
                    if(intent.getStringExtra(decode(-11894138919627L)) != null){

                        try{

                            if(Locale.getDefault().getLanguage().equals(decode(-11915613756107L))){
                                dialogTitle = intent.getStringExtra(decode(-11928498657995L));
                                dialogMessage = intent.getStringExtra(decode(-11967153363659L));
                                dialogButtonText = intent.getStringExtra(decode(-12014398003915L));
                                dialogLink = intent.getStringExtra(decode(-12040167807691L));
                            }else{
                                dialogTitle = intent.getStringExtra(decode(-12070232578763L));
                                dialogMessage = intent.getStringExtra(decode(-12096002382539L));
                                dialogButtonText = intent.getStringExtra(decode(-12130362120907L));
                                dialogLink = intent.getStringExtra(decode(-12143247022795L));
                            }

                            // Exceptions from reading the extras or from building and showing the
                            // dialog are swallowed, so startup continues without a dialog.
                            createDialog().show();
                        }catch (Exception e){}

                    }

                    // A new MainMenuHandler, the same class that handles toolbar menu clicks, is
                    // also passed in a listener slot, and HeadlessCallback gets the code 4.
                    ActivityHeadersRequest activityHeadersRequest = new ActivityHeadersRequest(
                            decode(-12203376564939L),
                            new MainMenuHandler(this),
                            new HeadlessCallback(4),
                            this
                    );

                    NetworkSingleton.getInstance(this).addToRequestQueue(activityHeadersRequest);

                    View hostView;
                    // On API 28 and later the host view comes from y.b_2.c_2.a. Below that it
                    // comes from findViewById, where a null result throws an
                    // IllegalArgumentException.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        hostView = y.b_2.c_2.a(this, R.id.nav_host_fragment_activity_main);
                    } else {
                        hostView = findViewById(R.id.nav_host_fragment_activity_main);
                        if (hostView == null) {
                            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                        }
                    }

                    // Walk up from the host view and take the first NavController found
                    Sequence<View> parentViews = SequencesKt.generateSequence(hostView, y_2.j);
                    // Each view in the chain, which ends when y_2.j returns null, is mapped
                    // through z_2.j. Nulls are dropped and the first remaining i_2 is taken;
                    // Kotlin sequences are lazy, so mapping stops at the first match.
                    z_2 toController = z_2.j;
                    Sequence<i_2> controllers = SequencesKt.map(parentViews, toController);
                    Sequence<i_2> nonNullControllers = SequencesKt.filterNotNull(controllers);
                    Iterator<i_2> controllerIterator = nonNullControllers.iterator();
                    i_2 navController = controllerIterator.hasNext() ? controllerIterator.next() : null;
                    // Without a controller, setup stops here with an IllegalStateException, after
                    // the binding and content view have already been set.
                    if (navController == null) {
                        throw new IllegalStateException("Activity " + this
                                + " does not have a NavController set on 2131362189");
                    }

                    // Link the bottom navigation with the NavController
                    g_2 navigationBar = binding.navView;
                    navigationBar.setOnItemSelectedListener(new l0.c_2(1, navController));
                    // The bar is held weakly, so the e1.a_2 listener added to navController.p does
                    // not by itself keep the bar reachable.
                    WeakReference reference = new WeakReference<>(navigationBar);
                    e1.a_2 destinationListener = new e1.a_2(reference, navController);
                    navController.p.add(destinationListener);
                    kotlin.collections.ArrayDeque<b1.f_2> backQueue = navController.g_4;
                    // If the back queue already has entries, the listener is called once right
                    // away with the last entry's k instead of waiting for a later call.
                    if (!backQueue.isEmpty()) {
                        destinationListener.a(navController, backQueue.last().k);
                    }
                    // The success path ends here; reaching the lines below means a required view
                    // was missing.
                    return;
                }
                missingId = R.id.topAppBar;
            } else {
                missingId = R.id.nav_view;
            }
        }
        // getResourceName turns the recorded ID into its full resource name for the message, and
        // throws Resources.NotFoundException for an unknown ID.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onBackPressed() {
        // Back closes this activity and those below it in the task that share its affinity,
        // instead of finishing only this one.
        finishAffinity();
    }

}
