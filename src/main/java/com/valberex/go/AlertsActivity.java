/*
 * Shows alerts fetched from the network. onCreate binds an adapter to an initially empty list,
 * then queues one request whose two listeners each hold this activity. A static field refers to
 * the most recent instance from onCreate until that same instance is destroyed.
 */
package com.valberex.go;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AlertsAdapter;
import app.ui.AlertsRequest;
import app.ui.AlertsResponseListener;
import app.ui.ClickRouter;
import app.ui.AlertItem;

import app.network.NetworkSingleton;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import static strings.StringDecoder.decode;

public class AlertsActivity extends AppCompatActivity {

    /** The latest alerts screen, until it is destroyed. */
    public static AlertsActivity instance;

    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    public AlertsAdapter adapter;
    /**
     * Starts empty; the adapter is given this same list object when it is constructed.
     */
    public ArrayList<AlertItem> items;

    public final String alertsUrl =
            decode(-7839689792203L);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerts);

        // The returned preferences object is discarded; only the call itself is made.
        getSharedPreferences(decode(-8063028091595L), MODE_PRIVATE);

        // Assigned before the request is queued, so the static field already points here by the
        // time the request is sent.
        instance = this;

        toolbar = findViewById(R.id.topAppBar);
        recyclerView = findViewById(R.id.recyclerview_alerts);

        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager());
        adapter = new AlertsAdapter(items);
        recyclerView.setAdapter(adapter);

        toolbar.setNavigationOnClickListener(new ClickRouter(1, this));

        // The same listener class fills both listener slots as two separate instances, each
        // holding this activity.
        AlertsRequest alertsRequest = new AlertsRequest(
                alertsUrl,
                new AlertsResponseListener(this),
                new AlertsResponseListener(this),
                this
        );

        // The request is only enqueued here; its result arrives later through the listeners.
        NetworkSingleton.getInstance(this).addToRequestQueue(alertsRequest);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this check, the teardown of an older instance would clear a newer instance that
        // was created before the older one was destroyed.
        if (instance == this) {
            instance = null;
        }
    }

}
