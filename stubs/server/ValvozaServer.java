// Stand-in for the app's server (test scope): users, chats, messages, files and one release in memory, HTTP + WebSocket on mockwebserver.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The app's server as the app calls and reads it. JSON models carry the Kotlin field names of
 * su.valvoza.android (ValvozaUser, ValvozaChat, ValvozaMessage, AndroidRelease), request bodies and
 * socket payloads the snake_case keys the app's code spells. Errors are non-2xx with {"error": "..."}.
 * The SMS code is printed and readable through {@link #codeFor}; the public methods that take a user
 * id act as that user, so tests can drive a second user and read the state.
 */
public final class ValvozaServer {
    public static final class User {
        public final String id;
        public String phone, username, displayName, avatarUrl, bio, lastSeenAt;
        User(String id, String phone, String displayName) { this.id = id; this.phone = phone; this.displayName = displayName; }
    }

    public static final class Chat {
        public final String id, type, createdBy;
        public String name, description, avatarUrl, updatedAt, pinnedMessageId;
        /** userId -> role ("owner", "admin", "member"), in joining order. */
        public final Map<String, String> members = new LinkedHashMap<>();
        final Map<String, Long> readSeq = new HashMap<>();
        final List<Message> messages = new ArrayList<>();
        Chat(String id, String type, String createdBy) { this.id = id; this.type = type; this.createdBy = createdBy; }
    }

    public static final class Message {
        public final String id, chatId, senderId, type, createdAt, replyToId, forwardedFrom;
        public String content, fileUrl, fileName, updatedAt;
        public Long fileSize;
        public boolean edited, deleted;
        /** emoji -> ids of the users who reacted with it. */
        public final Map<String, List<String>> reactions = new LinkedHashMap<>();
        final long seq;
        Message(String id, String chatId, String senderId, String type, String createdAt, String replyToId, String forwardedFrom, long seq) {
            this.id = id; this.chatId = chatId; this.senderId = senderId; this.type = type; this.createdAt = createdAt;
            this.replyToId = replyToId; this.forwardedFrom = forwardedFrom; this.seq = seq;
        }
    }

    public static final class StoredFile {
        public final String id, ownerId, name, mime, url;
        public final byte[] bytes;
        StoredFile(String id, String ownerId, String name, String mime, String url, byte[] bytes) {
            this.id = id; this.ownerId = ownerId; this.name = name; this.mime = mime; this.url = url; this.bytes = bytes;
        }
    }

    private static final class Failure extends RuntimeException {
        final int status;
        Failure(int status, String message) { super(message, null, false, false); this.status = status; }
    }

    private static final Gson GSON = new Gson();
    private static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Set<String> LITERALS = new LinkedHashSet<>(Arrays.asList("auth", "request-code", "verify", "refresh",
            "logout", "users", "me", "avatar", "search", "device", "register", "chats", "direct", "all", "clear", "read", "members",
            "pin", "messages", "reactions", "files", "upload", "app", "android", "latest", "ws"));
    private static final Set<String> MANAGERS = Set.of("owner", "admin");

    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    private final Map<String, Message> messages = new HashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, List<String>> devices = new HashMap<>();
    private final Map<String, List<WebSocket>> sockets = new HashMap<>();
    private final Set<String> forcedOnline = new LinkedHashSet<>();
    private final Set<String> expired = new HashSet<>();
    private long lastId, lastSeq, lastTime;
    private int releaseCode = 1;
    private String releaseName = "1.0", releaseNotes = "Первая версия", releaseDate;
    private volatile boolean down;
    private byte[] releaseApk = "Valvoza APK stand-in".getBytes(StandardCharsets.UTF_8);

    // ---- life cycle ----

    public void start() throws IOException {
        MWS_LOG.setLevel(Level.WARNING);
        releaseDate = now();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) { return handle(request); }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public void shutdown() throws IOException {
        synchronized (this) {
            for (List<WebSocket> list : sockets.values()) for (WebSocket ws : list) ws.close(1001, "server shutdown");
            sockets.clear();
        }
        server.shutdown();
    }

    /** While down the open sockets are dropped and every request (a socket's too) gets 503, as an unreachable server. */
    public synchronized void setDown(boolean down) {
        this.down = down;
        if (down) for (List<WebSocket> list : sockets.values()) for (WebSocket ws : new ArrayList<>(list)) ws.close(1001, "server down");
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:40123. */
    public String url() { return "http://127.0.0.1:" + server.getPort(); }

    // ---- HTTP ----

    private MockResponse handle(RecordedRequest rq) {
        HttpUrl u = rq.getRequestUrl();
        List<String> seg = u.pathSegments();
        String method = rq.getMethod();
        if (down) return new MockResponse().setResponseCode(503);
        try {
            synchronized (this) {
                if (method.equals("GET") && seg.size() >= 2 && seg.get(0).equals("uploads")) return serveFile(seg.get(1));
                if (method.equals("GET") && seg.size() == 3 && seg.get(0).equals("app") && seg.get(1).equals("android")
                        && !seg.get(2).equals("latest")) return serveApk(seg.get(2));
                StringBuilder key = new StringBuilder(method).append(' ');
                for (int i = 0; i < seg.size(); i++) key.append(i == 0 ? "" : "/").append(LITERALS.contains(seg.get(i)) ? seg.get(i) : "*");
                String id = seg.size() > 1 ? seg.get(1) : null, sub = seg.size() > 3 ? seg.get(3) : null;
                String contentType = rq.getHeader("Content-Type");
                JsonObject b = contentType != null && contentType.startsWith("multipart/") ? new JsonObject() : parse(rq.getBody().readUtf8());
                switch (key.toString()) {
                    case "POST auth/request-code": requestCode(str(b, "phone")); return ok(new JsonObject());
                    case "POST auth/verify": return ok(verify(str(b, "phone"), str(b, "code")));
                    case "GET app/android/latest": return ok(releaseJson());
                    case "GET ws": return new MockResponse().withWebSocketUpgrade(new Connection(userOf(u.queryParameter("token"))));
                    default: break;
                }
                String token = bearer(rq), me = userOf(token);
                if (expired.contains(token) && !key.toString().equals("POST auth/refresh")) throw new Failure(401, "Сессия истекла");
                switch (key.toString()) {
                    case "POST auth/refresh": tokens.remove(token); return ok(obj("token", newToken(me), "user", userJson(users.get(me), null)));
                    case "POST auth/logout": tokens.remove(token); return ok(new JsonObject());
                    case "GET users/me": return ok(userJson(users.get(me), null));
                    case "PUT users/me": return ok(userJson(updateProfile(me, str(b, "display_name"), str(b, "username"), str(b, "bio")), null));
                    case "POST users/me/avatar": {
                        StoredFile f = storeUpload(me, rq);
                        users.get(me).avatarUrl = f.url;
                        return ok(obj("file", fileJson(f)));
                    }
                    case "GET users/search": return ok(array(searchUsers(u.queryParameter("q")), x -> userJson(x, null)));
                    case "GET users/*": return ok(userJson(user(id), null));
                    case "POST device/register": registerDevice(me, str(b, "token")); return ok(new JsonObject());
                    case "GET chats": return ok(array(chatsOf(me), c -> chatJson(c, me)));
                    case "POST chats": return ok(chatJson(createChat(me, str(b, "type"), str(b, "name"), str(b, "description"), ids(b, "member_ids")), me));
                    case "POST chats/direct": return ok(chatJson(createDirectChat(me, str(b, "user_id")), me));
                    case "PUT chats/*": return ok(chatJson(updateChat(me, id, str(b, "name"), str(b, "description")), me));
                    case "DELETE chats/*": leaveChat(me, id); return ok(new JsonObject());
                    case "DELETE chats/*/all": deleteChat(me, id); return ok(new JsonObject());
                    case "POST chats/*/clear": clearChat(me, id); return ok(new JsonObject());
                    case "POST chats/*/read": markRead(me, id); return ok(new JsonObject());
                    case "POST chats/*/avatar": {
                        manager(me, id, false);
                        return ok(chatJson(setChatAvatar(me, id, storeUpload(me, rq).url), me));
                    }
                    case "GET chats/*/members": {
                        Chat c = member(me, id);
                        return ok(array(new ArrayList<>(c.members.keySet()), m -> userJson(users.get(m), c.members.get(m))));
                    }
                    case "POST chats/*/members": return ok(userJson(addMember(me, id, str(b, "user_id")), "member"));
                    case "PUT chats/*/members/*": return ok(userJson(setRole(me, id, sub, str(b, "role")), str(b, "role")));
                    case "DELETE chats/*/members/*": removeMember(me, id, sub); return ok(new JsonObject());
                    case "POST chats/*/pin": pin(me, id, str(b, "message_id")); return ok(new JsonObject());
                    case "DELETE chats/*/pin": pin(me, id, null); return ok(new JsonObject());
                    case "GET chats/*/messages": return ok(array(page(me, id, u.queryParameter("limit"), u.queryParameter("after"),
                            u.queryParameter("before")), this::messageJson));
                    case "POST chats/*/messages": return ok(messageJson(postMessage(me, id, b)));
                    case "GET messages/search": return ok(array(searchMessages(me, u.queryParameter("q"), u.queryParameter("limit")), this::messageJson));
                    case "GET messages/*": return ok(messageJson(visibleMessage(me, id)));
                    case "PUT messages/*": return ok(messageJson(editMessage(me, id, str(b, "content"))));
                    case "DELETE messages/*": deleteMessage(me, id); return ok(new JsonObject());
                    case "POST messages/*/reactions": return ok(messageJson(react(me, id, str(b, "emoji"), true)));
                    case "DELETE messages/*/reactions/*": return ok(messageJson(react(me, id, seg.get(3), false)));
                    case "POST files/upload": return ok(fileJson(storeUpload(me, rq)));
                    default: throw new Failure(404, "Не найдено: " + method + " " + u.encodedPath());
                }
            }
        } catch (Failure f) {
            return new MockResponse().setResponseCode(f.status).setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(GSON.toJson(obj("error", f.getMessage())));
        } catch (IOException | RuntimeException e) {
            return new MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(GSON.toJson(obj("error", "Неверный запрос: " + e.getMessage())));
        }
    }

    private static MockResponse ok(JsonElement json) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(json));
    }

    private MockResponse serveFile(String fileId) {
        StoredFile f = files.get(fileId);
        if (f == null) throw new Failure(404, "Файл не найден");
        return new MockResponse().setHeader("Content-Type", f.mime).setBody(new Buffer().write(f.bytes));
    }

    private MockResponse serveApk(String fileName) {
        if (!fileName.equals(releaseFileName())) throw new Failure(404, "Файл не найден");
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(new Buffer().write(releaseApk));
    }

    private String bearer(RecordedRequest rq) {
        String h = rq.getHeader("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
    }

    private String userOf(String token) {
        String id = token == null ? null : tokens.get(token);
        if (id == null) throw new Failure(401, "Требуется авторизация");
        return id;
    }

    private StoredFile storeUpload(String me, RecordedRequest rq) throws IOException {
        MediaType type = MediaType.parse(String.valueOf(rq.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) throw new Failure(400, "Ожидается multipart/form-data");
        try (MultipartReader reader = new MultipartReader(rq.getBody(), boundary)) {
            MultipartReader.Part part = reader.nextPart();
            if (part == null) throw new Failure(400, "Нет файла");
            String disposition = String.valueOf(part.headers().get("Content-Disposition"));
            String name = param(disposition, "filename");
            if (name == null) name = param(disposition, "name");
            String mime = part.headers().get("Content-Type");
            byte[] bytes = part.body().readByteArray();
            String id = nextId("f");
            String url = HttpUrl.get(url()).newBuilder().addPathSegment("uploads").addPathSegment(id)
                    .addPathSegment(name == null || name.isBlank() ? "upload" : name).build().toString();
            StoredFile f = new StoredFile(id, me, name == null ? "upload" : name, mime == null ? "application/octet-stream" : mime, url, bytes);
            files.put(id, f);
            return f;
        }
    }

    private static String param(String header, String name) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"?([^\";]*)\"?").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    // ---- JSON ----

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static <T> JsonArray array(List<T> items, java.util.function.Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    private static JsonObject parse(String text) {
        if (text == null || text.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private JsonObject userJson(User u, String role) {
        return obj("id", u.id, "phone", u.phone, "username", u.username, "displayName", u.displayName, "avatarUrl", u.avatarUrl,
                "bio", u.bio, "phoneVerified", true, "isActive", true, "lastSeenAt", u.lastSeenAt, "chatRole", role);
    }

    private JsonObject chatJson(Chat c, String viewer) {
        JsonObject o = obj("id", c.id, "type", c.type, "name", c.name, "description", c.description, "avatarUrl", c.avatarUrl,
                "createdBy", c.createdBy, "updatedAt", c.updatedAt, "pinnedMessageId", c.pinnedMessageId);
        if (c.type.equals("direct")) {
            User p = users.get(c.members.keySet().stream().filter(m -> !m.equals(viewer)).findFirst().orElse(viewer));
            o.addProperty("peerId", p.id);
            o.addProperty("peerName", p.displayName);
            if (p.avatarUrl != null) o.addProperty("peerAvatarUrl", p.avatarUrl);
            if (p.lastSeenAt != null) o.addProperty("peerLastSeenAt", p.lastSeenAt);
            o.addProperty("peerIsOnline", isOnline(p.id));
        }
        long mark = c.readSeq.getOrDefault(viewer, 0L);
        int unread = 0;
        Message last = null;
        for (Message m : c.messages) {
            if (m.deleted) continue;
            last = m;
            if (m.seq > mark && !m.senderId.equals(viewer)) unread++;
        }
        o.addProperty("unreadCount", unread);
        if (last != null) {
            if (last.content != null) o.addProperty("lastMessageContent", last.content);
            o.addProperty("lastMessageType", last.type);
        }
        return o;
    }

    private JsonObject messageJson(Message m) {
        Chat c = chats.get(m.chatId);
        boolean read = c != null && c.readSeq.entrySet().stream().anyMatch(e -> !e.getKey().equals(m.senderId) && e.getValue() >= m.seq);
        User s = users.get(m.senderId);
        JsonArray reactions = new JsonArray();
        m.reactions.forEach((emoji, ids) -> reactions.add(obj("emoji", emoji, "userIds", ids)));
        return obj("id", m.id, "chatId", m.chatId, "senderId", m.senderId, "senderName", s == null ? null : s.displayName,
                "type", m.type, "content", m.content, "fileUrl", m.fileUrl, "fileName", m.fileName, "fileSize", m.fileSize,
                "replyToId", m.replyToId, "forwardedFrom", m.forwardedFrom, "isEdited", m.edited, "isDeleted", m.deleted,
                "isRead", read, "createdAt", m.createdAt, "updatedAt", m.updatedAt, "reactions", reactions);
    }

    private static JsonObject fileJson(StoredFile f) { return obj("url", f.url, "name", f.name, "size", f.bytes.length); }

    private String releaseFileName() { return "valvoza-" + releaseName + ".apk"; }

    private JsonObject releaseJson() {
        return obj("versionCode", releaseCode, "versionName", releaseName, "notes", releaseNotes,
                "apkUrl", url() + "/app/android/" + releaseFileName(), "fileName", releaseFileName(), "size", releaseApk.length,
                "createdAt", releaseDate);
    }

    // ---- ids, time, checks ----

    private String nextId(String prefix) { return prefix + (++lastId); }

    private String now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return TIME.format(Instant.ofEpochMilli(lastTime));
    }

    private String newToken(String userId) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), userId);
        return t.toString();
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) throw new Failure(404, "Пользователь не найден");
        return u;
    }

    private Chat member(String me, String chatId) {
        Chat c = chats.get(chatId);
        if (c == null) throw new Failure(404, "Чат не найден");
        if (!c.members.containsKey(me)) throw new Failure(403, "Вы не участник этого чата");
        return c;
    }

    /** Owner or admin; in a direct chat both members when directOk, nobody otherwise. */
    private Chat manager(String me, String chatId, boolean directOk) {
        Chat c = member(me, chatId);
        if (c.type.equals("direct") ? !directOk : !MANAGERS.contains(c.members.get(me))) throw new Failure(403, "Недостаточно прав");
        return c;
    }

    private Message messageIn(Chat c, String messageId) {
        Message m = messageId == null ? null : messages.get(messageId);
        if (m == null || !m.chatId.equals(c.id)) throw new Failure(404, "Сообщение не найдено");
        return m;
    }

    private Message visibleMessage(String me, String messageId) {
        Message m = messageId == null ? null : messages.get(messageId);
        if (m == null) throw new Failure(404, "Сообщение не найдено");
        member(me, m.chatId);
        return m;
    }

    // ---- auth and users ----

    public synchronized void requestCode(String phone) {
        if (blank(phone)) throw new Failure(400, "Введите номер телефона");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone.trim(), code);
        System.out.println("[server] SMS code for " + phone.trim() + ": " + code);
    }

    /** The last code made for this phone and not yet used, or null. */
    public synchronized String codeFor(String phone) { return codes.get(phone.trim()); }

    private JsonObject verify(String phone, String code) {
        if (blank(phone) || blank(code) || !code.trim().equals(codes.get(phone.trim()))) throw new Failure(400, "Неверный код");
        codes.remove(phone.trim());
        String id = userIdForPhone(phone.trim());
        if (id == null) id = createUser(phone.trim(), phone.trim());
        return obj("token", newToken(id), "user", userJson(users.get(id), null));
    }

    /** Registers a user as a first login would; returns the user id. */
    public synchronized String createUser(String phone, String displayName) {
        if (userIdForPhone(phone) != null) throw new Failure(409, "Телефон уже зарегистрирован");
        User u = new User(nextId("u"), phone, displayName);
        u.lastSeenAt = now();
        users.put(u.id, u);
        return u.id;
    }

    /** A new session token for the user, as POST /auth/verify would give. */
    public synchronized String tokenFor(String userId) { return newToken(user(userId).id); }

    public synchronized String userIdForPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).map(u -> u.id).findFirst().orElse(null);
    }

    public synchronized boolean tokenValid(String token) { return tokens.containsKey(token); }

    /** Lets the token's requests answer 401, as an expired session would, while POST /auth/refresh still renews it. */
    public synchronized void expireToken(String token) { expired.add(token); }

    /** Ends the session of the token, as a logout elsewhere would. */
    public synchronized void revokeToken(String token) { tokens.remove(token); }

    /** The HTTP requests received since the last call, oldest first. */
    public List<RecordedRequest> takeRequests() throws InterruptedException {
        List<RecordedRequest> out = new ArrayList<>();
        for (RecordedRequest r; (r = server.takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) out.add(r);
        return out;
    }

    /** display_name null keeps the name; username and bio null clear them. */
    public synchronized User updateProfile(String me, String displayName, String username, String bio) {
        User u = user(me);
        if (username != null && users.values().stream().anyMatch(x -> x != u && username.equalsIgnoreCase(x.username))) {
            throw new Failure(409, "Имя пользователя занято");
        }
        if (!blank(displayName)) u.displayName = displayName.trim();
        u.username = blank(username) ? null : username.trim();
        u.bio = blank(bio) ? null : bio;
        return u;
    }

    /** Blank query: every user. Otherwise a case-insensitive match on name, username or phone. */
    public synchronized List<User> searchUsers(String q) {
        String needle = q == null ? "" : q.trim().toLowerCase();
        List<User> out = new ArrayList<>();
        for (User u : users.values()) {
            String hay = (u.displayName + " " + (u.username == null ? "" : u.username) + " " + u.phone).toLowerCase();
            if (hay.contains(needle)) out.add(u);
        }
        out.sort(Comparator.comparing(u -> u.displayName.toLowerCase()));
        return out;
    }

    public synchronized void registerDevice(String me, String token) {
        if (blank(token)) throw new Failure(400, "Нет токена устройства");
        devices.values().forEach(list -> list.remove(token));
        devices.computeIfAbsent(me, k -> new ArrayList<>()).add(token);
    }

    // ---- chats ----

    public synchronized List<Chat> chatsOf(String me) {
        List<Chat> out = new ArrayList<>();
        for (Chat c : chats.values()) if (c.members.containsKey(me)) out.add(c);
        out.sort(Comparator.comparing((Chat c) -> c.updatedAt).reversed());
        return out;
    }

    /** type "group" or "channel"; the creator is the owner, the others members. */
    public synchronized Chat createChat(String me, String type, String name, String description, List<String> memberIds) {
        if (!"group".equals(type) && !"channel".equals(type)) throw new Failure(400, "Неизвестный тип чата");
        for (String id : memberIds) user(id);
        Chat c = new Chat(nextId("c"), type, me);
        c.name = blank(name) ? null : name.trim();
        c.description = blank(description) ? null : description.trim();
        c.updatedAt = now();
        c.members.put(me, "owner");
        for (String id : memberIds) c.members.putIfAbsent(id, "member");
        chats.put(c.id, c);
        pushChatUpdated(c);
        return c;
    }

    /** The direct chat of the two users, made on first call. */
    public synchronized Chat createDirectChat(String me, String peerId) {
        user(peerId);
        if (peerId.equals(me)) throw new Failure(400, "Нельзя начать чат с самим собой");
        for (Chat c : chats.values()) {
            if (c.type.equals("direct") && c.members.containsKey(me) && c.members.containsKey(peerId)) return c;
        }
        Chat c = new Chat(nextId("c"), "direct", me);
        c.updatedAt = now();
        c.members.put(me, "member");
        c.members.put(peerId, "member");
        chats.put(c.id, c);
        pushChatUpdated(c);
        return c;
    }

    public synchronized Chat updateChat(String me, String chatId, String name, String description) {
        Chat c = manager(me, chatId, false);
        c.name = blank(name) ? null : name.trim();
        c.description = blank(description) ? null : description.trim();
        pushChatUpdated(c);
        return c;
    }

    public synchronized Chat setChatAvatar(String me, String chatId, String url) {
        Chat c = manager(me, chatId, false);
        c.avatarUrl = url;
        pushChatUpdated(c);
        return c;
    }

    /** Leaves the chat; a direct chat is deleted for both. A leaving owner hands over to an admin, else a member. */
    public synchronized void leaveChat(String me, String chatId) {
        Chat c = member(me, chatId);
        if (c.type.equals("direct")) {
            dropChat(c);
            return;
        }
        String role = c.members.remove(me);
        c.readSeq.remove(me);
        push(List.of(me), "chat.deleted", obj("chat_id", c.id));
        if (c.members.isEmpty()) {
            dropChat(c);
        } else if ("owner".equals(role)) {
            String heir = c.members.entrySet().stream().filter(e -> e.getValue().equals("admin")).map(Map.Entry::getKey)
                    .findFirst().orElse(c.members.keySet().iterator().next());
            c.members.put(heir, "owner");
        }
    }

    /** Deletes the chat for everyone: the owner, or either member of a direct chat. */
    public synchronized void deleteChat(String me, String chatId) {
        Chat c = member(me, chatId);
        if (!c.type.equals("direct") && !"owner".equals(c.members.get(me))) throw new Failure(403, "Удалить чат может только владелец");
        dropChat(c);
    }

    private void dropChat(Chat c) {
        chats.remove(c.id);
        c.messages.forEach(m -> messages.remove(m.id));
        push(c.members.keySet(), "chat.deleted", obj("chat_id", c.id));
    }

    /** Empties the history for everyone. */
    public synchronized void clearChat(String me, String chatId) {
        Chat c = manager(me, chatId, true);
        c.messages.forEach(m -> messages.remove(m.id));
        c.messages.clear();
        c.pinnedMessageId = null;
        c.readSeq.clear();
        push(c.members.keySet(), "chat.cleared", obj("chat_id", c.id));
    }

    public synchronized void markRead(String me, String chatId) {
        Chat c = member(me, chatId);
        c.readSeq.put(me, c.messages.isEmpty() ? 0L : c.messages.get(c.messages.size() - 1).seq);
        push(c.members.keySet(), "chat.read", obj("chat_id", c.id, "user_id", me));
    }

    /** In a group any member may add; in a channel owner and admins. */
    public synchronized User addMember(String me, String chatId, String userId) {
        Chat c = member(me, chatId);
        if (c.type.equals("direct") || c.type.equals("channel") && !MANAGERS.contains(c.members.get(me))) {
            throw new Failure(403, "Недостаточно прав");
        }
        User u = user(userId);
        if (c.members.containsKey(userId)) throw new Failure(409, "Уже в чате");
        c.members.put(userId, "member");
        pushChatUpdated(c);
        return u;
    }

    /** Owner only; role "admin" or "member"; the owner's own role can't change. */
    public synchronized User setRole(String me, String chatId, String userId, String role) {
        Chat c = member(me, chatId);
        if (c.type.equals("direct") || !"owner".equals(c.members.get(me))) throw new Failure(403, "Роли меняет только владелец");
        if (!"admin".equals(role) && !"member".equals(role)) throw new Failure(400, "Неизвестная роль");
        if (!c.members.containsKey(userId)) throw new Failure(404, "Участник не найден");
        if ("owner".equals(c.members.get(userId))) throw new Failure(403, "Нельзя изменить роль владельца");
        c.members.put(userId, role);
        return users.get(userId);
    }

    /** Owner removes anyone but himself; an admin removes members only. */
    public synchronized void removeMember(String me, String chatId, String userId) {
        Chat c = manager(me, chatId, false);
        String role = c.members.get(userId);
        if (role == null) throw new Failure(404, "Участник не найден");
        if (userId.equals(me) || role.equals("owner") || role.equals("admin") && !"owner".equals(c.members.get(me))) {
            throw new Failure(403, "Недостаточно прав");
        }
        c.members.remove(userId);
        c.readSeq.remove(userId);
        push(List.of(userId), "chat.deleted", obj("chat_id", c.id));
    }

    /** Pins messageId, or unpins with null; owner and admins, or either member of a direct chat. */
    public synchronized void pin(String me, String chatId, String messageId) {
        Chat c = manager(me, chatId, true);
        if (messageId != null && messageIn(c, messageId).deleted) throw new Failure(400, "Сообщение удалено");
        c.pinnedMessageId = messageId;
        push(c.members.keySet(), "chat.pinned", obj("chat_id", c.id, "message_id", messageId));
    }

    // ---- messages ----

    /** Oldest first: the latest page, or the page just after / just before a message id. */
    public synchronized List<Message> page(String me, String chatId, String limit, String after, String before) {
        Chat c = member(me, chatId);
        int n = Math.max(1, Math.min(100, limit == null ? 50 : Integer.parseInt(limit)));
        int size = c.messages.size(), from, to;
        if (after != null) {
            from = c.messages.indexOf(messageIn(c, after)) + 1;
            to = Math.min(size, from + n);
        } else {
            to = before != null ? c.messages.indexOf(messageIn(c, before)) : size;
            from = Math.max(0, to - n);
        }
        return new ArrayList<>(c.messages.subList(from, to));
    }

    /**
     * Body keys: type (default "text"), content, file_url, file_name, file_size, reply_to_id, forwarded_from.
     * Text needs content, other types a file_url. In a channel only owner and admins write.
     */
    public synchronized Message postMessage(String me, String chatId, JsonObject b) {
        Chat c = member(me, chatId);
        if (c.type.equals("channel") && !MANAGERS.contains(c.members.get(me))) throw new Failure(403, "В канал пишут только администраторы");
        String type = blank(str(b, "type")) ? "text" : str(b, "type");
        String content = str(b, "content"), fileUrl = str(b, "file_url"), replyTo = str(b, "reply_to_id");
        if (type.equals("text") ? blank(content) : blank(fileUrl)) throw new Failure(400, type.equals("text") ? "Пустое сообщение" : "Нет файла");
        if (replyTo != null) messageIn(c, replyTo);
        Message m = new Message(nextId("m"), c.id, me, type, now(), replyTo, str(b, "forwarded_from"), ++lastSeq);
        m.content = content;
        m.fileUrl = fileUrl;
        m.fileName = str(b, "file_name");
        m.fileSize = b.has("file_size") && !b.get("file_size").isJsonNull() ? b.get("file_size").getAsLong() : null;
        c.messages.add(m);
        messages.put(m.id, m);
        c.updatedAt = m.createdAt;
        c.readSeq.put(me, m.seq);
        push(c.members.keySet(), "message.new", messageJson(m));
        return m;
    }

    public Message sendMessage(String me, String chatId, String text) { return postMessage(me, chatId, obj("type", "text", "content", text)); }

    public synchronized Message editMessage(String me, String messageId, String content) {
        Message m = visibleMessage(me, messageId);
        if (!m.senderId.equals(me)) throw new Failure(403, "Можно изменить только своё сообщение");
        if (m.deleted) throw new Failure(400, "Сообщение удалено");
        if (blank(content)) throw new Failure(400, "Пустое сообщение");
        m.content = content;
        m.edited = true;
        m.updatedAt = now();
        push(chats.get(m.chatId).members.keySet(), "message.edited", messageJson(m));
        return m;
    }

    /** The sender, or owner and admins of a group or channel; the message stays as a tombstone. */
    public synchronized void deleteMessage(String me, String messageId) {
        Message m = visibleMessage(me, messageId);
        Chat c = chats.get(m.chatId);
        if (!m.senderId.equals(me) && (c.type.equals("direct") || !MANAGERS.contains(c.members.get(me)))) {
            throw new Failure(403, "Недостаточно прав");
        }
        m.deleted = true;
        m.content = m.fileUrl = m.fileName = null;
        m.fileSize = null;
        m.reactions.clear();
        m.updatedAt = now();
        push(c.members.keySet(), "message.deleted", obj("chat_id", c.id, "message_id", m.id));
        if (m.id.equals(c.pinnedMessageId)) {
            c.pinnedMessageId = null;
            push(c.members.keySet(), "chat.pinned", obj("chat_id", c.id));
        }
    }

    public synchronized Message react(String me, String messageId, String emoji, boolean add) {
        Message m = visibleMessage(me, messageId);
        if (blank(emoji)) throw new Failure(400, "Нет реакции");
        if (m.deleted) throw new Failure(400, "Сообщение удалено");
        List<String> who = m.reactions.computeIfAbsent(emoji, k -> new ArrayList<>());
        if (add && !who.contains(me)) who.add(me);
        if (!add) who.remove(me);
        if (who.isEmpty()) m.reactions.remove(emoji);
        JsonArray groups = new JsonArray();
        m.reactions.forEach((e, ids) -> groups.add(obj("emoji", e, "userIds", ids)));
        push(chats.get(m.chatId).members.keySet(), "message.reaction", obj("chat_id", m.chatId, "message_id", m.id, "reactions", groups));
        return m;
    }

    /** Newest first, in the user's chats, case-insensitive on content. */
    public synchronized List<Message> searchMessages(String me, String q, String limit) {
        List<Message> out = new ArrayList<>();
        if (blank(q)) return out;
        String needle = q.trim().toLowerCase();
        for (Chat c : chats.values()) {
            if (!c.members.containsKey(me)) continue;
            for (Message m : c.messages) if (!m.deleted && m.content != null && m.content.toLowerCase().contains(needle)) out.add(m);
        }
        out.sort(Comparator.comparingLong((Message m) -> m.seq).reversed());
        int n = limit == null ? 30 : Integer.parseInt(limit);
        return new ArrayList<>(out.subList(0, Math.min(n, out.size())));
    }

    // ---- the socket ----

    private final class Connection extends WebSocketListener {
        final String userId;
        Connection(String userId) { this.userId = userId; }
        @Override public void onOpen(WebSocket ws, Response response) { connected(userId, ws); }
        @Override public void onMessage(WebSocket ws, String text) { received(userId, text); }
        @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); disconnected(userId, ws); }
        @Override public void onClosed(WebSocket ws, int code, String reason) { disconnected(userId, ws); }
        @Override public void onFailure(WebSocket ws, Throwable t, Response response) { disconnected(userId, ws); }
    }

    private synchronized void connected(String userId, WebSocket ws) {
        boolean was = isOnline(userId);
        sockets.computeIfAbsent(userId, k -> new ArrayList<>()).add(ws);
        if (!was) pushStatus(userId);
    }

    private synchronized void disconnected(String userId, WebSocket ws) {
        List<WebSocket> list = sockets.get(userId);
        if (list == null || !list.remove(ws)) return;
        if (list.isEmpty()) sockets.remove(userId);
        if (!isOnline(userId)) pushStatus(userId);
    }

    /** Takes typing.start / typing.stop {chat_id}; other frames are ignored. */
    private synchronized void received(String userId, String text) {
        try {
            JsonObject frame = parse(text);
            String type = str(frame, "type");
            JsonObject payload = frame.has("payload") && frame.get("payload").isJsonObject() ? frame.getAsJsonObject("payload") : null;
            if (("typing.start".equals(type) || "typing.stop".equals(type)) && str(payload, "chat_id") != null) {
                typing(userId, str(payload, "chat_id"), type.equals("typing.start"));
            }
        } catch (RuntimeException ignored) {
            // A malformed frame is dropped, as a real server would.
        }
    }

    /** Tells the chat's other members that the user types (or stopped). */
    public synchronized void typing(String me, String chatId, boolean isTyping) {
        Chat c = member(me, chatId);
        List<String> others = new ArrayList<>(c.members.keySet());
        others.remove(me);
        push(others, "typing", obj("chat_id", c.id, "user_id", me, "is_typing", isTyping));
    }

    /** Closes the user's open sockets ("going away"), as a server restart does; the app is expected to reconnect. */
    public synchronized void dropSockets(String userId) {
        for (WebSocket ws : new ArrayList<>(sockets.getOrDefault(userId, List.of()))) ws.close(1001, "going away");
    }

    /** Marks a user online (or not) without a socket, e.g. a second user the test drives. */
    public synchronized void setOnline(String userId, boolean online) {
        boolean was = isOnline(userId);
        if (online) forcedOnline.add(userId); else forcedOnline.remove(userId);
        if (was != isOnline(userId)) pushStatus(userId);
    }

    private void pushStatus(String userId) {
        User u = user(userId);
        boolean online = isOnline(userId);
        u.lastSeenAt = now();
        Set<String> contacts = new LinkedHashSet<>();
        for (Chat c : chats.values()) if (c.members.containsKey(userId)) contacts.addAll(c.members.keySet());
        contacts.remove(userId);
        push(contacts, "user.status", obj("user_id", userId, "is_online", online, "last_seen_at", u.lastSeenAt));
    }

    private void pushChatUpdated(Chat c) {
        for (String m : c.members.keySet()) push(List.of(m), "chat.updated", chatJson(c, m));
    }

    private void push(Iterable<String> userIds, String type, JsonElement payload) {
        String frame = GSON.toJson(obj("type", type, "payload", payload));
        for (String id : userIds) for (WebSocket ws : sockets.getOrDefault(id, List.of())) ws.send(frame);
    }

    // ---- state for tests ----

    public synchronized void setRelease(int versionCode, String versionName, String notes, byte[] apk) {
        releaseCode = versionCode;
        releaseName = versionName;
        releaseNotes = notes;
        releaseApk = apk;
        releaseDate = now();
    }

    public synchronized User userById(String id) { return users.get(id); }
    public synchronized List<User> users() { return new ArrayList<>(users.values()); }
    public synchronized Chat chat(String id) { return chats.get(id); }
    public synchronized List<Chat> chats() { return new ArrayList<>(chats.values()); }
    public synchronized Message message(String id) { return messages.get(id); }
    public synchronized List<Message> messages(String chatId) { Chat c = chats.get(chatId); return c == null ? List.of() : new ArrayList<>(c.messages); }
    public synchronized Map<String, String> members(String chatId) { Chat c = chats.get(chatId); return c == null ? Map.of() : new LinkedHashMap<>(c.members); }
    public synchronized String pinnedMessageId(String chatId) { Chat c = chats.get(chatId); return c == null ? null : c.pinnedMessageId; }

    public synchronized Map<String, List<String>> reactions(String messageId) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        Message m = messages.get(messageId);
        if (m != null) m.reactions.forEach((e, ids) -> out.put(e, new ArrayList<>(ids)));
        return out;
    }

    /** userId -> id of the last message that user has read (null when none). */
    public synchronized Map<String, String> readMarks(String chatId) {
        Map<String, String> out = new LinkedHashMap<>();
        Chat c = chats.get(chatId);
        if (c == null) return out;
        c.readSeq.forEach((u, seq) -> out.put(u, c.messages.stream().filter(m -> m.seq <= seq).map(m -> m.id).reduce((a, b) -> b).orElse(null)));
        return out;
    }

    /** Unread count of the chat as the user's chat list shows it. */
    public synchronized int unreadCount(String userId, String chatId) { return chatJson(chats.get(chatId), userId).get("unreadCount").getAsInt(); }

    public synchronized List<String> deviceTokens(String userId) { return new ArrayList<>(devices.getOrDefault(userId, List.of())); }
    public synchronized List<StoredFile> files() { return new ArrayList<>(files.values()); }
    public synchronized boolean isOnline(String userId) { return sockets.containsKey(userId) || forcedOnline.contains(userId); }
    /** Open WebSocket connections of the user. */
    public synchronized int connections(String userId) { return sockets.getOrDefault(userId, List.of()).size(); }
}
