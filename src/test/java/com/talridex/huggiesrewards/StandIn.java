package com.talridex.huggiesrewards;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvefen.core.Session;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Credential;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import butterknife.internal.DebouncingOnClickListener;
import stubs.BackendStub;

/** Test helper: the back-end stand-in with a fresh state, and waiting on the app's main looper. */
public final class StandIn {

    private StandIn() {
    }

    /**
     * JVM-wide (java.util.logging is shared by Robolectric's sandboxes): its handler stops the
     * stand-in that runs in whichever sandbox started it last. A test class with its own @Config
     * runs in a sandbox of its own, with its own copy of the stand-in.
     */
    private static final Logger RUNNING = Logger.getLogger(StandIn.class.getName());

    /** Starts the stand-in (port: system property stub.port), or gives the running one the seed state. */
    public static void start() {
        // ButterKnife lets one click through per main-loop pass; a test's unrun pass must not block the next.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Each earlier handler is removed before the new one is added below, so at most one
        // handler, this sandbox's, stays on the logger.
        for (Handler running : RUNNING.getHandlers()) {
            RUNNING.removeHandler(running);
            // Another sandbox's stand-in stops; this sandbox's keeps serving, with the seed state.
            if (running.getClass().getClassLoader() != StandIn.class.getClassLoader()) {
                running.close();
            }
        }
        try {
            // Integer.getInteger falls back to BackendStub.DEFAULT_PORT both when the property is
            // unset and when it is not a number.
            BackendStub.start(Integer.getInteger("stub.port", BackendStub.DEFAULT_PORT));
        } catch (IOException e) {
            // Turning the IOException into an unchecked exception keeps start() free of a throws
            // clause and fails the caller's setup.
            throw new IllegalStateException(e);
        }
        RUNNING.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
                BackendStub.stop();
            }
        });
    }

    /**
     * Signs the seed user in the way SignInFragment does (SignInUseCase: the app API, then the
     * ObveFen token login) and returns the result.
     */
    public static Result<Account> signIn(String email, String password) {
        AppComponent component = Injector.obtain(RuntimeEnvironment.getApplication(), AppComponent.class);
        awaitSession();
        // The subscriber may run on another thread than this one; the AtomicReference lets the
        // poll below see the value it sets.
        AtomicReference<Result<Account>> result = new AtomicReference<>();
        component.signInUsecase().signIn(Credential.builder().username(email).password(password).build())
                .subscribe(result::set);
        // A null result means no answer yet; await fails the test after 20 seconds.
        await(() -> result.get() != null);
        return result.get();
    }

    /**
     * As on a device, the user acts once the start's ObveFen session is up. A stand-in restarted
     * under the start's session request cuts it off: the program's start then starts it again.
     */
    public static void awaitSession() {
        Callable<Boolean> sessionUp = () -> Session.getSession().getAuthHeaders().containsKey("X-Session-Token");
        // The session gets 3 seconds first; only then is the ObveFen start restarted and the full
        // 20 seconds allowed.
        if (!awaitUpTo(3000, sessionUp)) {
            Injector.obtain(RuntimeEnvironment.getApplication(), AppComponent.class)
                    .startObveFenUsecase().restart().subscribe();
            await(sessionUp);
        }
    }

    /** Runs the main looper until the condition holds (background HTTP posts its results there). */
    public static void await(Callable<Boolean> condition) {
        if (!awaitUpTo(20000, condition)) {
            fail("condition not reached in time");
        }
    }

    private static boolean awaitUpTo(long millis, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + millis;
        try {
            // The condition is checked before the first idle, so one that already holds returns at
            // once. The deadline is checked only after a false result, so a slow condition can
            // overrun it by one pass.
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                idle();
            }
            return true;
        } catch (Exception e) {
            // An exception from the condition fails the test instead of counting as false.
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main looper, then gives background work a moment. */
    public static void idle() {
        // Robolectric's main looper runs queued tasks only when idled here; the sleep then gives
        // background HTTP threads time to post.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, because catching the exception cleared it.
            Thread.currentThread().interrupt();
        }
    }
}
