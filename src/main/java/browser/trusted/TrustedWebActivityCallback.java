/*
 * Defines a Binder interface with one call that carries a callback name and an optional Bundle
 * between processes. The stub receives transactions and dispatches code 2 to onExtraCallback. The
 * proxy, which asInterface returns for a remote binder, writes that call into a Parcel and sends
 * it. Both sides use DESCRIPTOR as the interface token and share one layout: the name, then an int
 * presence flag, then the Bundle if the flag is nonzero.
 */
package browser.trusted;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface TrustedWebActivityCallback extends IInterface {
    /**
     * The token is built by turning each '$' into '.'. Caller and receiver must use this exact
     * string, or enforceInterface rejects the call with a SecurityException.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');

    void onExtraCallback(String callbackName, Bundle args) throws RemoteException;

    public static abstract class TrustedWebActivityCallbackStub
            extends Binder implements TrustedWebActivityCallback {
        public TrustedWebActivityCallbackStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process returns it.
            this.attachInterface(this, TrustedWebActivityCallback.DESCRIPTOR);
        }

        public static TrustedWebActivityCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface localInterface = binder.queryLocalInterface(TrustedWebActivityCallback.DESCRIPTOR);
            // In the same process the stub is returned as is and calls skip parceling; any other
            // binder is wrapped in a proxy.
            return localInterface != null && localInterface instanceof TrustedWebActivityCallback
                    ? (TrustedWebActivityCallback)localInterface
                    : new TrustedWebActivityCallbackProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = TrustedWebActivityCallback.DESCRIPTOR;
            // Only user codes, from FIRST_CALL_TRANSACTION up to LAST_CALL_TRANSACTION, carry the
            // interface token that is checked here.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }

            // Answered with the descriptor; reads no arguments.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            } else if (code != 2) {
                // All other codes fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                // Reads the fields in the order the proxy writes them: the string first, then the
                // flag and the optional Bundle.
                String callbackName = data.readString();
                Bundle args = TrustedWebActivityCallback_ParcelHelper.readParcelable(
                        data,
                        Bundle.CREATOR
                );
                this.onExtraCallback(callbackName, args);
                reply.writeNoException();
                return true;
            }
        }

        private static class TrustedWebActivityCallbackProxy implements TrustedWebActivityCallback {
            private IBinder remote;

            TrustedWebActivityCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // Writes the same layout that onTransact reads for code 2.
            @Override
            public void onExtraCallback(String callbackName, Bundle args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(TrustedWebActivityCallback.DESCRIPTOR);
                    data.writeString(callbackName);
                    if (args != null) {
                        data.writeInt(1);
                        args.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A flags value of 0 makes this a blocking two-way call. readException then
                    // rethrows an exception that the receiving side wrote into the reply.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    public static class TrustedWebActivityCallback_ParcelHelper {
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // A flag of 0 yields null; any other value makes the creator read a Bundle.
            return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
        }
    }
}
