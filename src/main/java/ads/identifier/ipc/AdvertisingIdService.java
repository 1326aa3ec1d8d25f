/*
 * Declares two binder calls: one returns an identifier string, the other a flag.
 */
package ads.identifier.ipc;

import android.os.IInterface;

public interface AdvertisingIdService extends IInterface {
    String getId();

    boolean isLimitAdTrackingEnabled();
}
