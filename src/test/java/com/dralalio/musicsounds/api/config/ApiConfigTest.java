/*
 * Checks three parts of the network setup: how ApiClient.gson fills BaseData when keys are absent,
 * how the host system property rewrites URLs through Hosts.url, and how network.Api builds its
 * Retrofit clients. The Retrofit tests read private state by reflection: retrofitOf takes the
 * Retrofit out of a service proxy's invocation handler, and the cache test reads the static
 * mRetrofitDownload field. The carrier test saves a user through PrefsHelper before each
 * authVerification call, since the choice of client follows the saved user.
 */
package com.dralalio.musicsounds.api.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dralalio.musicsounds.api.response.BaseData;
import com.dralalio.musicsounds.model.remote.User;
import com.dralalio.musicsounds.shared.PrefsHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import network.Api;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/** BaseData's defaults, the host setting, and the carrier-host rule of Api.buildApiHost. */
@RunWith(RobolectricTestRunner.class)
public class ApiConfigTest {
    @Test
    public void baseDataKeepsDefaultsForAbsentKeys() {
        // Fields missing from the JSON keep the values the object was created with, so banners
        // stays null.
        BaseData empty = ApiClient.gson.fromJson("{}", BaseData.class);
        assertNull(empty.getBanners());
        assertFalse(empty.isLogOut());
        assertEquals("", empty.getHomePromotionUrl());
        // This passes only because ApiClient.gson maps the snake_case key log_out onto the logOut
        // property.
        BaseData given = ApiClient.gson.fromJson("{\"log_out\":true,\"banners\":[]}", BaseData.class);
        assertTrue(given.isLogOut());
        assertEquals(0, given.getBanners().size());
    }

    @Test
    public void hostSettingReplacesSchemeHostAndPortOnly() {
        // While the property is unset, Hosts.url returns its argument unchanged.
        assertEquals("https://api.ipify.org/", Hosts.url("https://api.ipify.org/"));
        System.setProperty(Hosts.PROPERTY, "http://127.0.0.1:18080/");
        try {
            assertEquals("http://127.0.0.1:18080/", Hosts.url("https://api.ipify.org/"));
            // Only the scheme, host and port come from the property; the path /audios/ of the
            // given URL is kept.
            assertEquals("http://127.0.0.1:18080/audios/", Hosts.url("https://audio-storage.example/audios/"));
        } finally {
            // Cleared in finally so that a failed assertion does not leave the override in place
            // for later tests in the same JVM.
            System.clearProperty(Hosts.PROPERTY);
        }
    }

    /**
     * Retrofit services are java.lang.reflect.Proxy instances; the first handler field typed
     * Retrofit is taken as the instance that built the service, matched by type, not by name.
     */
    private static Retrofit retrofitOf(Object service) throws Exception {
        InvocationHandler handler = Proxy.getInvocationHandler(service);
        for (Field field : handler.getClass().getDeclaredFields()) {
            if (field.getType() == Retrofit.class) {
                field.setAccessible(true);
                return (Retrofit) field.get(handler);
            }
        }
        throw new AssertionError("no Retrofit behind " + service);
    }

    /** Every client gives up after five seconds, and all of them share one HTTP cache. */
    @Test
    public void clientsTimeOutAfterFiveSecondsAndShareOneCache() throws Exception {
        // callFactory of a Retrofit built on an OkHttpClient is that client, hence the cast.
        OkHttpClient client = (OkHttpClient) Api.INSTANCE.getRetrofit().callFactory();
        assertEquals(5000, client.connectTimeoutMillis());
        assertEquals(5000, client.readTimeoutMillis());
        assertEquals(5000, client.writeTimeoutMillis());
        Field field = Api.class.getDeclaredField("mRetrofitDownload");
        field.setAccessible(true);
        OkHttpClient download = (OkHttpClient) ((Retrofit) field.get(null)).callFactory();
        // assertSame requires one shared Cache object, not two caches set up alike.
        assertSame(client.cache(), download.cache());
    }

    /** Only a user with a VIP data subscription is served through the carrier host. */
    @Test
    public void carrierHostOnlyForVipDataSubscribers() throws Exception {
        User user = new User();
        user.setId("3");
        user.setAccessToken("tok-3");
        PrefsHelper.saveUser(user);
        // Without a VIP data subscription, authVerification is built on the default Retrofit
        // itself.
        assertSame(Api.INSTANCE.getRetrofit(), retrofitOf(Api.INSTANCE.authVerification()));

        user.setVipDataSubscription(true);
        PrefsHelper.saveUser(user);
        // With the flag saved, the same call resolves to a different Retrofit whose host is the
        // carrier one.
        Retrofit carrier = retrofitOf(Api.INSTANCE.authVerification());
        assertNotSame(Api.INSTANCE.getRetrofit(), carrier);
        // 127.0.0.1 when an earlier test of this run built Api with the host setting on.
        String host = carrier.baseUrl().host();
        assertTrue(host, host.equals("carrier.audiobooks.example") || host.equals("127.0.0.1"));
    }
}
