package com.dralalio.musicsounds.testing;

import com.dralalio.musicsounds.model.remote.User;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.stub.StubServer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in backend with fresh seed data before each test and points the app's hosts
 * at it. The port stays the same for the whole run, since the app builds its clients once.
 */
public class StubBackendRule extends ExternalResource {
    private static int sPort;
    private StubServer mServer;

    @Override
    protected void before() throws Throwable {
        // sPort is 0 on the first start, so the system picks the port. Every later test reuses
        // that port, because the clients the app built keep pointing at it.
        mServer = StubServer.start(sPort);
        sPort = mServer.port();
        // The app's hosts are read from this property.
        System.setProperty("musicsounds.host", mServer.url());
    }

    @Override
    protected void after() {
        mServer.stop();
        System.clearProperty("musicsounds.host");
    }

    public StubServer server() {
        return mServer;
    }

    /**
     * Keeps the seed user and a token the backend issued for it, as a login through the app does.
     */
    public User loginAsSeedUser() {
        // Seed user 1. The store keeps snake_case names, such as access_token, which the
        // underscore naming policy maps onto User's fields.
        JsonObject stored = mServer.store().byId("users", 1);
        User user = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create().fromJson(stored, User.class);
        user.setAccessToken(mServer.store().issueToken(1));
        PrefsHelper.saveUser(user);
        return user;
    }
}
