/*
 * Feeds the strings that the app's GraphQL builders return into graphql-java's Parser, so a
 * builder that emits malformed text fails the test with a parse error. root parses a document,
 * checks that its first definition is the expected query or mutation, and returns the first
 * selected field. stringArgument reads a string literal argument back as the parser unescaped it.
 * Comparing that value with the original text shows that quotes, backslashes and newlines survive
 * the round trip.
 */
package com.dralalio.musicsounds.api.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralalio.musicsounds.api.graphql.base.Mutation;
import com.dralalio.musicsounds.api.graphql.base.QueryInput;
import com.dralalio.musicsounds.api.graphql.base.Variables;
import com.dralalio.musicsounds.api.graphql.input.CreateCommentInput;
import com.dralalio.musicsounds.api.graphql.input.DestroyFavoritePlayListInput;
import com.dralalio.musicsounds.api.graphql.input.query.CategoryQueryInput;
import com.dralalio.musicsounds.api.graphql.input.query.CommonListQueryInput;
import com.dralalio.musicsounds.api.graphql.input.query.CommonTypeListQueryInput;
import com.dralalio.musicsounds.api.graphql.input.query.HomeCenterQueryInput;
import com.dralalio.musicsounds.api.graphql.input.query.HomeTopQueryInput;
import com.dralalio.musicsounds.api.graphql.query.AudioQuery;
import com.dralalio.musicsounds.api.graphql.query.ChannelQuery;
import com.dralalio.musicsounds.api.graphql.query.HomeQuery;
import com.dralalio.musicsounds.api.graphql.query.PlayListQuery;
import com.dralalio.musicsounds.api.graphql.query.SearchQuery;

import graphql.language.Argument;
import graphql.language.Document;
import graphql.language.Field;
import graphql.language.OperationDefinition;
import graphql.language.StringValue;
import graphql.parser.Parser;

import org.junit.Test;

/** The query builders produce GraphQL that graphql-java's parser accepts, with user text escaped. */
public class GraphQLTextTest {
    /**
     * Expects the first definition to be an OperationDefinition, or the cast throws; only the
     * first selection is returned, so later fields are checked by the callers.
     */
    private static Field root(String text, OperationDefinition.Operation operation) {
        Document document = Parser.parse(text);
        OperationDefinition definition = (OperationDefinition) document.getDefinitions().get(0);
        assertEquals(operation, definition.getOperation());
        return (Field) definition.getSelectionSet().getSelections().get(0);
    }

    /**
     * The cast requires a string literal; a variable or a number here would throw
     * ClassCastException.
     */
    private static String stringArgument(Field field, String name) {
        for (Argument argument : field.getArguments()) {
            if (argument.getName().equals(name)) return ((StringValue) argument.getValue()).getValue();
        }
        throw new AssertionError("no argument " + name);
    }

    @Test
    public void buildersProduceParsableDocuments() {
        HomeTopQueryInput top = new HomeTopQueryInput(new CommonTypeListQueryInput("home_top", 0, 5),
                new CategoryQueryInput("audio_book"), new CategoryQueryInput("podcast"), new CategoryQueryInput("story"));
        CommonTypeListQueryInput list = new CommonTypeListQueryInput("week", 0, 10);
        HomeCenterQueryInput center = new HomeCenterQueryInput(list, list, list, list,
                new CommonListQueryInput(0, 5), new CommonListQueryInput(0, 5), list);
        // The home-top document's first selection is current_time.
        Field home = root(HomeQuery.INSTANCE.homeTopDataQuery(top), OperationDefinition.Operation.QUERY);
        assertEquals("current_time", home.getName());
        OperationDefinition centerQuery = (OperationDefinition) Parser.parse(
                HomeQuery.INSTANCE.homeCenterDataQuery(center)).getDefinitions().get(0);
        // The center input has seven parts but the document has eight root selections, and the
        // third is aliased home_knowledge; these indices follow the builder's field order.
        assertEquals(8, centerQuery.getSelectionSet().getSelections().size());
        assertEquals("home_knowledge", ((Field) centerQuery.getSelectionSet().getSelections().get(2)).getAlias());
        assertEquals("latest_items", root(PlayListQuery.INSTANCE.latestItems(), OperationDefinition.Operation.QUERY).getName());
        Field channel = root(ChannelQuery.INSTANCE.channelDetail(3, 0, 10, 0, 10), OperationDefinition.Operation.QUERY);
        assertEquals("channel_detail", channel.getName());
        assertTrue(channel.getSelectionSet().getSelections().size() > 5);

        Field destroy = root(PlayListQuery.INSTANCE.destroyFavoritePlayList(new DestroyFavoritePlayListInput(7)),
                OperationDefinition.Operation.MUTATION);
        assertEquals("destroyFavoritePlaylist", destroy.getName());
        // A null selection set means the mutation selects no subfields, which the parser accepts.
        assertEquals(null, destroy.getSelectionSet());
        // Only parsing is checked: Mutation.request wraps a caller-written body that uses the
        // $password variable, together with Variables.syncUser().
        root(Mutation.INSTANCE.request(Variables.syncUser(), "syncUser(email:\"a@b.c\",password:$password){id,}"),
                OperationDefinition.Operation.MUTATION);
    }

    @Test
    public void userTextIsEscaped() {
        // A double quote, a backslash and a newline, the three characters that break a GraphQL
        // string literal unless escaped.
        String text = "say \"hi\" \\ to\nall";
        Field comment = root(AudioQuery.INSTANCE.createComment(new CreateCommentInput(5, text)),
                OperationDefinition.Operation.MUTATION);
        assertEquals(text, stringArgument(comment, "content"));
        Field search = root(SearchQuery.INSTANCE.searchHome(text), OperationDefinition.Operation.QUERY);
        assertEquals(text, stringArgument(search, "keywords"));
        // In the Java source, \\\" is a backslash followed by a quote, so the expected text is
        // keywords:"a\"b"; the builder escapes the quote and writes offset and limit as bare
        // integers.
        assertEquals("(keywords:\"a\\\"b\",offset:0,limit:3)", QueryInput.INSTANCE.searchAudio("a\"b", 0, 3));
    }
}
