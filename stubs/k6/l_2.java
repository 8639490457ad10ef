// Stand-in for Gson's com.google.gson.Gson (obfuscated k6.l_2), handing on to a real Gson: h toJson(value),
// i toJson(element), j toJson(value, type, treeWriter), b fromJson(class, json) (arguments as the code passes them),
// c fromJson(json, typeToken), d fromJson(element, class); also toJson/fromJson under their own names.
// A k6 element type asked of fromJson is parsed as a tree.
package k6;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class l_2 {
    public final Gson real;

    public l_2() {
        this(new Gson());
    }

    public l_2(Gson real) {
        this.real = real;
    }

    public String h(Object value) {
        return toJson(value);
    }

    public String i(n_2 element) {
        return real.toJson(element.real());
    }

    public void j(Object value, Type type, n6.i_2 writer) {
        writer.r = n_2.of(real.toJsonTree(value, type));
    }

    public Object b(Class type, String json) {
        return fromJson(json, type);
    }

    public Object c(String json, TypeToken type) {
        return fromJson(json, type);
    }

    public Object d(n_2 element, Class type) {
        if (n_2.class.isAssignableFrom(type)) {
            return type.cast(n_2.of(element.real()));
        }
        return real.fromJson(element.real(), type);
    }

    public String toJson(Object value) {
        if (value instanceof n_2) {
            return real.toJson(((n_2) value).real());
        }
        return real.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        if (n_2.class.isAssignableFrom(type)) {
            return json == null ? null : type.cast(n_2.of(JsonParser.parseString(json)));
        }
        return real.fromJson(json, type);
    }

    public <T> T fromJson(String json, TypeToken<T> type) {
        return real.fromJson(json, type);
    }
}
