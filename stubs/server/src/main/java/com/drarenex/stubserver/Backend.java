/*
 * Stands in for the app's backend (part of the stub server in stubs/server): the in-memory state and the work behind
 * each call. Content (questions, discoveries, quizzes, mandalas, motivations) comes from stub-content.json.
 */
package com.drarenex.stubserver;

import com.drarenex.stubserver.StubServer.Call;
import com.drarenex.stubserver.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Backend {

    static final class User {
        long id;
        String email;
        String password;
        String firstname;
        String locale;
        String deviceIdentificator;
        int timezoneSec;
        String registrationDate;
        Long avatar;
        String morningReminderTime;
        String eveningReminderTime;

        LocalDate today() {
            return LocalDate.now(ZoneOffset.ofTotalSeconds(timezoneSec));
        }
    }

    private static final class Session {
        final long userId;
        final String token;
        final String refreshToken;
        final long expiresAt;

        Session(long userId, String token, String refreshToken, long expiresAt) {
            this.userId = userId;
            this.token = token;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Media {
        final long id;
        final Long owner;
        final byte[] data;

        Media(long id, Long owner, byte[] data) {
            this.id = id;
            this.owner = owner;
            this.data = data;
        }
    }

    /** A stored item of a user: a story or gratitude entry kept as its JSON document with ids, not objects. */
    private static final class Item {
        final long id;
        final long owner;
        JsonObject doc;

        Item(long id, long owner, JsonObject doc) {
            this.id = id;
            this.owner = owner;
            this.doc = doc;
        }
    }

    private static final class UserMandala {
        final long id;
        final long owner;
        final JsonObject template;
        boolean isStarted;
        final Map<Long, String> colours = new HashMap<>();

        UserMandala(long id, long owner, JsonObject template) {
            this.id = id;
            this.owner = owner;
            this.template = template;
        }
    }

    private static final Set<String> STORY_FIELDS = Set.of("dayText", "dayRate", "activityType", "feelingType", "date",
            "notes", "media", "cover", "question", "questionAnswer", "additionalQuestions", "isFavorite");

    private final long tokenLifetimeMillis;
    private final JsonObject content;
    private final SecureRandom tokens = new SecureRandom();
    private final Random random = new Random();
    private long nextId = 1;

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> byToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final Map<Long, Media> media = new HashMap<>();
    /** The server's own pictures by colour; covers are picked from coverPool. */
    private final Map<String, Long> ownImages = new HashMap<>();
    private final List<Long> coverPool = new ArrayList<>();
    private final Map<Long, Item> stories = new LinkedHashMap<>();
    private final Map<Long, Item> gratitudes = new LinkedHashMap<>();
    private final Map<Long, UserMandala> mandalas = new LinkedHashMap<>();
    private final Map<Long, JsonObject> questions = new HashMap<>();
    /** What is only recorded: reset requests, devices, purchases, feedback, quiz answers, AppsFlyer records. */
    private final Map<String, List<JsonObject>> records = new HashMap<>();

    Backend(long tokenLifetimeMillis) {
        this.tokenLifetimeMillis = tokenLifetimeMillis;
        try (Reader r = new InputStreamReader(Backend.class.getResourceAsStream("/stub-content.json"), StandardCharsets.UTF_8)) {
            content = JsonParser.parseReader(r).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement c : content.getAsJsonArray("coverColors")) coverPool.add(ownImage(c.getAsString()));
        for (JsonElement q : content.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            questions.put(question.get("id").getAsLong(), idText(question));
            for (JsonElement a : question.getAsJsonArray("additionalQuestions")) {
                questions.put(a.getAsJsonObject().get("id").getAsLong(), idText(a.getAsJsonObject()));
            }
        }
    }

    // --- accounts and tokens

    /** Sets call.user from a non-empty bearer; an unknown or expired token is a 401. */
    void authenticate(Call call) throws ApiError {
        if (call.bearer.isEmpty()) return;
        Session s = byToken.get(call.bearer);
        if (s == null) throw new ApiError(401, "Unauthorized", "Invalid JWT Token");
        if (System.currentTimeMillis() >= s.expiresAt) throw new ApiError(401, "Unauthorized", "Expired JWT Token");
        call.user = users.get(s.userId);
    }

    Reply login(Call call) throws ApiError {
        JsonObject body = call.json();
        String email = string(body, "email");
        String password = string(body, "password");
        User user = email == null ? null : userByEmail(email);
        if (user == null || !user.password.equals(password)) {
            throw new ApiError(401, "Invalid credentials", "The e-mail or password is wrong.");
        }
        return Reply.ok(issue(user.id));
    }

    Reply refresh(Call call) throws ApiError {
        String refreshToken = string(call.json(), "refreshToken");
        Session old = refreshToken == null ? null : byRefreshToken.get(refreshToken);
        if (old == null || !users.containsKey(old.userId)) {
            throw new ApiError(401, "Unauthorized", "Invalid refresh token.");
        }
        end(old);
        return Reply.ok(issue(old.userId));
    }

    Reply logout(Call call) {
        end(byToken.get(call.bearer));
        return Reply.noContent();
    }

    Reply createUser(Call call) throws ApiError {
        JsonObject body = call.json();
        ApiError.Violations v = new ApiError.Violations();
        String email = string(body, "email");
        String password = string(body, "password");
        if (email == null || email.isBlank()) {
            v.add("email", "This value should not be blank.");
        } else if (!email.matches("[^@\\s]+@[^@\\s]+")) {
            v.add("email", "This value is not a valid email address.");
        } else if (userByEmail(email) != null) {
            v.add("email", "This value is already used.");
        }
        if (password == null || password.isEmpty()) v.add("password", "This value should not be blank.");
        long timezoneSec = isNumber(body, "timezoneSec") ? body.get("timezoneSec").getAsLong() : 0;
        if (Math.abs(timezoneSec) > 18 * 3600) v.add("timezoneSec", "This value should be between -64800 and 64800.");
        v.check();
        User user = new User();
        user.id = nextId++;
        user.email = email.trim();
        user.password = password;
        user.firstname = orEmpty(string(body, "firstname"));
        user.locale = string(body, "locale");
        user.deviceIdentificator = string(body, "deviceIdentificator");
        user.timezoneSec = (int) timezoneSec;
        user.registrationDate = user.today().toString();
        users.put(user.id, user);
        return Reply.created(userJson(call, user));
    }

    Reply resetPassword(Call call) throws ApiError {
        String email = string(call.json(), "email");
        ApiError.Violations v = new ApiError.Violations();
        if (email == null || email.isBlank()) v.add("email", "This value should not be blank.");
        v.check();
        User user = userByEmail(email);
        if (user != null) {
            JsonObject request = new JsonObject();
            request.addProperty("user", user.id);
            request.addProperty("resetToken", newToken());
            record("resetRequests", request);
        }
        return Reply.json(202, new JsonObject());
    }

    Reply me(Call call) {
        return Reply.ok(userJson(call, call.user));
    }

    /** Merge patch: firstname, avatar (a media id), morningReminderTime, eveningReminderTime. */
    Reply updateUser(Call call) throws ApiError {
        User user = ownUser(call);
        JsonObject patch = call.json();
        ApiError.Violations v = new ApiError.Violations();
        if (patch.has("avatar") && !patch.get("avatar").isJsonNull()) {
            Media m = media.get(patch.get("avatar").getAsLong());
            if (m == null || (m.owner != null && m.owner != user.id)) v.add("avatar", "Item not found.");
        }
        v.check();
        if (patch.has("firstname")) user.firstname = orEmpty(string(patch, "firstname"));
        if (patch.has("avatar")) user.avatar = patch.get("avatar").isJsonNull() ? null : patch.get("avatar").getAsLong();
        if (patch.has("morningReminderTime")) user.morningReminderTime = string(patch, "morningReminderTime");
        if (patch.has("eveningReminderTime")) user.eveningReminderTime = string(patch, "eveningReminderTime");
        return Reply.ok(userJson(call, user));
    }

    Reply deleteUser(Call call) throws ApiError {
        User user = ownUser(call);
        users.remove(user.id);
        byToken.values().removeIf(s -> s.userId == user.id);
        byRefreshToken.values().removeIf(s -> s.userId == user.id);
        stories.values().removeIf(i -> i.owner == user.id);
        gratitudes.values().removeIf(i -> i.owner == user.id);
        mandalas.values().removeIf(m -> m.owner == user.id);
        media.values().removeIf(m -> m.owner != null && m.owner == user.id);
        return Reply.noContent();
    }

    Reply indicators(Call call) throws ApiError {
        User user = ownUser(call);
        int count = 0;
        int favourites = 0;
        Set<String> days = new HashSet<>();
        for (Item story : stories.values()) {
            if (story.owner != user.id) continue;
            count++;
            if (story.doc.get("isFavorite").getAsBoolean()) favourites++;
            days.add(story.doc.get("date").getAsString());
        }
        // The run of consecutive days with a story up to today, or up to yesterday while today has none yet.
        LocalDate day = user.today();
        if (!days.contains(day.toString())) day = day.minusDays(1);
        int streak = 0;
        while (days.contains(day.toString())) {
            streak++;
            day = day.minusDays(1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("storiesCount", count);
        o.addProperty("favoritesCount", favourites);
        o.addProperty("registrationDate", user.registrationDate);
        o.addProperty("strikeCount", streak);
        return Reply.ok(o);
    }

    // --- media

    /** Stores the multipart part "file" (avatar, story cover or story photo; a photo may come before sign-up). */
    Reply upload(Call call) throws ApiError {
        byte[] data = call.filePart();
        Media m = new Media(nextId++, call.user == null ? null : call.user.id, data);
        media.put(m.id, m);
        return Reply.created(mediaJson(call, m.id));
    }

    Reply mediaFile(Call call) throws ApiError {
        Media m = media.get(call.id());
        if (m == null) throw ApiError.notFound("Not Found");
        return Reply.bytes(imageType(m.data), m.data);
    }

    Reply defaultCover(Call call) {
        return Reply.ok(mediaJson(call, coverPool.get(random.nextInt(coverPool.size()))));
    }

    // --- stories

    Reply stories(Call call) {
        String author = call.query.get("author");
        JsonArray list = new JsonArray();
        // Only the caller's own stories are listed, whoever is asked for.
        if (author == null || author.equals(String.valueOf(call.user.id))) {
            for (Item story : stories.values()) {
                if (story.owner == call.user.id) list.add(storyJson(call, story));
            }
        }
        return Reply.ok(list);
    }

    Reply createStory(Call call) throws ApiError {
        JsonObject doc = new JsonObject();
        mergeStory(doc, call.json());
        doc.addProperty("isFavorite", false);
        validateStory(doc, call.user.id);
        Item story = new Item(nextId++, call.user.id, doc);
        stories.put(story.id, story);
        return Reply.created(storyJson(call, story));
    }

    /** Merge patch (RFC 7396): fields given replace the stored ones, arrays whole, null removes. */
    Reply updateStory(Call call) throws ApiError {
        Item story = own(stories, call, "Story");
        JsonObject doc = story.doc.deepCopy();
        mergeStory(doc, call.json());
        validateStory(doc, call.user.id);
        story.doc = doc;
        return Reply.ok(storyJson(call, story));
    }

    Reply deleteStory(Call call) throws ApiError {
        stories.remove(own(stories, call, "Story").id);
        return Reply.noContent();
    }

    Reply storiesCount(Call call) {
        long count = stories.values().stream().filter(s -> s.owner == call.user.id).count();
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        return Reply.ok(o);
    }

    private static void mergeStory(JsonObject doc, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            if (!STORY_FIELDS.contains(e.getKey())) continue;
            if (e.getValue().isJsonNull()) doc.remove(e.getKey());
            else doc.add(e.getKey(), e.getValue());
        }
    }

    private void validateStory(JsonObject doc, long userId) throws ApiError {
        ApiError.Violations v = new ApiError.Violations();
        if (!isString(doc, "dayText")) v.add("dayText", "This value should not be null.");
        for (String field : new String[] {"dayRate", "activityType", "feelingType"}) {
            if (!isNumber(doc, field)) v.add(field, "This value should be of type int.");
        }
        if (!isDate(doc, "date")) v.add("date", "This value is not a valid date (yyyy-MM-dd).");
        for (String field : new String[] {"notes", "questionAnswer"}) {
            if (doc.has(field) && !isString(doc, field)) v.add(field, "This value should be of type string.");
        }
        if (doc.has("isFavorite") && !(doc.get("isFavorite").isJsonPrimitive()
                && doc.getAsJsonPrimitive("isFavorite").isBoolean())) {
            v.add("isFavorite", "This value should be of type bool.");
        }
        if (doc.has("media")) {
            if (!doc.get("media").isJsonArray()) {
                v.add("media", "This value should be of type array.");
            } else {
                JsonArray list = doc.getAsJsonArray("media");
                for (int i = 0; i < list.size(); i++) {
                    if (!usableMedia(list.get(i), userId)) v.add("media[" + i + "]", "Item not found.");
                }
            }
        }
        if (doc.has("cover") && !usableMedia(doc.get("cover"), userId)) v.add("cover", "Item not found.");
        if (doc.has("question") && !knownQuestion(doc.get("question"))) v.add("question", "Item not found.");
        if (doc.has("additionalQuestions")) {
            if (!doc.get("additionalQuestions").isJsonArray()) {
                v.add("additionalQuestions", "This value should be of type array.");
            } else {
                JsonArray list = doc.getAsJsonArray("additionalQuestions");
                for (int i = 0; i < list.size(); i++) {
                    JsonObject a = list.get(i).isJsonObject() ? list.get(i).getAsJsonObject() : new JsonObject();
                    if (!knownQuestion(a.get("question"))) v.add("additionalQuestions[" + i + "].question", "Item not found.");
                    if (!isString(a, "answer")) v.add("additionalQuestions[" + i + "].answer", "This value should not be null.");
                }
            }
        }
        v.check();
    }

    private JsonObject storyJson(Call call, Item story) {
        JsonObject doc = story.doc;
        JsonObject o = new JsonObject();
        o.addProperty("id", story.id);
        for (String field : new String[] {"dayText", "dayRate", "activityType", "feelingType", "date", "notes"}) {
            if (doc.has(field)) o.add(field, doc.get(field));
        }
        JsonArray list = new JsonArray();
        if (doc.has("media")) {
            for (JsonElement id : doc.getAsJsonArray("media")) list.add(mediaJson(call, id.getAsLong()));
        }
        o.add("media", list);
        if (doc.has("cover")) o.add("cover", mediaJson(call, doc.get("cover").getAsLong()));
        if (doc.has("question")) o.add("question", questions.get(doc.get("question").getAsLong()));
        if (doc.has("questionAnswer")) o.add("questionAnswer", doc.get("questionAnswer"));
        if (doc.has("additionalQuestions")) {
            JsonArray additional = new JsonArray();
            for (JsonElement e : doc.getAsJsonArray("additionalQuestions")) {
                JsonObject a = new JsonObject();
                a.add("question", questions.get(e.getAsJsonObject().get("question").getAsLong()));
                a.add("answer", e.getAsJsonObject().get("answer"));
                additional.add(a);
            }
            o.add("additionalQuestions", additional);
        }
        o.add("isFavorite", doc.get("isFavorite"));
        return o;
    }

    // --- content

    /** A random daily question with its bonus questions. */
    Reply randomQuestion(Call call) {
        JsonArray all = content.getAsJsonArray("questions");
        return Reply.ok(all.get(random.nextInt(all.size())));
    }

    Reply discoveries(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("discoveries")) {
            list.add(withImage(call, e.getAsJsonObject(), "coverImage"));
        }
        return Reply.ok(list);
    }

    Reply quiz(Call call) throws ApiError {
        JsonObject quiz = quizById(call.id());
        if (quiz == null) throw ApiError.notFound("Quiz not found.");
        JsonObject o = new JsonObject();
        o.add("id", quiz.get("id"));
        o.add("info", withImage(call, quiz.getAsJsonObject("info"), "image"));
        o.add("questions", quiz.get("questions"));
        return Reply.ok(o);
    }

    /**
     * Scores the posted weights (one per answered question) against the highest possible sum: under a third is
     * result class 1, under two thirds 2, else 3.
     */
    Reply quizAnswer(Call call) throws ApiError {
        JsonObject body = call.json();
        ApiError.Violations v = new ApiError.Violations();
        JsonObject quiz = isNumber(body, "quiz") ? quizById(body.get("quiz").getAsLong()) : null;
        if (quiz == null) v.add("quiz", "Item not found.");
        JsonArray answer = body.has("answer") && body.get("answer").isJsonArray() ? body.getAsJsonArray("answer") : null;
        if (answer == null) v.add("answer", "This value should be of type array.");
        v.check();
        Set<Integer> weights = new HashSet<>();
        int best = 0;
        for (JsonElement q : quiz.getAsJsonArray("questions")) {
            int max = 0;
            for (JsonElement g : q.getAsJsonObject().getAsJsonArray("answerGroups")) {
                for (JsonElement a : g.getAsJsonObject().getAsJsonArray("answers")) {
                    int w = a.getAsJsonObject().get("weight").getAsInt();
                    weights.add(w);
                    max = Math.max(max, w);
                }
            }
            best += max;
        }
        if (answer.size() > quiz.getAsJsonArray("questions").size()) v.add("answer", "Too many answers.");
        int sum = 0;
        for (int i = 0; i < answer.size(); i++) {
            JsonElement w = answer.get(i);
            if (!w.isJsonPrimitive() || !w.getAsJsonPrimitive().isNumber() || !weights.contains(w.getAsInt())) {
                v.add("answer[" + i + "]", "This value is not a weight of this quiz.");
            } else {
                sum += w.getAsInt();
            }
        }
        v.check();
        int background = best == 0 || sum * 3 < best ? 1 : sum * 3 < best * 2 ? 2 : 3;
        JsonObject result = null;
        for (JsonElement r : quiz.getAsJsonArray("results")) {
            if (r.getAsJsonObject().get("background").getAsInt() == background) {
                result = withImage(call, r.getAsJsonObject(), "image");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.add("quiz", quiz.get("id"));
        o.add("answer", answer);
        o.add("result", result);
        record("quizAnswers", o);
        return Reply.created(o);
    }

    /** Today's motivation in the user's own calendar, one quote and suggestion per day in turn. */
    Reply motivation(Call call) {
        LocalDate today = call.user.today();
        JsonArray quotes = content.getAsJsonArray("quotes");
        JsonArray suggestions = content.getAsJsonArray("suggestions");
        JsonObject o = new JsonObject();
        o.addProperty("date", today.toString());
        o.add("quote", quotes.get((int) Math.floorMod(today.toEpochDay(), (long) quotes.size())));
        o.add("suggestion", suggestions.get((int) Math.floorMod(today.toEpochDay(), (long) suggestions.size())));
        return Reply.ok(o);
    }

    // --- mandalas

    Reply mandalas(Call call) {
        JsonArray list = new JsonArray();
        for (UserMandala m : userMandalas(call.user.id)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("isStarted", m.isStarted);
            o.add("image", mediaJson(call, ownImage(m.template.get("imageColor").getAsString())));
            list.add(o);
        }
        return Reply.ok(list);
    }

    Reply mandala(Call call) throws ApiError {
        return Reply.ok(mandalaJson(ownMandala(call)));
    }

    /** Keeps the colouring and isStarted of the posted detail; shapes stay the server's. */
    Reply updateMandala(Call call) throws ApiError {
        UserMandala m = ownMandala(call);
        JsonObject body = call.json();
        ApiError.Violations v = new ApiError.Violations();
        Map<Long, String> colours = new HashMap<>();
        JsonObject details = body.has("details") && body.get("details").isJsonObject() ? body.getAsJsonObject("details") : null;
        if (details != null && details.has("list")) {
            JsonArray list = details.getAsJsonArray("list");
            for (int i = 0; i < list.size(); i++) {
                JsonObject layer = list.get(i).isJsonObject() ? list.get(i).getAsJsonObject() : new JsonObject();
                long id = isNumber(layer, "id") ? layer.get("id").getAsLong() : -1;
                String colour = string(layer, "color");
                if (!m.colours.containsKey(id)) v.add("details.list[" + i + "].id", "Item not found.");
                else if (colour == null || !colour.matches("#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})")) {
                    v.add("details.list[" + i + "].color", "This value is not a valid colour.");
                } else {
                    colours.put(id, colour.toUpperCase());
                }
            }
        }
        if (body.has("isStarted") && !(body.get("isStarted").isJsonPrimitive()
                && body.getAsJsonPrimitive("isStarted").isBoolean())) {
            v.add("isStarted", "This value should be of type bool.");
        }
        v.check();
        m.colours.putAll(colours);
        if (body.has("isStarted")) m.isStarted = body.get("isStarted").getAsBoolean();
        return Reply.ok(mandalaJson(m));
    }

    private List<UserMandala> userMandalas(long userId) {
        List<UserMandala> list = new ArrayList<>();
        for (UserMandala m : mandalas.values()) if (m.owner == userId) list.add(m);
        if (list.isEmpty()) {
            // A user's mandalas are made from the templates on first use, every layer still white.
            for (JsonElement t : content.getAsJsonArray("mandalas")) {
                UserMandala m = new UserMandala(nextId++, userId, t.getAsJsonObject());
                for (JsonElement layer : m.template.getAsJsonArray("layers")) {
                    m.colours.put(layer.getAsJsonObject().get("id").getAsLong(), "#FFFFFF");
                }
                mandalas.put(m.id, m);
                list.add(m);
            }
        }
        return list;
    }

    private UserMandala ownMandala(Call call) throws ApiError {
        userMandalas(call.user.id);
        UserMandala m = mandalas.get(call.id());
        if (m == null || m.owner != call.user.id) throw ApiError.notFound("Mandala not found.");
        return m;
    }

    private static JsonObject mandalaJson(UserMandala m) {
        JsonObject details = new JsonObject();
        details.add("viewportWidth", m.template.get("viewportWidth"));
        details.add("viewportHeight", m.template.get("viewportHeight"));
        JsonArray list = new JsonArray();
        for (JsonElement e : m.template.getAsJsonArray("layers")) {
            JsonObject layer = e.getAsJsonObject().deepCopy();
            layer.addProperty("color", m.colours.get(layer.get("id").getAsLong()));
            list.add(layer);
        }
        details.add("list", list);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("isStarted", m.isStarted);
        o.add("details", details);
        return o;
    }

    // --- gratitude journal

    Reply createGratitude(Call call) throws ApiError {
        JsonObject body = call.json();
        ApiError.Violations v = new ApiError.Violations();
        if (!isDate(body, "date")) v.add("date", "This value is not a valid date (yyyy-MM-dd).");
        JsonArray texts = body.has("texts") && body.get("texts").isJsonArray() ? body.getAsJsonArray("texts") : null;
        if (texts == null) v.add("texts", "This value should be of type array.");
        else for (int i = 0; i < texts.size(); i++) {
            if (!texts.get(i).isJsonPrimitive() || !texts.get(i).getAsJsonPrimitive().isString()) {
                v.add("texts[" + i + "]", "This value should be of type string.");
            }
        }
        v.check();
        JsonObject doc = new JsonObject();
        long id = nextId++;
        doc.addProperty("id", id);
        doc.add("date", body.get("date"));
        doc.add("texts", texts);
        gratitudes.put(id, new Item(id, call.user.id, doc));
        return Reply.created(doc);
    }

    Reply gratitudes(Call call) {
        JsonArray list = new JsonArray();
        for (Item g : gratitudes.values()) if (g.owner == call.user.id) list.add(g.doc);
        return Reply.ok(list);
    }

    Reply deleteGratitude(Call call) throws ApiError {
        gratitudes.remove(own(gratitudes, call, "Gratitude journal").id);
        return Reply.noContent();
    }

    // --- what is recorded

    Reply device(Call call) throws ApiError {
        JsonObject body = call.json();
        String token = string(body, "token");
        ApiError.Violations v = new ApiError.Violations();
        if (token == null || token.isBlank()) v.add("token", "This value should not be blank.");
        if (!isNumber(body, "platform")) v.add("platform", "This value should be of type int.");
        v.check();
        List<JsonObject> devices = records.computeIfAbsent("devices", k -> new ArrayList<>());
        devices.removeIf(d -> d.get("token").getAsString().equals(token));
        JsonObject device = new JsonObject();
        device.addProperty("user", call.user.id);
        device.addProperty("token", token);
        device.add("platform", body.get("platform"));
        devices.add(device);
        return Reply.created(device);
    }

    /** Nothing is ever sold here: the subscription stays inactive whatever was purchased. */
    Reply subscriptions(Call call) {
        JsonObject premium = new JsonObject();
        premium.addProperty("isActive", false);
        premium.addProperty("isTrial", false);
        JsonObject o = new JsonObject();
        o.add("premium", premium);
        return Reply.ok(o);
    }

    /** Records the purchases sent; they grant nothing. */
    Reply purchases(Call call) throws ApiError {
        JsonObject body = call.json();
        ApiError.Violations v = new ApiError.Violations();
        if (!body.has("purchasesInfo") || !body.get("purchasesInfo").isJsonArray()) {
            v.add("purchasesInfo", "This value should be of type array.");
        }
        v.check();
        JsonObject o = new JsonObject();
        o.addProperty("user", call.user.id);
        o.add("purchasesInfo", body.get("purchasesInfo"));
        record("purchases", o);
        return Reply.created(new JsonObject());
    }

    Reply feedback(Call call) throws ApiError {
        JsonObject body = call.json();
        ApiError.Violations v = new ApiError.Violations();
        if (!isNumber(body, "rate")) v.add("rate", "This value should be of type int.");
        if (!isNumber(body, "type")) v.add("type", "This value should be of type int.");
        if (!isString(body, "text")) v.add("text", "This value should not be null.");
        v.check();
        JsonObject o = new JsonObject();
        o.add("rate", body.get("rate"));
        o.add("type", body.get("type"));
        o.add("text", body.get("text"));
        JsonObject stored = o.deepCopy();
        stored.addProperty("user", call.user.id);
        record("feedback", stored);
        return Reply.created(o);
    }

    /** Records the attribution and answers its plain values as the user's analytics properties. */
    Reply appsFlyerRecord(Call call) throws ApiError {
        JsonObject body = call.json();
        ApiError.Violations v = new ApiError.Violations();
        if (!isString(body, "appsFlyerId")) v.add("appsFlyerId", "This value should not be null.");
        v.check();
        JsonObject properties = new JsonObject();
        if (body.has("data") && body.get("data").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("data").entrySet()) {
                if (e.getValue().isJsonPrimitive()) properties.addProperty(e.getKey(), e.getValue().getAsString());
            }
        }
        JsonObject stored = body.deepCopy();
        if (call.user != null) stored.addProperty("user", call.user.id);
        record("appsFlyerRecords", stored);
        JsonObject o = new JsonObject();
        o.add("amplitudeUserProperties", properties);
        return Reply.created(o);
    }

    // --- helpers

    private JsonObject issue(long userId) {
        Session s = new Session(userId, newToken(), newToken(), System.currentTimeMillis() + tokenLifetimeMillis);
        byToken.put(s.token, s);
        byRefreshToken.put(s.refreshToken, s);
        JsonObject o = new JsonObject();
        o.addProperty("token", s.token);
        o.addProperty("refreshToken", s.refreshToken);
        return o;
    }

    private void end(Session s) {
        if (s == null) return;
        byToken.remove(s.token);
        byRefreshToken.remove(s.refreshToken);
    }

    private String newToken() {
        byte[] b = new byte[24];
        tokens.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private static User ownUser(Call call) throws ApiError {
        if (call.id() != call.user.id) throw new ApiError(403, "Forbidden", "Access Denied.");
        return call.user;
    }

    private static Item own(Map<Long, Item> items, Call call, String what) throws ApiError {
        Item item = items.get(call.id());
        if (item == null || item.owner != call.user.id) throw ApiError.notFound(what + " not found.");
        return item;
    }

    private JsonObject userJson(Call call, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        o.addProperty("email", user.email);
        o.addProperty("firstname", user.firstname);
        if (user.avatar != null && media.containsKey(user.avatar)) o.add("avatar", mediaJson(call, user.avatar));
        if (user.morningReminderTime != null) o.addProperty("morningReminderTime", user.morningReminderTime);
        if (user.eveningReminderTime != null) o.addProperty("eveningReminderTime", user.eveningReminderTime);
        return o;
    }

    private static JsonObject mediaJson(Call call, long id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("contentUrl", call.base + "/media/" + id);
        return o;
    }

    /** A copy of a content item with its imageColor turned into a Media under the given key. */
    private JsonObject withImage(Call call, JsonObject item, String key) {
        JsonObject o = item.deepCopy();
        JsonElement colour = o.remove("imageColor");
        if (colour != null) o.add(key, mediaJson(call, ownImage(colour.getAsString())));
        return o;
    }

    private long ownImage(String colour) {
        Long id = ownImages.get(colour);
        if (id == null) {
            id = nextId++;
            media.put(id, new Media(id, null, Png.solid(colour, 16)));
            ownImages.put(colour, id);
        }
        return id;
    }

    private JsonObject quizById(long id) {
        for (JsonElement q : content.getAsJsonArray("quizzes")) {
            if (q.getAsJsonObject().get("id").getAsLong() == id) return q.getAsJsonObject();
        }
        return null;
    }

    private boolean usableMedia(JsonElement id, long userId) {
        if (id == null || !id.isJsonPrimitive() || !id.getAsJsonPrimitive().isNumber()) return false;
        Media m = media.get(id.getAsLong());
        return m != null && (m.owner == null || m.owner == userId);
    }

    private boolean knownQuestion(JsonElement id) {
        return id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()
                && questions.containsKey(id.getAsLong());
    }

    List<String> records(String kind) {
        List<String> list = new ArrayList<>();
        for (JsonObject o : records.getOrDefault(kind, List.of())) list.add(o.toString());
        return list;
    }

    private void record(String kind, JsonObject o) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(o);
    }

    private static JsonObject idText(JsonObject question) {
        JsonObject o = new JsonObject();
        o.add("id", question.get("id"));
        o.add("text", question.get("text"));
        return o;
    }

    private static String imageType(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        if (d.length > 2 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "image/jpeg";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        if (d.length > 11 && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') return "image/webp";
        return "application/octet-stream";
    }

    private static String string(JsonObject o, String key) {
        return isString(o, key) ? o.get(key).getAsString() : null;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static boolean isString(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && o.getAsJsonPrimitive(key).isString();
    }

    private static boolean isNumber(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && o.getAsJsonPrimitive(key).isNumber();
    }

    /** Dates travel as yyyy-MM-dd and are kept as sent. */
    private static boolean isDate(JsonObject o, String key) {
        if (!isString(o, key) || !o.get(key).getAsString().matches("\\d{4}-\\d{2}-\\d{2}")) return false;
        try {
            LocalDate.parse(o.get(key).getAsString());
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
