// Stand-in for Firebase's executors registrar: three shared scheduled executors, each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    /**
     * One thread each, where Firebase's executors run pools.
     */
    public static final r7.n_2<ScheduledExecutorService> a = new r7.n_2<>(Executors::newSingleThreadScheduledExecutor);
    public static final r7.n_2<ScheduledExecutorService> b = new r7.n_2<>(Executors::newSingleThreadScheduledExecutor);
    public static final r7.n_2<ScheduledExecutorService> c = new r7.n_2<>(Executors::newSingleThreadScheduledExecutor);
}
