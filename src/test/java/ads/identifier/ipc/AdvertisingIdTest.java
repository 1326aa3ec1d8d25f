/*
 * Checks that AdvertisingIdProxy, wrapped around a local stub service, returns the service's id
 * and its limit-ad-tracking flag. The nested service returns a fixed id and whatever flag it was
 * built with. It hands itself out as its own binder, so the proxy reaches it in the same process.
 */
package ads.identifier.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest {

    // The service end of the binder, as the advertising-id service would implement it.
    static final class Service extends AdvertisingIdStub {
        final boolean limited;

        Service(boolean limited) {
            this.limited = limited;
        }

        @Override
        public String getId() {
            return "38400000-8cf0-11bd-b23e-10b96e40000d";
        }

        @Override
        public boolean isLimitAdTrackingEnabled() {
            return limited;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void proxyReadsTheIdAndTheLimitFlagThroughTheBinder() {
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(new Service(true));
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", proxy.getId());
        assertTrue(proxy.isLimitAdTrackingEnabled());
        // A second service built with false shows that the proxy reads the flag from its own
        // service and does not return a fixed value.
        assertFalse(new AdvertisingIdProxy(new Service(false)).isLimitAdTrackingEnabled());
    }
}
