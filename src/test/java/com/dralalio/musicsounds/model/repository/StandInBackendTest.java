/*
 * Drives the app's repositories and the search view model against the backend that StubBackendRule
 * starts fresh for each test, and checks each answer against the backend's store or its seed
 * values. Each repository observable is subscribed through answer, which runs the main looper
 * through UiWait until a value or an error arrives. lastGraphQl then reads the server's recorded
 * requests to check what the app actually sent. The login test depends on the order of its calls:
 * the OTP can be read from the store only after the first call has asked for one.
 */
package com.dralalio.musicsounds.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.dralalio.musicsounds.api.graphql.input.AuthByPhoneNumberInput;
import com.dralalio.musicsounds.api.graphql.input.FollowChannelInput;
import com.dralalio.musicsounds.api.graphql.input.VerifyPhoneNumberOtpInput;
import com.dralalio.musicsounds.api.graphql.input.query.CategoryQueryInput;
import com.dralalio.musicsounds.api.graphql.input.query.CommonTypeListQueryInput;
import com.dralalio.musicsounds.api.graphql.input.query.HomeTopQueryInput;
import com.dralalio.musicsounds.api.response.BaseData;
import com.dralalio.musicsounds.model.remote.ChannelDetail;
import com.dralalio.musicsounds.model.remote.FavoritePlaylist;
import com.dralalio.musicsounds.model.remote.User;
import com.dralalio.musicsounds.model.remote.playlist.PlayList;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.stub.StubServer;
import com.dralalio.musicsounds.testing.StubBackendRule;
import com.dralalio.musicsounds.testing.UiWait;
import com.dralalio.musicsounds.ui.search.SearchViewModel;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's repositories (and the search screen's view model) against the stand-in backend, called
 * as the screens call them: answers computed from its seed and state.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInBackendTest {
    /**
     * A new rule instance runs for each test, so every test gets its own server and a store reset
     * to the seed data.
     */
    @Rule public final StubBackendRule backend = new StubBackendRule();

    /** Subscribes as a screen does and lets the main looper run until the answer is delivered. */
    private static <T> T answer(Observable<T> observable) {
        // The answer may be delivered from a background thread while this thread polls, so the
        // value and the error are held in atomic references that both threads can see.
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        observable.subscribe(value::set, error::set);
        // A null value counts as not delivered yet, so the wait goes on until a real value or an
        // error has been set.
        UiWait.until("the answer", () -> value.get() != null || error.get() != null);
        // An error from the observable fails the test with the cause attached, instead of
        // returning a null answer.
        if (error.get() != null) throw new AssertionError(error.get());
        return value.get();
    }

    /**
     * Walks the recorded requests from newest to oldest, so it returns the most recent request
     * whose path ends in /graphql and skips any requests to other paths made after it.
     */
    private StubServer.Request lastGraphQl() {
        List<StubServer.Request> requests = backend.server().requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.endsWith("/graphql")) return requests.get(i);
        }
        throw new AssertionError("no GraphQL request reached the stand-in");
    }

    @Test
    public void homeDataHoldsTheFeaturedPlaylists() {
        HomeTopQueryInput input = new HomeTopQueryInput(new CommonTypeListQueryInput("home_top", 0, 5),
                new CategoryQueryInput("audio_book"), new CategoryQueryInput("podcast"), new CategoryQueryInput("story_level_one"));
        BaseData home = answer(HomeRepository.Companion.getInstance().homeTopDataObservable(input));
        List<String> featured = new ArrayList<>();
        // The expected ids come from the store itself, in stored order, so the check follows the
        // seed's featured flags; only the first playlist's name is pinned to a seed value.
        for (JsonObject p : backend.server().store().where("playlists", p -> p.get("featured").getAsBoolean())) {
            featured.add(p.get("id").getAsString());
        }
        List<String> ids = new ArrayList<>();
        for (PlayList p : home.getDailyFeaturedPlaylists()) ids.add(p.getId());
        assertEquals(featured, ids);
        assertEquals("Pride and Prejudice", home.getDailyFeaturedPlaylists().get(0).getName());
    }

    @Test
    public void aFollowShowsInFollowedChannels() {
        backend.loginAsSeedUser();
        ChannelRepository channels = ChannelRepository.Companion.getInstance();
        // Following needs the login made just above, because the backend refuses a follow without
        // a token, as StubServerTest shows.
        assertTrue(answer(channels.followChannelObservable(new FollowChannelInput(133))));
        List<ChannelDetail> followed = answer(channels.followedChannelsObservable(0, 10));
        // Exactly one followed channel also shows that the seed user followed none before this
        // test.
        assertEquals(1, followed.size());
        assertEquals(133, followed.get(0).getId());
        assertEquals("Ancient Voices", followed.get(0).getName());
    }

    @Test
    public void loginGivesATokenThatTheNextCallCarries() {
        UserAccountRepository account = UserAccountRepository.getInstance();
        // The lookup below shows how the store keys the OTP: the phone 0901234567 with country
        // code 84 becomes +84901234567, with the leading zero dropped.
        answer(account.authByPhoneNumberObservable(new AuthByPhoneNumberInput("0901234567", "84")));
        // Reads the code the store issued for that number, which a user would otherwise type in.
        String code = backend.server().store().otpFor("+84901234567");
        User user = answer(account.authByPhoneNumberWithOtpObservable(new VerifyPhoneNumberOtpInput("0901234567", code)));
        assertNotNull(user.getAccessToken());
        // The repository saves the verified user itself, so PrefsHelper reports a login without
        // the test saving anything.
        assertTrue(PrefsHelper.isLoggedIn());

        List<FavoritePlaylist> albums = answer(PlayListRepository.getInstance().favoritePlayLists(0, 10));
        // The first GraphQL call after the login must carry the issued token in X-Authorization,
        // read from the request the server recorded.
        assertEquals(user.getAccessToken(), lastGraphQl().header("X-Authorization"));
        assertEquals("Evening listening", albums.get(0).getName());
    }

    @Test
    public void searchFindsTheMatchingPlaylistOnly() {
        SearchViewModel search = new SearchViewModel(RuntimeEnvironment.getApplication());
        // The view model hands back LiveData that it fills later, so the test polls for a non-null
        // value instead of subscribing.
        MutableLiveData<List<PlayList>> result = search.searchPlaylists("Sherlock", 0, 10);
        UiWait.until("the search results", () -> result.getValue() != null);
        List<PlayList> found = result.getValue();
        List<String> ids = new ArrayList<>();
        for (PlayList p : found) ids.add(p.getId());
        // Only playlist 3 matches "Sherlock", so any extra id would mean the search returned a
        // playlist that does not match.
        assertEquals(List.of("3"), ids);
        assertEquals("The Adventures of Sherlock Holmes", found.get(0).getName());
    }
}
