package ads.identifier.ipc;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Abstract binder base for the service side. stubVersion is always 0.
 */
public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int stubVersion;

    static {
        stubVersion = 0;
    }

    /**
     * Answers the transactions AdvertisingIdProxy makes: the interface token is checked, the
     * argument of code 2 is read, and the reply is the no-exception header and the result.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (code == 1) {
            String id = getId();
            reply.writeNoException();
            reply.writeString(id);
        } else {
            data.readInt();
            boolean enabled = isLimitAdTrackingEnabled();
            reply.writeNoException();
            reply.writeInt(enabled ? 1 : 0);
        }
        return true;
    }
}
