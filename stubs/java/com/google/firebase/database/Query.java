// Stand-in for Firebase Realtime Database's Query (not served by any registry): reads go to the
// stand-in server's REST tree (GET <volt.server>/firebase/<path>.json, with orderBy/equalTo) on a
// background thread, and the listener is called on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads and writes go over plain HTTP to the REST tree on one daemon thread, with no local cache,
 * offline queue or live sync, unlike the library's client.
 */
public class Query {
    // One thread, so writes reach the server in the order they were made.
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "firebase-database");
        t.setDaemon(true);
        return t;
    });

    final String path;
    private final String orderBy;
    private final String equalTo;

    Query(String path, String orderBy, String equalTo) {
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String child) {
        return new Query(path, child, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(path, orderBy, value);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            try {
                // A filter is sent only when both orderByChild and equalTo are set; either one
                // alone fetches the whole node unfiltered, whereas the library would still order
                // or filter by it.
                String query = orderBy == null || equalTo == null ? ""
                        : "?orderBy=" + URLEncoder.encode(JSONObject.quote(orderBy), "UTF-8")
                        + "&equalTo=" + URLEncoder.encode(JSONObject.quote(equalTo), "UTF-8");
                final Object value = toJava(new JSONTokener(call("GET", query, null)).nextValue());
                main.post(() -> listener.onDataChange(new DataSnapshot(value)));
            } catch (final Exception e) {
                // Any failure, network or parse errors included, ends in onCancelled here, where
                // the library's client would wait for a connection instead of failing.
                main.post(() -> listener.onCancelled(new DatabaseError()));
            }
        });
    }

    /** Sends a write in the background; like the real client, nobody waits for it. */
    void write(final String method, final Object value) {
        final String body = String.valueOf(toJson(value));
        NETWORK.execute(() -> {
            try {
                call(method, "", body);
            } catch (Exception e) {
                // A failed write is only logged and then dropped; the library's client keeps it
                // queued and retries.
                e.printStackTrace();
            }
        });
    }

    private String call(String method, String query, String body) throws Exception {
        String server = System.getProperty("volt.server", "http://127.0.0.1:8088");
        StringBuilder url = new StringBuilder(server).append("/firebase");
        for (String key : path.split("/"))
            if (!key.isEmpty())
                url.append('/').append(URLEncoder.encode(key, "UTF-8").replace("+", "%20"));
        HttpURLConnection c = (HttpURLConnection) new URL(url + ".json" + query).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
            throw new java.io.IOException("HTTP " + c.getResponseCode() + " for " + c.getURL());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                bytes.write(buf, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    /** JSON as Firebase hands it out: objects as Map, arrays as List, whole numbers as Long, null for none. */
    private static Object toJava(Object json) {
        if (json == null || json == JSONObject.NULL)
            return null;
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONObject o = (JSONObject) json;
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String k = keys.next();
                map.put(k, toJava(o.opt(k)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++)
                list.add(toJava(((JSONArray) json).opt(i)));
            return list;
        }
        if (json instanceof Integer)
            return ((Integer) json).longValue();
        return json;
    }

    /** A value as Firebase stores it: beans by their public getters and fields (getUserId -> userId, isUsed -> used), nulls left out. */
    private static Object toJson(Object value) {
        if (value == null)
            return JSONObject.NULL;
        if (value instanceof String || value instanceof Number || value instanceof Boolean)
            return value;
        if (value instanceof Character || value instanceof Enum)
            return value.toString();
        try {
            if (value instanceof Map) {
                JSONObject o = new JSONObject();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
                    if (e.getValue() != null)
                        o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return o;
            }
            if (value instanceof Collection || value.getClass().isArray()) {
                JSONArray a = new JSONArray();
                if (value instanceof Collection) {
                    for (Object item : (Collection<?>) value)
                        a.put(toJson(item));
                } else {
                    for (int i = 0; i < Array.getLength(value); i++)
                        a.put(toJson(Array.get(value, i)));
                }
                return a;
            }
            JSONObject o = new JSONObject();
            for (Field f : value.getClass().getFields())
                if (!Modifier.isStatic(f.getModifiers()) && f.get(value) != null)
                    o.put(f.getName(), toJson(f.get(value)));
            for (Method m : value.getClass().getMethods()) {
                String n = m.getName();
                int prefix = n.startsWith("get") ? 3 : n.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
                if (prefix == 0 || n.length() == prefix || m.getParameterTypes().length > 0
                        || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class)
                    continue;
                Object v = m.invoke(value);
                if (v != null)
                    o.put(Character.toLowerCase(n.charAt(prefix)) + n.substring(prefix + 1), toJson(v));
            }
            return o;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot store " + value.getClass().getName(), e);
        }
    }
}
