/*
 * Checks PrefsHelper's stored state through its static calls: the login rule across a series of
 * saveUser calls, what logout clears and sets, and that the listening map and the last audio keep
 * their fields when read back from storage. Robolectric gives each test a fresh application state,
 * which is why the first assertion can expect no login.
 */
package com.dralalio.musicsounds.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.model.remote.User;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import network.login.model.sharf.AccessToken;
import network.playlist.model.audio.tracktimelisten.AudioListening;

/**
 * PrefsHelper's login rule (a stored user and an access token, both) and what survives storing.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {
    /**
     * Builds a user whose full name comes from the id. A null token stands for a profile answer
     * that carries no token.
     */
    private static User user(String id, String token, String promotion) {
        User user = new User();
        user.setId(id);
        user.setFullName("Reader " + id);
        user.setAccessToken(token);
        user.setPromotion(promotion);
        return user;
    }

    @Test
    public void loggedInOnlyWithBothUserAndToken() {
        assertFalse(PrefsHelper.isLoggedIn());

        // A user without a token is stored but is not logged in.
        PrefsHelper.saveUser(user("7", null, "free"));
        // currentUserId reads the stored user even while no login holds.
        assertEquals("7", PrefsHelper.currentUserId());
        assertFalse(PrefsHelper.isLoggedIn());

        // The user that comes with a token logs in and stores the token for the request headers.
        PrefsHelper.saveUser(user("7", "token-7", "free"));
        assertTrue(PrefsHelper.isLoggedIn());
        // A fresh AccessToken reads the same stored token that the request headers use.
        assertEquals("token-7", new AccessToken().getAccessKey());

        // A refreshed profile without a token keeps the stored one.
        PrefsHelper.saveUser(user("7", null, "vip"));
        // The refreshed profile replaces the promotion, changing "free" to "vip", but the stored
        // token is kept.
        assertTrue(PrefsHelper.isLoggedIn());
        assertEquals("token-7", PrefsHelper.currentUser().getAccessToken());
        assertTrue(PrefsHelper.isCurrentVipUser());

        // A token alone, with the user gone, is not logged in either.
        PrefsHelper.saveUser(null);
        // Clearing the user is enough to end the login, even though the token was not removed.
        assertFalse(PrefsHelper.isLoggedIn());
        assertFalse(PrefsHelper.isCurrentVipUser());
    }

    @Test
    public void logoutForgetsUserTokenAndUnsentListening() {
        PrefsHelper.saveUser(user("9", "token-9", "vip"));
        HashMap<Integer, AudioListening> listening = new HashMap<>();
        // Keyed by audio id 42, with a listening duration of 6000 and type "voiz".
        listening.put(42, new AudioListening("42", 6000, "2024-01-02 10:00:00", "voiz"));
        PrefsHelper.saveStorageAudioDuration(listening);

        // The map is read back from storage, so the check covers the stored form and not the map
        // object passed in.
        HashMap<Integer, AudioListening> stored = PrefsHelper.getStorageAudioDurationMap();
        assertEquals(6000, stored.get(42).getDurationListening());
        assertEquals("voiz", stored.get(42).getType());

        // Logout does more than drop the user: it also clears the token and the unsent listening
        // map, sets the from-logout flag and puts the currency back to its default.
        PrefsHelper.logout();
        assertFalse(PrefsHelper.isLoggedIn());
        assertNull(PrefsHelper.currentUser());
        assertNull(new AccessToken().getAccessKey());
        assertTrue(PrefsHelper.getStorageAudioDurationMap().isEmpty());
        assertTrue(PrefsHelper.isFromLogout());
        assertEquals(PrefsHelper.DEFAULT_CURRENCY, PrefsHelper.getCurrency());
    }

    @Test
    public void lastAudioKeepsItsPlaylist() {
        Audio audio = new Audio("15");
        audio.setName("Chapter 1");
        audio.setType("voiz");
        PlayList playList = new PlayList("3");
        playList.setName("A book");
        // The playlist is nested inside the audio, and the checks below show it is stored and
        // restored together with the audio.
        audio.setPlayList(playList);

        PrefsHelper.saveLastAudio(audio);

        Audio stored = PrefsHelper.getLastAudio();
        assertEquals("15", stored.getId());
        // isVoiz holds because the type "voiz" set above survives storing.
        assertTrue(stored.isVoiz());
        assertEquals("3", stored.getPlaylist().getId());
        assertEquals("A book", stored.getPlaylist().getName());
    }
}
