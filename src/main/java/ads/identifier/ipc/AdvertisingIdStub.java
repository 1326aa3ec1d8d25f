package ads.identifier.ipc;

import android.os.Binder;
import android.os.IInterface;

/**
 * Abstract binder base for the service side. stubVersion is always 0.
 */
public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int stubVersion;

    static {
        stubVersion = 0;
    }
}
