package com.torberen.volt.volt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Starts the stand-in server once and points the app at it (the volt.server setting), before the
 * app's classes read it; resets the app's singletons between tests; waits for answers.
 */
public final class TestServer {

    /**
     * Shared by every test in the run; started once and never stopped here.
     */
    private static StandInServer server;

    private TestServer() {
    }

    /**
     * Synchronized so that calls racing from several threads start only one server.
     */
    public static synchronized StandInServer start() {
        if (server == null) {
            // Port 0 lets the system pick a free port; the real port is read back below.
            server = StandInServer.start(0, Paths.get("stubs/server/data.json"));
            // Set once, before any app class reads the setting, since the server never moves.
            System.setProperty("volt.server", "http://127.0.0.1:" + server.port());
        }
        // Runs on every call, even when the server is already up.
        resetSingletons();
        return server;
    }

    public static StandInServer server() {
        // Resets the singletons too, as start does.
        return start();
    }

    /** Registers a new account on the server, with the password "pw". */
    public static void register(String username) throws IOException {
        // Needs start to have set volt.server first.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("volt.server")
                + "/api/v1/register_user/").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The user name goes into the JSON as is, so it must not contain quotes or
            // backslashes.
            out.write(("{\"username\":\"" + username + "\",\"password\":\"pw\",\"name\":\"Tester\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Reading the answer sends the request; an error status throws IOException and fails the
        // caller.
        connection.getInputStream().close();
    }

    /** A new account, signed in the way the app stores a sign-in; gives its user name. */
    public static String signIn(String prefix) throws IOException {
        String user = prefix + System.nanoTime() + "@wordapp.example";
        register(user);
        UserPreferences.getInstance().setLoginstatus(true);
        UserPreferences.getInstance().setUsername(user);
        return user;
    }

    /** Idles the main looper until the condition holds (Volley answers there), for at most 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles before the first check, so a condition met by pending tasks returns without
            // sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so the last idle still gets a check.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Gives the network threads time to answer between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Each test has a new application, so the singletons that hold the last one's files go. */
    private static void resetSingletons() {
        clear("com.torberen.volt.volt.data.local.UserPreferences", "userPreferences");
        // Closed after its field is cleared so the last application's database files are released;
        // null if no test opened it.
        VoltDatabase database = (VoltDatabase) clear("com.torberen.volt.volt.database.VoltDatabase", "VOLT_DATABASE");
        if (database != null)
            database.close();
    }

    /** Sets the static field to null and gives what it held. */
    private static Object clear(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            Object held = field.get(null);
            field.set(null, null);
            return held;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
