/*
 * Sends real requests through VolleyRequest and checks which listener callback fires: a request
 * made with a code gets that code back along with the JSON, and a server that refuses the
 * connection gives onError. The listener writes into arrays, and TestServer.await polls them.
 */
package com.torberen.volt.volt.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.torberen.volt.volt.TestServer;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.utility.Constants;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class VolleyRequestTest {

    /**
     * One-element arrays let the anonymous listener store results. JUnit builds a new test object
     * for each test, so these start empty every time.
     */
    private final JSONObject[] answer = new JSONObject[1];
    private final int[] code = {0};
    private final String[] error = new String[1];
    private final ServerResponseListener listener = new ServerResponseListener() {
        @Override
        public void onSuccess(JSONObject jsonObject) {
            answer[0] = jsonObject;
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int requestCode) {
            answer[0] = jsonObject;
            code[0] = requestCode;
        }

        @Override
        public void onError(String message) {
            // A null message is stored as "", so the waits that check for non-null still end on an
            // error.
            error[0] = message == null ? "" : message;
        }
    };

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void postWithCodeAnswersThatCode() throws Exception {
        JSONObject body = new JSONObject().put("username", "volley-user@example.com").put("device_id", "d1")
                .put("version_number", 52).put("is_android", true);
        // This constructor takes a request code, which must come back through the two-argument
        // onSuccess.
        new VolleyRequest(RuntimeEnvironment.getApplication(), Constants.GET_USER_CREDITS, body.toString(),
                Constants.REQUEST2, listener).executeToServer();
        TestServer.await(() -> answer[0] != null || error[0] != null);
        assertNull(error[0]);
        assertEquals(Constants.REQUEST2, code[0]);
        // The credits answer must hold a debit_point_details array.
        assertNotNull(answer[0].optJSONArray("debit_point_details"));
    }

    @Test
    public void serverDownReportsError() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // A full URL is passed instead of a Constants path, so the request goes to the closed port
        // and not to volt.server.
        new VolleyRequest(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + closedPort + "/api/v1/user_details/",
                "{}", listener).executeToServer();
        TestServer.await(() -> error[0] != null);
        // A refused request must not also report success.
        assertNull(answer[0]);
    }
}
