package payment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The game's side of the account and payment calls: answers recorded, waits bounded. */
final class Calls {
    static final class Answer<T> implements EvlaNorCallback<T> {
        volatile T data;
        volatile MassState state;
        volatile boolean done;

        @Override
        public void success(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void fail(MassState state) {
            this.state = state;
            done = true;
        }

        /** Waits for the answer and returns its data, failing on a fail(). */
        T ok() throws InterruptedException {
            assertTrue("no answer", waitFor(() -> done));
            assertTrue("failed: " + state, state == null);
            return data;
        }

        /** Waits for the answer and returns its failure state. */
        MassState failed() throws InterruptedException {
            assertTrue("no answer", waitFor(() -> done));
            assertTrue("succeeded", state != null);
            return state;
        }
    }

    /**
     * Lets the SDK's threads and OkHttp run while the fake clock moves on (the SDK's handlers post
     * delayed work), until the condition holds; 20 s at most.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
