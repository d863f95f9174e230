/*
 * Runs each repository against a MockWebServer on the loopback interface and checks both sides of
 * each exchange: the value the Observable emits and the request the server recorded. setUp makes
 * the Rx schedulers trampoline, points the host property at the server and clears the saved user;
 * tearDown undoes the first two and shuts the server down. answer queues the next body under a
 * data key, and sent takes the oldest recorded request and checks that it is a GraphQL POST.
 * argument prints a root-field argument in graphql-java's toString form for comparison. The server
 * replies in queue order, so each answer is queued before the call it serves.
 */
package com.dralalio.musicsounds.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralalio.musicsounds.api.config.CallbackWrapper;
import com.dralalio.musicsounds.api.config.Hosts;
import com.dralalio.musicsounds.api.graphql.input.FollowChannelInput;
import com.dralalio.musicsounds.api.graphql.input.LikeCommentInput;
import com.dralalio.musicsounds.api.graphql.input.VerifyPhoneNumberOtpInput;
import com.dralalio.musicsounds.model.custom.LikeComment;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.model.remote.Review;
import com.dralalio.musicsounds.model.remote.User;
import com.dralalio.musicsounds.shared.PrefsHelper;

import graphql.language.Argument;
import graphql.language.Field;
import graphql.language.OperationDefinition;
import graphql.parser.Parser;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import network.Api;
import network.ResponseDelegate;
import network.login.model.BaseResponse;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each repository sends its GraphQL request through the app's ApiClient to a loopback server
 * (musicsounds.host) and emits the parsed answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Trampoline runs scheduled work at once on the calling thread, so blockingFirst and
        // subscribe finish before the assertions that follow.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new MockWebServer();
        server.start();
        // Only the scheme, host and port are taken from the property, as ApiConfigTest checks.
        System.setProperty(Hosts.PROPERTY, "http://127.0.0.1:" + server.getPort());
        // Clears any user saved by an earlier test in the same JVM.
        PrefsHelper.saveUser(null);
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before shutdown so that nothing after this test still resolves to the closed
        // port.
        System.clearProperty(Hosts.PROPERTY);
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Answers the next request with this data object. */
    private void answer(String data) {
        // The given object becomes the data member of the response; for example, answer("{}")
        // sends {"data":{}}.
        server.enqueue(new MockResponse().setBody("{\"data\":" + data + "}"));
    }

    /** The root field of the request that arrived, after checking where and how it was sent. */
    private Field sent(OperationDefinition.Operation operation) throws Exception {
        // takeRequest without a timeout blocks until a request arrives, so a repository that sends
        // nothing makes the test hang rather than fail.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/graphql", request.getPath());
        assertEquals("android", request.getHeader("voizPlatform"));
        // The body is JSON whose query member holds the GraphQL text; parsing it again lets tests
        // compare fields and arguments instead of exact spacing.
        String text = new JSONObject(request.getBody().readUtf8()).getString("query");
        OperationDefinition definition = (OperationDefinition) Parser.parse(text).getDefinitions().get(0);
        assertEquals(operation, definition.getOperation());
        return (Field) definition.getSelectionSet().getSelections().get(0);
    }

    private static String argument(Field field, String name) {
        for (Argument argument : field.getArguments()) {
            // The value is printed in graphql-java's form, such as IntValue{value=3} or
            // BooleanValue{value=true}; string arguments are checked with contains because their
            // printed form wraps the text.
            if (argument.getName().equals(name)) return argument.getValue().toString();
        }
        // Null means the field has no such argument; listenNotes relies on this to show that an
        // empty next date is not sent.
        return null;
    }

    @Test
    public void banner() throws Exception {
        answer("{\"banners\":[{\"id\":4,\"image_url\":\"http://x/b.png\",\"banner_type\":\"home_top\"}]}");
        List<com.dralalio.musicsounds.model.remote.Banner> banners =
                BannerRepository.Companion.getInstance().bannersObservable("home_top").blockingFirst();
        assertEquals(1, banners.size());
        assertEquals("http://x/b.png", banners.get(0).getImage_url());
        Field field = sent(OperationDefinition.Operation.QUERY);
        assertEquals("banners", field.getName());
        assertTrue(argument(field, "ad_type").contains("home_top"));
    }

    @Test
    public void category() throws Exception {
        answer("{\"category\":{\"id\":2,\"code\":\"audio_book\",\"name\":\"Audio books\"}}");
        assertEquals("Audio books", CategoryRepository.Companion.getInstance()
                .categoryObservable("audio_book").blockingFirst().getName());
        Field field = sent(OperationDefinition.Operation.QUERY);
        assertEquals("category", field.getName());
        assertTrue(argument(field, "category_code").contains("audio_book"));
    }

    @Test
    public void channel() throws Exception {
        answer("{\"followChannel\":{\"id\":3,\"followed\":true}}");
        // The emitted value is the followed flag of the answer, true here.
        assertTrue(ChannelRepository.Companion.getInstance().followChannelObservable(new FollowChannelInput(3)).blockingFirst());
        Field field = sent(OperationDefinition.Operation.MUTATION);
        assertEquals("followChannel", field.getName());
        assertEquals("IntValue{value=3}", argument(field, "channel_id"));
    }

    @Test
    public void home() throws Exception {
        answer("{\"famous_authors\":[{\"id\":1,\"name\":\"Ann Reed\"}]}");
        assertEquals("Ann Reed", HomeRepository.Companion.getInstance().homeFamousAuthorObservable().blockingFirst().get(0).getName());
        assertEquals("famous_authors", sent(OperationDefinition.Operation.QUERY).getName());
    }

    @Test
    public void order() throws Exception {
        answer("{\"history_orders\":[{\"id\":1,\"package_name\":\"VIP month\"}]}");
        assertEquals("VIP month", OrderRepository.Companion.getInstance()
                .historyOrdersObservable(20, 10).blockingFirst().get(0).getPackageName());
        Field field = sent(OperationDefinition.Operation.QUERY);
        assertEquals("history_orders", field.getName());
        // historyOrdersObservable(20, 10) sends its first argument as offset.
        assertEquals("IntValue{value=20}", argument(field, "offset"));
    }

    /** The login's token is kept, and the next request carries it. */
    @Test
    public void userAccount() throws Exception {
        answer("{\"authByPhoneNumberWithOtp\":{\"id\":\"9\",\"access_token\":\"tok-9\"}}");
        UserAccountRepository.getInstance()
                .authByPhoneNumberWithOtpObservable(new VerifyPhoneNumberOtpInput("0900", "1234")).blockingFirst();
        Field field = sent(OperationDefinition.Operation.MUTATION);
        assertEquals("authByPhoneNumberWithOtp", field.getName());
        assertTrue(argument(field, "otp").contains("1234"));
        // The token in the login answer is saved through PrefsHelper, which isLoggedIn then
        // reports.
        assertTrue(PrefsHelper.isLoggedIn());

        answer("{\"user_infor\":{\"user\":{\"id\":\"9\",\"full_name\":\"Reader\"}}}");
        assertEquals("Reader", UserAccountRepository.getInstance().userInfoObservable().blockingFirst().getFullName());
        // The login request was already taken by sent, so this is the user-info request, and it
        // carries the saved token.
        assertEquals("tok-9", server.takeRequest().getHeader("X-Authorization"));
    }

    @Test
    public void playList() throws Exception {
        answer("{\"favorite_playlists\":[{\"id\":3,\"name\":\"Mine\",\"audios_count\":2}]}");
        assertEquals(2, PlayListRepository.getInstance().favoritePlayLists(0, 10).blockingFirst().get(0).getAudiosCount());
        assertEquals("favorite_playlists", sent(OperationDefinition.Operation.QUERY).getName());
    }

    @Test
    public void audio() throws Exception {
        answer("{\"likeComment\":{\"liked\":true,\"like_count\":3}}");
        LikeComment like = AudioRepository.getInstance().likeCommentObservable(new LikeCommentInput(4)).blockingFirst();
        assertTrue(like.getLiked());
        assertEquals(3, like.getLikeCount());
        Field field = sent(OperationDefinition.Operation.MUTATION);
        assertEquals("likeComment", field.getName());
        assertEquals("IntValue{value=4}", argument(field, "comment_id"));
    }

    @Test
    public void listenNotes() throws Exception {
        answer("{\"listennotes_playlist\":{\"id\":\"pod-1\",\"audios\":[{\"id\":\"ep-1\",\"name\":\"Episode 1\"}]}}");
        List<Audio> audios = ListenNotesRepository.getInstance().listenNotesPlayListAudiosObservable("pod-1", "").blockingFirst();
        assertEquals("Episode 1", audios.get(0).getName());
        Field field = sent(OperationDefinition.Operation.QUERY);
        assertTrue(argument(field, "id").contains("pod-1"));
        // The empty second argument leaves next_episode_pub_date out of the query.
        assertNull(argument(field, "next_episode_pub_date"));
    }

    @Test
    public void packages() throws Exception {
        answer("{\"vip_payment_packages\":[{\"id\":1,\"vip_code\":\"vip_month\"}]}");
        assertEquals("vip_month", PackageRepository.getInstance().vipPaymentPackagesObservable(true)
                .blockingFirst().get(0).getVipCode());
        assertEquals("BooleanValue{value=true}", argument(sent(OperationDefinition.Operation.QUERY), "sale"));
    }

    /** A GraphQL error reaches the view model's CallbackWrapper as error(code, message). */
    @Test
    public void graphQLErrorReachesCallbackWrapper() {
        // data is null and errors carries code 401 inside extensions; the assertion below requires
        // the repository to turn this into an error instead of a value.
        server.enqueue(new MockResponse().setBody(
                "{\"data\":null,\"errors\":[{\"message\":\"Wrong code\",\"extensions\":{\"code\":401}}]}"));
        List<String> errors = new ArrayList<>();
        UserAccountRepository.getInstance().authByPhoneNumberWithOtpObservable(new VerifyPhoneNumberOtpInput("0900", "0"))
                .subscribe(new CallbackWrapper<User>() {
                    @Override public void next(User user) { errors.add("next"); }
                    @Override public void error(int code, String message) { errors.add(code + " " + message); }
                    @Override public void complete() { errors.add("complete"); }
                });
        // Exactly one entry: error ran with the extension code and the message, and neither next
        // nor complete was called.
        assertEquals("[401 Wrong code]", errors.toString());
    }

    /** The REST client of network/Api.kt: method, path, query and headers, and the parsed answer. */
    @Test
    public void restDiscoveries() throws Exception {
        User user = new User();
        user.setId("9");
        user.setAccessToken("tok-9");
        PrefsHelper.saveUser(user);
        // This REST body has code and data at the top level, so it is queued directly rather than
        // through answer, which would wrap it in another data member.
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"data\":[{\"id\":5,\"title\":\"A review\"}]}"));
        List<String> titles = new ArrayList<>();
        // apiDiscoveries takes a function that picks the endpoint on the service; the list is read
        // right after execute, so the delegate must have run by then.
        Api.INSTANCE.<BaseResponse<ArrayList<Review>>>apiDiscoveries(api -> api.getDiscoveries(2))
                .execute(new ResponseDelegate<BaseResponse<ArrayList<Review>>>() {
                    @Override public void onError(int code, String message) { titles.add("error " + code); }
                    @Override public void onResponse(BaseResponse<ArrayList<Review>> response) {
                        titles.add(response.getData().get(0).getTitle());
                    }
                });
        assertEquals("[A review]", titles.toString());
        RecordedRequest request = server.takeRequest();
        // The page argument 2 becomes the page query parameter of GET /v1/discoveries.
        assertEquals("GET /v1/discoveries?page=2 HTTP/1.1", request.getRequestLine());
        // The user saved at the start of this test supplies the X-Authorization token for REST
        // calls too.
        assertEquals("tok-9", request.getHeader("X-Authorization"));
    }
}
