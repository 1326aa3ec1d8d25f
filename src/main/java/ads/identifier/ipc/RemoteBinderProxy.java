/*
 * Wraps a remote IBinder and supplies the parcel handling its subclasses use: a request parcel
 * opened with the interface token, then one of three synchronous send methods that rethrow any
 * exception the remote side wrote into the reply. Every send method recycles the request parcel,
 * so callers must not touch it after sending. The reply returned by the two returning methods
 * belongs to the caller, who must recycle it.
 */
package ads.identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {
    public final String descriptor;
    public final int version;
    public final IBinder remote;

    /**
     * Uses version 0 and the same descriptor that AdvertisingIdStub enforces, so proxies built
     * this way pass that stub's token check.
     */
    public RemoteBinderProxy(IBinder binder) {
        this.version = 0;
        this.remote = binder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequestParcel() {
        // All three branches behave the same. The token goes first because the receiving side
        // checks it before reading any argument.
        switch (this.version) {
            case 0: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
            case 3: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
            default: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
        }
    }

    public final Parcel transactAndReadReply(Parcel parcel, int i) {
        try {
            switch (this.version) {
                case 0: {
                    Parcel reply = Parcel.obtain();
                    try {
                        this.remote.transact(i, parcel, reply, 0);
                        // readException rethrows an exception written into the reply header; a
                        // reply returned past this point is positioned at the result.
                        reply.readException();
                        return reply;
                    } catch (RemoteException | RuntimeException e) {
                        // No caller will receive the reply on failure, so it is recycled here
                        // before rethrowing.
                        reply.recycle();
                        throw e;
                    } finally {
                        parcel.recycle();
                    }
                }
                default: {
                    Parcel reply = Parcel.obtain();
                    try {
                        this.remote.transact(i, parcel, reply, 0);
                        reply.readException();
                        return reply;
                    } catch (RemoteException | RuntimeException e) {
                        reply.recycle();
                        throw e;
                    } finally {
                        parcel.recycle();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw only satisfies the compiler, and a checked
            // RemoteException leaves this method without being declared.
            throw rethrow(thrown);
        }
    }

    public RemoteBinderProxy(IBinder binder, String descriptor, int i) {
        this.version = i;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    /**
     * Same sending steps for calls with no result, so both parcels are recycled here on every
     * path.
     */
    public final void transactVoid(Parcel parcel, int i) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same steps as transactAndReadReply, but the RemoteException is declared rather than passed
     * out unchecked.
     */
    public final Parcel transact(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
