/*
 * Static helpers for the chat code: reading optional fields from Gson objects, mapping upload URLs
 * to the server hosts, parsing timestamps, ordering and de-duplicating messages, and formatting
 * sizes, dates and last-seen text in Russian. parseInstant is the shared entry point:
 * sortByCreatedAt, formatLastSeen and formatMessageDate all go through it, and each treats
 * Instant.EPOCH as "no usable time". The static block fills the color, formatter and month tables
 * when the class loads. instantCache is one map shared by every caller on every thread.
 */
package app.chat;

import android.webkit.MimeTypeMap;

import java.net.URLEncoder;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import su.valvoza.android.ValvozaMessage;

public abstract class ChatUtils {
    /**
     * Six u6.e_2 pairs of z0.s_2 colors, built once in the static block.
     */
    public static final List avatarColors;
    /**
     * Maps raw timestamp text to its parsed Instant. Text that fails to parse is stored as EPOCH,
     * so each bad string is parsed only once until the map is cleared.
     */
    public static final ConcurrentHashMap<String, Instant> instantCache;
    public static final DateTimeFormatter timeFormatter;
    public static final DateTimeFormatter dayMonthFormatter;
    public static final DateTimeFormatter fullDateFormatter;
    /**
     * Twelve month names in calendar order, so index 0 is January.
     */
    public static final List russianMonthNames;

    /**
     * Returns the message id passed through p7.h_2.D0 with 8, a hyphen, then the cleaned file name
     * passed through p7.h_2.D0 with 80.
     */
    public static final String makeSafeFileName(ValvozaMessage valvozaMessage) {
        String safeName;
        String nonBlankName;
        h7.j_2.e(valvozaMessage, "message");
        String fileName = valvozaMessage.getFileName();
        String str = "file";
        // A null name, or one for which p7.h_2.w0 returns true, keeps the default "file".
        if (fileName != null && (nonBlankName = (p7.h_2.w0(fileName) ^ true ? fileName : null)) != null) {
            str = nonBlankName;
        }
        // Every character that is not an ASCII letter, digit, dot, underscore, hyphen,
        // parenthesis, space or Cyrillic letter becomes "_". For example, "a/b?.pdf" becomes
        // "a_b_.pdf". The pattern is compiled again on each call.
        Pattern patternCompile = Pattern.compile("[^A-Za-z0-9._\\-()\\p{IsCyrillic} ]");
        h7.j_2.d(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(str).replaceAll("_");
        h7.j_2.d(strReplaceAll, "replaceAll(...)");
        safeName = p7.h_2.D0(strReplaceAll, 80);
        return p7.h_2.D0(valvozaMessage.getId(), 8) + "-" + safeName;
    }

    /**
     * Returns false when the key is absent, when its holder is a JsonNull, or when the read yields a
     * u6.f_2. A throw from the read is caught here rather than propagated.
     */
    public static final boolean getBoolean(JsonObject valueMap, String key) {
        h7.j_2.e(valueMap, "<this>");
        JsonElement valueHolder = valueMap.get(key);
        if (valueHolder == null) {
            return false;
        }
        // A JSON null is treated like a missing value, so it falls through to false.
        if (valueHolder instanceof JsonNull) {
            valueHolder = null;
        }
        if (valueHolder != null) {
            Object result;
            try {
                result = valueHolder.getAsBoolean();
            } catch (Throwable th) {
                result = q2.e_2.i(th);
            }
            Boolean bool = (Boolean) (result instanceof u6.f_2 ? null : result);
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        return false;
    }

    /**
     * Returns null for an absent key or a JSON null. A throw from getAsString is caught, and a
     * result that is a u6.f_2 also gives null, so callers never see an exception from the read.
     */
    public static final String getString(JsonObject valueMap, String key) {
        h7.j_2.e(valueMap, "<this>");
        JsonElement valueHolder = valueMap.get(key);
        if (valueHolder == null) {
            return null;
        }
        if (valueHolder instanceof JsonNull) {
            valueHolder = null;
        }
        if (valueHolder == null) {
            return null;
        }
        Object result;
        try {
            result = valueHolder.getAsString();
        } catch (Throwable th) {
            result = q2.e_2.i(th);
        }
        return (String) (result instanceof u6.f_2 ? null : result);
    }

    public static final String toMediaUrl(String url) {
        // The valvoza.server property names one server for the API and, under /uploads/, the media.
        String api = System.getProperty("valvoza.server", "https://api.messenger.example");
        // When the property is unset, media goes to a separate fixed host while api stays on the
        // default API host. When it is set, both share one host.
        String media = System.getProperty("valvoza.server") != null ? api + "/uploads/" : "https://media.messenger.example/";
        // Null text and text for which p7.h_2.w0 returns true give null. Otherwise the checks run
        // in order: the full api + "/uploads/" form, then "/uploads/", then "/". Any other text is
        // returned unchanged.
        if (url != null && !p7.h_2.w0(url)) {
            if (p7.o_2.n0(url, api + "/uploads/", false)) {
                return p7.o_2.l0(url, api + "/uploads/", media);
            }
            if (p7.o_2.n0(url, "/uploads/", false)) {
                return media.concat(p7.h_2.z0(url, "/uploads/"));
            }
            if (p7.o_2.n0(url, "/", false)) {
                return api.concat(url);
            }
            p7.o_2.n0(url, "http", false);
            return url;
        }
        return null;
    }

    static {
        // Each pair holds two colors made from the listed long values through z0.o_2.c.
        avatarColors = l4.a_2.u(new u6.e_2[]{
                new u6.e_2(new z0.s_2(z0.o_2.c(4282090230L)), new z0.s_2(z0.o_2.c(4281908728L))),
                new u6.e_2(new z0.s_2(z0.o_2.c(4284704497L)), new z0.s_2(z0.o_2.c(4289222135L))),
                new u6.e_2(new z0.s_2(z0.o_2.c(4279150057L)), new z0.s_2(z0.o_2.c(4280472558L))),
                new u6.e_2(new z0.s_2(z0.o_2.c(4293675161L)), new z0.s_2(z0.o_2.c(4294668677L))),
                new u6.e_2(new z0.s_2(z0.o_2.c(4294286859L)), new z0.s_2(z0.o_2.c(4294688548L))),
                new u6.e_2(new z0.s_2(z0.o_2.c(4279286145L)), new z0.s_2(z0.o_2.c(4284410580L)))});
        instantCache = new ConcurrentHashMap<>();
        // HH is the 24-hour clock. These three formatters carry no zone, so each use below adds
        // the system zone before formatting an Instant.
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("HH:mm");
        h7.j_2.d(dateTimeFormatterOfPattern, "ofPattern(...)");
        timeFormatter = dateTimeFormatterOfPattern;
        DateTimeFormatter dateTimeFormatterOfPattern2 = DateTimeFormatter.ofPattern("dd.MM");
        h7.j_2.d(dateTimeFormatterOfPattern2, "ofPattern(...)");
        dayMonthFormatter = dateTimeFormatterOfPattern2;
        DateTimeFormatter dateTimeFormatterOfPattern3 = DateTimeFormatter.ofPattern("dd.MM.yy");
        h7.j_2.d(dateTimeFormatterOfPattern3, "ofPattern(...)");
        fullDateFormatter = dateTimeFormatterOfPattern3;
        russianMonthNames = l4.a_2.u(new String[]{"января", "февраля", "марта", "апреля", "мая", "июня", "июля", "августа", "сентября", "октября", "ноября", "декабря"});
    }

    /**
     * Null or empty text returns EPOCH without touching the cache. A cache hit returns at once.
     * Otherwise Instant.parse is tried first, then OffsetDateTime.parse, and EPOCH is used if both
     * fail.
     */
    public static final Instant parseInstant(String text) {
        if (text == null || text.length() == 0) {
            Instant instant = Instant.EPOCH;
            h7.j_2.d(instant, "EPOCH");
            return instant;
        }
        ConcurrentHashMap<String, Instant> concurrentHashMap = instantCache;
        Instant instant2 = concurrentHashMap.get(text);
        if (instant2 != null) {
            return instant2;
        }
        Object obj;
        try {
            obj = Instant.parse(text);
        } catch (Throwable th) {
            obj = q2.e_2.i(th);
        }
        // Fall back to an offset date-time when the value is not a plain instant.
        if (u6.g_2.a(obj) != null) {
            try {
                obj = OffsetDateTime.parse(text).toInstant();
            } catch (Throwable th2) {
                obj = q2.e_2.i(th2);
            }
        }
        // Text that neither parser accepts ends up as EPOCH, and that value is cached as well.
        if (obj instanceof u6.f_2) {
            obj = Instant.EPOCH;
        }
        Instant instant3 = (Instant) obj;
        // Once the map holds more than 4096 entries it is emptied whole rather than losing single
        // keys; the new entry is added afterwards.
        if (concurrentHashMap.size() > 4096) {
            concurrentHashMap.clear();
        }
        concurrentHashMap.put(text, instant3);
        h7.j_2.b(instant3);
        return instant3;
    }

    /**
     * Each createdAt is parsed once into a (message, Instant) pair, the pairs are sorted with
     * InstantComparator, and the messages are read back from pair.e in that order. A message with
     * a missing or unparseable time carries EPOCH.
     */
    public static final ArrayList<ValvozaMessage> sortByCreatedAt(List<ValvozaMessage> list) {
        ArrayList arrayList = new ArrayList(v6.n_2.M(list));
        for (ValvozaMessage valvozaMessage : list) {
            Instant instant = parseInstant(valvozaMessage.getCreatedAt());
            arrayList.add(new u6.e_2(valvozaMessage, instant));
        }
        Iterable sorted = v6.m_2.e0(arrayList, new InstantComparator());
        ArrayList arrayList2 = new ArrayList(v6.n_2.M(sorted));
        for (u6.e_2 pair : (Iterable<u6.e_2>) sorted) {
            arrayList2.add((ValvozaMessage) pair.e);
        }
        return arrayList2;
    }

    /**
     * Walks v6.m_2.d0(list, list2) and keeps the first message seen for each id. HashSet.add
     * returns false for a repeated id, so later copies are dropped. The survivors are then put in
     * time order by sortByCreatedAt.
     */
    public static final ArrayList<ValvozaMessage> mergeMessages(List<ValvozaMessage> list, List<ValvozaMessage> list2) {
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (ValvozaMessage valvozaMessage : (ArrayList<ValvozaMessage>) v6.m_2.d0(list, list2)) {
            if (hashSet.add(valvozaMessage.getId())) {
                arrayList.add(valvozaMessage);
            }
        }
        return sortByCreatedAt(arrayList);
    }

    public static final String normalizePhone(String str) {
        h7.j_2.e(str, "value");
        // After p7.h_2.E0, every space, hyphen and parenthesis is removed, so "(912) 345-67-89"
        // becomes "9123456789".
        return p7.o_2.l0(p7.o_2.l0(p7.o_2.l0(p7.o_2.l0(p7.h_2.E0(str).toString(), " ", ""), "-", ""), "(", ""), ")", "");
    }

    /**
     * URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c". The checked exception that the
     * charset-name overload declares is rethrown through sneakyThrow.
     */
    public static final String urlEncode(String str) {
        try {
            h7.j_2.e(str, "<this>");
            String strEncode = URLEncoder.encode(str, "UTF-8");
            h7.j_2.d(strEncode, "encode(...)");
            return strEncode;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final String getMessageTypeLabel(ValvozaMessage valvozaMessage) {
        h7.j_2.e(valvozaMessage, "message");
        String type = valvozaMessage.getType();
        int iHashCode = type.hashCode();
        // A matching hash alone returns nothing: equals must also confirm "video", "image" or
        // "audio". Every other type, including a hash collision, falls through to "Файл".
        if (iHashCode != 93166550) {
            if (iHashCode != 100313435) {
                if (iHashCode == 112202875 && type.equals("video")) {
                    return "Видео";
                }
            } else if (type.equals("image")) {
                return "Фото";
            }
        } else if (type.equals("audio")) {
            return "Аудио";
        }
        return "Файл";
    }

    public static final String getMimeType(String str) {
        h7.j_2.e(str, "name");
        // The extension is lower-cased with Locale.US so that device-locale rules, such as the
        // Turkish dotless i, cannot change it before the MimeTypeMap lookup. An extension with no
        // match gives application/octet-stream.
        String extension = p7.h_2.C0(str);
        Locale locale = Locale.US;
        h7.j_2.d(locale, "US");
        String lowerCase = extension.toLowerCase(locale);
        h7.j_2.d(lowerCase, "toLowerCase(...)");
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
        return mimeTypeFromExtension == null ? "application/octet-stream" : mimeTypeFromExtension;
    }

    /**
     * Zero and negative sizes give "0 Б". The loop divides by 1024 while the value is at least
     * 1024 and the unit index is below l4.a_2.n(listU). A size under 1024 such as 500 stays an
     * integer, "500 Б". Larger sizes print one decimal with a dot, so 1536 would give "1.5 КБ".
     */
    public static final String formatFileSize(long size) {
        if (size <= 0) {
            return "0 Б";
        }
        List listU = l4.a_2.u(new String[]{"Б", "КБ", "МБ", "ГБ"});
        double value = size;
        int unitIndex = 0;
        for (; value >= 1024.0 && unitIndex < l4.a_2.n(listU); value /= (double) 1024, unitIndex++) {
        }
        if (unitIndex == 0) {
            return size + " " + listU.get(unitIndex);
        }
        Object[] objArr = {Double.valueOf(value), listU.get(unitIndex)};
        return String.format(Locale.US, "%.1f %s", Arrays.copyOf(objArr, 2));
    }

    /**
     * EPOCH, meaning missing or unparseable text, gives "был(а) давно". Minutes come from integer
     * division, so a future time gives zero or a negative count and reads "только что". Under 1440
     * minutes the hours are truncated, so 150 minutes shows "2 ч назад". Beyond that the date text
     * from formatMessageDate is used, which finds the value in the cache.
     */
    public static final String formatLastSeen(String str) {
        Instant instant = parseInstant(str);
        Instant instant2 = Instant.EPOCH;
        if (instant.equals(instant2)) {
            return "был(а) давно";
        }
        long minutes = (System.currentTimeMillis() - instant.toEpochMilli()) / 60000;
        if (minutes < 1) {
            return "был(а) только что";
        }
        if (minutes < 60) {
            return "был(а) " + minutes + " мин назад";
        }
        if (minutes < 1440) {
            return "был(а) " + (minutes / 60) + " ч назад";
        }
        return "был(а) " + formatMessageDate(str);
    }

    /**
     * Returns "" for EPOCH. Dates are compared in the system zone: today shows HH:mm, the day
     * before shows "вчера", the same year shows dd.MM, and older dates show dd.MM.yy.
     */
    public static final String formatMessageDate(String str) {
        Instant instant = parseInstant(str);
        if (instant.equals(Instant.EPOCH)) {
            return "";
        }
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        LocalDate localDate = instant.atZone(zoneIdSystemDefault).toLocalDate();
        LocalDate localDateNow = LocalDate.now(zoneIdSystemDefault);
        if (h7.j_2.a(localDate, localDateNow)) {
            String strFormat = timeFormatter.withZone(zoneIdSystemDefault).format(instant);
            h7.j_2.d(strFormat, "format(...)");
            return strFormat;
        }
        if (h7.j_2.a(localDate, localDateNow.minusDays(1L))) {
            return "вчера";
        }
        if (localDate.getYear() == localDateNow.getYear()) {
            String strFormat2 = dayMonthFormatter.withZone(zoneIdSystemDefault).format(instant);
            h7.j_2.d(strFormat2, "format(...)");
            return strFormat2;
        }
        String strFormat3 = fullDateFormatter.withZone(zoneIdSystemDefault).format(instant);
        h7.j_2.d(strFormat3, "format(...)");
        return strFormat3;
    }

    /**
     * ISO_INSTANT writes UTC with a trailing Z, which Instant.parse in parseInstant reads back
     * directly.
     */
    public static final String nowIsoTimestamp() {
        String strFormat = DateTimeFormatter.ISO_INSTANT.format(Instant.now());
        h7.j_2.d(strFormat, "format(...)");
        return strFormat;
    }

    // Replaces the list's contents inside a nested mutable snapshot, unless both lists already hold equal elements.
    public static final <T> void replaceContents(List<T> list, List<? extends T> list2) {
        h7.j_2.e(list, "<this>");
        // With equal sizes, the loop compares elements pair by pair. It returns only when an
        // iterator runs out, which happens only if every pair was equal. Any unequal pair, or a
        // size mismatch, goes on to the write.
        if (list.size() == list2.size()) {
            o7.l_2 wrappedFirst = v6.m_2.Q(list);
            o7.l_2 wrappedSecond = v6.m_2.Q(list2);
            Iterator it = ((Iterable) wrappedFirst.b).iterator();
            Iterator it2 = ((Iterable) wrappedSecond.b).iterator();
            do {
                if (!it.hasNext() || !it2.hasNext()) {
                    return;
                }
            } while (h7.j_2.a(it.next(), it2.next()));
        }
        // The write needs a mutable current snapshot from r0.n_2.j() and a non-null nested
        // snapshot from A. If either is missing, the exception at the end is thrown.
        r0.h_2 currentSnapshot = r0.n_2.j();
        r0.d_2 mutableSnapshot = currentSnapshot instanceof r0.d_2 ? (r0.d_2) currentSnapshot : null;
        if (mutableSnapshot != null) {
            r0.d_2 nestedSnapshot = mutableSnapshot.A(null, null);
            if (nestedSnapshot != null) {
                try {
                    // The nested snapshot is entered for the clear and addAll. The snapshot
                    // returned by j() is restored in finally even if the write throws. Only then
                    // is v().d() called.
                    r0.h_2 previousSnapshot = nestedSnapshot.j();
                    try {
                        list.clear();
                        list.addAll(list2);
                    } finally {
                        r0.h_2.p(previousSnapshot);
                    }
                    nestedSnapshot.v().d();
                } finally {
                    // Runs in finally, so c() is reached even when the write or v().d() throws.
                    nestedSnapshot.c();
                }
                return;
            }
        }
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
    }
}
