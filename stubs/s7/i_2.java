// Stand-in for Firebase's UI executor: runs tasks on the main looper.
package s7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
