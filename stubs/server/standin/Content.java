// Part of the stand-in backend (standin.StandInServer): no part of the app.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.StandInServer.obj;

/** Catalogues (words, CAT, GIF, root words, posters, videos, dictionary), tests and attempts, the inboxes and the version check. */
class Content {

    private final StandInServer s;
    private final Accounts accounts;
    private final List<JsonObject> attempts = new ArrayList<>();
    private final JsonArray comments;

    Content(StandInServer server, Accounts accounts) {
        s = server;
        this.accounts = accounts;
        for (JsonElement e : s.list("attempts"))
            attempts.add(e.getAsJsonObject());
        comments = s.list("comments").deepCopy();
        Map<String, StandInServer.Route> r = s.routes;
        r.put("/api/v1/words", q -> since("words", q));
        r.put("/api/v1/version_check", this::versionCheck);
        r.put("/json", q -> add(s.data.getAsJsonObject("location").deepCopy(), "status", "success"));
        r.put("/api/v1/get_gif_and_cat_data", this::gifAndCat);
        // A device that holds no GIF yet (timestamp 0) has nothing to update: it pages the GIFs in through
        // get_gif_and_cat_data, which is where the app numbers them.
        r.put("/api/v1/get_gif_updated_words", q -> obj("response", "yes", "data", q.lng("timestamp") == 0 ? new JsonArray() : since("gif_words", q)));
        r.put("/api/v1/get_updated_poster_words", q -> obj("response", "yes", "data", since("posters", q)));
        r.put("/api/v1/get_updated_root_word_list", q -> obj("response", "yes", "word_data_list", since("root_words", q)));
        r.put("/api/v1/get_root_word_list", q -> add(page("root_words", "word_data_list", q.num("end_index")), "response", "yes"));
        r.put("/api/v1/get_video_tutorial", q -> add(page("tutorial_videos", "video_list", q.num("end_index")), "response", "yes"));
        r.put("/api/v1/get_promotional_video", q -> add(s.data.getAsJsonObject("promo_video").deepCopy(), "response", "yes"));
        r.put("/api/v1/get_comment_list", this::commentsOf);
        r.put("/api/v1/rate_comment_video", this::comment);
        r.put("/api/v1/get_dictionary_word_meaning", this::meaning);
        r.put("/api/v1/user_feedback", q -> submit(q, "feedback", filled(q, "feedback"), "feedback", "username"));
        r.put("/api/v1/app_mistake_submit", q -> submit(q, "mistakes", filled(q, "comment") || filled(q, "image"), "username", "comment", "image", "is_new_app"));
        r.put("/api/v1/memory_key_submit", q -> submit(q, "memory_keys", filled(q, "memory_text"), "username", "word", "meaning", "memory_text", "is_new_app"));
        r.put("/api/v1/get_testType", q -> obj("response", "yes", "data", s.list("test_types")));
        r.put("/api/v1/get_typeBasedTest", this::testsOfType);
        r.put("/api/v1/retake_test", this::retake);
        r.put("/api/v1/getAllTestReport", this::reports);
        r.put("/api/v1/total_available_test", this::attemptedTests);
        r.put("/api/v1/submit_test", this::submitTest);
        r.put("/api/v1/getTestStatistics", this::statistics);
    }

    private static JsonObject add(JsonObject o, String key, Object value) {
        o.add(key, obj(key, value).get(key));
        return o;
    }

    /** Rows of a catalogue changed after ?timestamp=. */
    private JsonArray since(String key, StandInServer.Req r) {
        long t = r.str("timestamp").equals("null") ? 0 : r.lng("timestamp");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(key)) {
            long modified = e.getAsJsonObject().get("modified").getAsLong();
            if (modified > t)
                out.add(e);
        }
        return out;
    }

    /** The next page_size rows of a catalogue after end_index, and the new end_index. */
    private JsonObject page(String key, String listName, int from) {
        JsonArray all = s.list(key), out = new JsonArray();
        for (int i = Math.max(0, from); i < all.size() && out.size() < s.setting("page_size"); i++)
            out.add(all.get(i));
        return obj("end_index", Math.max(0, from) + out.size(), listName, out);
    }

    /** The next page of CAT cards (is_cat) or else GIF cards; these pages answer response:true. */
    private Object gifAndCat(StandInServer.Req r) {
        return add(page(r.bool("is_cat") ? "cat_words" : "gif_words", "word_data_list", r.num("end_index")), "response", true);
    }

    private Object versionCheck(StandInServer.Req r) {
        int version = r.num("version_number");
        boolean known = version > 0, newer = known && version < s.setting("latest_version");
        return obj("response", "yes", "status", newer ? 1 : 0, "is_necessary", known && version < s.setting("min_version"),
                "latest_version", s.setting("latest_version"), "msg", newer ? s.data.get("update_msg").getAsString() : "You have the latest version");
    }

    private Object meaning(StandInServer.Req r) {
        String word = r.str("word_name").trim();
        if (word.isEmpty())
            return obj("response", "no", "msg", "Please enter a word");
        for (String key : new String[]{"dictionary", "words", "cat_words"})
            for (JsonElement e : s.list(key))
                if (e.getAsJsonObject().get("word").getAsString().equalsIgnoreCase(word))
                    return obj("response", "yes", "word", word, "meaning", e.getAsJsonObject().get("meaning").getAsString());
        return obj("response", "yes", "word", word, "meaning", "");
    }

    private Object commentsOf(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement c : comments)
            if (c.getAsJsonObject().get("video_url").getAsString().equals(r.str("video_url")))
                out.add(c);
        return obj("response", "yes", "comment_list", out);
    }

    private Object comment(StandInServer.Req r) {
        if (accounts.find(r.str("username")) == null)
            return obj("response", "no", "msg", "Please login to comment");
        if (!filled(r, "comment_text"))
            return obj("response", "no", "msg", "Please write a comment");
        comments.add(obj("video_url", r.str("video_url"), "username", r.str("username"), "comment_date", StandInServer.now(),
                "comment_text", r.str("comment_text").trim(), "user_image_pic", ""));
        return obj("response", "yes", "msg", "Comment added");
    }

    private static boolean filled(StandInServer.Req r, String field) {
        return !r.str(field).trim().isEmpty();
    }

    /** Stores a submission in an inbox when what it is about was filled in. */
    private Object submit(StandInServer.Req r, String inbox, boolean filled, String... fields) {
        if (!filled)
            return obj("response", "no", "msg", "Please fill in the form");
        JsonObject item = new JsonObject();
        for (String f : fields)
            item.add(f, r.p.has(f) ? r.p.get(f) : new JsonPrimitive(""));
        s.add(inbox, item);
        return obj("response", "yes", "msg", "Thank you");
    }

    // ---------------------------------------------------------------- tests

    private JsonObject question(String id) {
        for (JsonElement e : s.list("questions"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id))
                return e.getAsJsonObject().deepCopy();
        throw new IllegalStateException("No question " + id);
    }


    private JsonObject test(String testid, String name) {
        for (JsonElement e : s.list("tests")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("testid").getAsString().equals(testid) || t.get("name").getAsString().equalsIgnoreCase(name.trim()))
                return t;
        }
        return null;
    }

    private List<JsonObject> attemptsOf(String username, String testid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : attempts)
            if (a.get("username").getAsString().equalsIgnoreCase(username.trim()) && (testid == null || a.get("testid").getAsString().equals(testid)))
                out.add(a);
        out.sort((a, b) -> Long.compare(a.get("date").getAsLong(), b.get("date").getAsLong()));
        return out;
    }

    private int score(JsonObject attempt) {
        int score = 0;
        for (Map.Entry<String, JsonElement> answer : attempt.getAsJsonObject("answers").entrySet())
            if (question(answer.getKey()).get("correctOption").getAsString().equals(answer.getValue().getAsString()))
                score++;
        return score;
    }

    /** A test as the test list shows it for a user: attempts so far, cleared (best score >= pass_mark), questions. */
    private JsonObject testFor(JsonObject t, String username, int attemptId, boolean shuffle) {
        List<JsonObject> done = attemptsOf(username, t.get("testid").getAsString());
        int best = 0;
        for (JsonObject a : done)
            best = Math.max(best, score(a));
        boolean cleared = !done.isEmpty() && best >= s.setting("pass_mark");
        List<JsonObject> qs = new ArrayList<>();
        for (JsonElement id : t.getAsJsonArray("questions"))
            qs.add(question(id.getAsString()));
        if (shuffle)
            Collections.shuffle(qs);
        return obj("testid", t.get("testid"), "attemptId", String.valueOf(attemptId < 0 ? done.size() : attemptId),
                "orderNo", t.get("orderNo"), "lock", cleared, "is_credited", cleared, "questions", qs);
    }

    /** Tests of a type in orderNo order, from startlimit to endlimit inclusive, keyed by name. */
    private Object testsOfType(StandInServer.Req r) {
        List<JsonObject> ofType = new ArrayList<>();
        for (JsonElement e : s.list("tests"))
            if (e.getAsJsonObject().get("type").getAsString().equalsIgnoreCase(r.str("type").trim()))
                ofType.add(e.getAsJsonObject());
        ofType.sort((a, b) -> a.get("orderNo").getAsInt() - b.get("orderNo").getAsInt());
        JsonObject data = new JsonObject();
        for (int i = Math.max(0, r.num("startlimit")); i <= r.num("endlimit") && i < ofType.size(); i++)
            data.add(ofType.get(i).get("name").getAsString(), testFor(ofType.get(i), r.str("username"), -1, false));
        return obj("response", "yes", "test_available", data.size() > 0, "data", data);
    }

    /** The test again, questions reshuffled, under the next attempt number (credits were taken on the device). */
    private Object retake(StandInServer.Req r) {
        JsonObject t = test(r.str("testId"), r.str("testName"));
        if (t == null)
            return obj("response", "no", "msg", "Test not found");
        int next = attemptsOf(r.str("username"), t.get("testid").getAsString()).size() + 1;
        return obj("response", "yes", "data", obj(t.get("name").getAsString(), testFor(t, r.str("username"), next, true)));
    }

    /** A user's attempts at one test, oldest first, paged startlimit..endlimit, with every answer. */
    private Object reports(StandInServer.Req r) {
        JsonObject t = test("", r.str("testName"));
        List<JsonObject> done = t == null ? new ArrayList<>() : attemptsOf(r.str("username"), t.get("testid").getAsString());
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, r.num("startlimit")); i <= r.num("endlimit") && i < done.size(); i++) {
            JsonObject a = done.get(i);
            JsonArray qs = new JsonArray();
            for (Map.Entry<String, JsonElement> answer : a.getAsJsonObject("answers").entrySet())
                qs.add(add(question(answer.getKey()), "myOption", answer.getValue().getAsString()));
            data.add(obj("score", score(a), "testid", t.get("testid"), "testName", t.get("name"), "attemptId", String.valueOf(i + 1),
                    "type", t.get("type"), "date", a.get("date"), "totalTimeTaken", a.get("totalTimeTaken"), "questions", qs));
        }
        return obj("server_response", done.isEmpty() ? "no" : "yes", "data", data);
    }

    /** Names of the tests a user has attempted. */
    private Object attemptedTests(StandInServer.Req r) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject a : attemptsOf(r.str("username"), null))
            names.add(test(a.get("testid").getAsString(), "").get("name").getAsString());
        return obj("server_response", "yes", "available_test", names);
    }

    private int totalScore(String username) {
        int total = 0;
        for (JsonObject a : attemptsOf(username, null))
            total += score(a);
        return total;
    }

    /** The badge a cumulative score has earned (the thresholds the result screen counts towards). */
    private static String badge(int total) {
        int[] from = {0, 50, 100, 200, 500, 1000, 2000, 5000};
        String[] names = {"Novice", "Beginner", "Learner", "Advanced Learner", "Skilled", "Specialist", "Expert", "Master"};
        int i = from.length - 1;
        while (total < from[i])
            i--;
        return names[i];
    }

    /** Stores an attempt (an unanswered question is "null") and scores it; currentLock tells whether the test was cleared before. */
    private Object submitTest(StandInServer.Req r) {
        JsonObject t = test(r.str("testid"), r.str("testName"));
        if (t == null)
            return obj("response", "no", "msg", "Test not found");
        String user = r.str("username"), testid = t.get("testid").getAsString();
        JsonElement sent = r.p.get("answers");
        JsonObject given = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        JsonObject answers = new JsonObject();
        int skipped = 0;
        for (JsonElement id : t.getAsJsonArray("questions")) {
            JsonElement a = given.get(id.getAsString());
            String letter = a == null || a.isJsonNull() || a.getAsString().trim().isEmpty() ? "null" : a.getAsString().trim();
            answers.addProperty(id.getAsString(), letter);
            if (letter.equals("null"))
                skipped++;
        }
        List<JsonObject> before = attemptsOf(user, testid);
        int best = 0;
        for (JsonObject a : before)
            best = Math.max(best, score(a));
        int totalBefore = totalScore(user);
        JsonObject attempt = obj("username", user, "testid", testid, "answers", answers,
                "totalTimeTaken", r.lng("totalTimeTaken"), "date", System.currentTimeMillis());
        attempts.add(attempt);
        int score = score(attempt);
        return obj("response", "yes", "attemptId", String.valueOf(before.size() + 1), "currentScore", score,
                "currentWrong", answers.size() - score - skipped, "currentSkipped", skipped,
                "currentLock", !before.isEmpty() && best >= s.setting("pass_mark"), "bestScore", Math.max(best, score),
                "total_score", String.valueOf(totalBefore + score), "previousBadge", badge(totalBefore), "currentBadge", badge(totalBefore + score));
    }

    /** A user's totals: score, badge, tests taken and cleared, and attempts and best score per test type. */
    private Object statistics(StandInServer.Req r) {
        List<JsonObject> done = attemptsOf(r.str("username"), null);
        if (done.isEmpty())
            return obj("response", "no", "msg", "No test taken yet");
        Map<String, Integer> bestOfTest = new LinkedHashMap<>();
        Map<String, int[]> perType = new LinkedHashMap<>();
        for (JsonObject a : done) {
            JsonObject t = test(a.get("testid").getAsString(), "");
            int score = score(a);
            bestOfTest.merge(t.get("testid").getAsString(), score, Math::max);
            int[] type = perType.computeIfAbsent(t.get("type").getAsString(), k -> new int[2]);
            type[0]++;
            type[1] = Math.max(type[1], score);
        }
        int cleared = 0;
        for (int best : bestOfTest.values())
            if (best >= s.setting("pass_mark"))
                cleared++;
        JsonArray types = new JsonArray();
        for (Map.Entry<String, int[]> e : perType.entrySet())
            types.add(obj("type", e.getKey(), "attempts", e.getValue()[0], "best_score", e.getValue()[1]));
        int total = totalScore(r.str("username"));
        return obj("response", "yes", "total_score", total, "badge", badge(total), "tests_taken", bestOfTest.size(),
                "tests_cleared", cleared, "types", types);
    }
}
