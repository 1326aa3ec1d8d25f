/*
 * Client side of a two-call binder interface. Each call builds a request parcel headed by the
 * interface token and sends it synchronously through the base class, then reads one value from the
 * reply and recycles the reply.
 */
package ads.identifier.ipc;

import android.os.IBinder;
import android.os.Parcel;

public final class AdvertisingIdProxy extends RemoteBinderProxy implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public final String getId() {
        Parcel reply = transactAndReadReply(newRequestParcel(), 1);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() {
        Parcel request = newRequestParcel();
        int marker = ParcelSupport.MARKER;
        // The stub side reads this int and discards it.
        request.writeInt(1);
        Parcel reply = transactAndReadReply(request, 2);
        // Any nonzero int counts as enabled.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }
}
