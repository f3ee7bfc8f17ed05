package com.talridex.huggiesrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.obvefen.api.ObveFen;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuggiesAppTest {

    /**
     * StandIn runs once for the whole class. The URL check below expects the app graph to point at
     * its localhost server.
     */
    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @Test
    public void startBuildsTheGraphAndStartsTheObveFenSessionOnTheStandIn() {
        HuggiesApp app = (HuggiesApp) RuntimeEnvironment.getApplication();
        AppComponent component = Injector.obtain(app, AppComponent.class);
        assertNotNull(component);
        assertNotNull(component.kccAuthService());
        assertNotNull(component.accountRepository());
        assertNotNull(component.rewardsManager());
        // The graph must be bound to a localhost address, so every call these tests make goes to
        // StandIn's server.
        assertTrue(component.huggiesApiUrl().startsWith("http://localhost:"));

        awaitAnonymousSession();
    }

    @Test
    public void tokenLoginGivesTheUserWithItsPoints() {
        awaitAnonymousSession();
        // The provider and token must match a user seeded on StandIn. 3150 is that user's seeded
        // point balance.
        ObveFen.getInstance().authenticateWithToken("obvefen_oauth", "OFjanemiller0001");
        StandIn.await(() -> ObveFen.getInstance().getUser().isRegistered());
        assertEquals(3150, ObveFen.getInstance().getUser().getPointBalance());
    }

    @Test
    public void signInThroughTheAppApiAuthenticatesTheObveFenSession() {
        Result<Account> result = StandIn.signIn("jane.miller@example.com", "Huggies#2024");
        assertFalse(String.valueOf(result.error()), result.isError());
        assertEquals("Jane", result.value().firstName());
        // Signing in through the app's own API must also register the SDK session, not only return
        // the account.
        StandIn.await(() -> ObveFen.getInstance().getUser().isRegistered());
    }

    @Test
    public void initializeRefreshesRulesAndTheSignedInAccount() {
        StandIn.signIn("jane.miller@example.com", "Huggies#2024");
        AppComponent component = Injector.obtain(RuntimeEnvironment.getApplication(), AppComponent.class);
        // Clearing the cached account first means the last-name check can only pass if initialize
        // fetched the account again.
        component.accountRepository().clear();
        AtomicReference<Result<Void>> result = new AtomicReference<>();
        component.initializeUsecase().initialize().subscribe(result::set);
        // initialize completes asynchronously, so the test waits until the subscriber has received
        // a result.
        StandIn.await(() -> result.get() != null);
        assertFalse(String.valueOf(result.get().error()), result.get().isError());
        assertEquals("Miller", component.accountRepository().get().lastName());
    }

    /** The start's new session: the SDK is shared by the tests, so a user left by another waits. */
    private static void awaitAnonymousSession() {
        StandIn.await(() -> ObveFen.getInstance().getUser() != null
                && !ObveFen.getInstance().getUser().isRegistered());
    }
}
