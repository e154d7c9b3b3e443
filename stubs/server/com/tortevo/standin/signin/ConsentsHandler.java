// Stand-in for the app's backend (not available): GET/POST /np/exerciser/consents. Tells the signed-in
// user (by session cookie) which privacy documents they agreed to, and records a new agreement.
package com.tortevo.standin.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

public class ConsentsHandler implements HttpHandler {

    public static final String PATH = "/np/exerciser/consents";

    private final SignInStore store;

    public ConsentsHandler(SignInStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange http) throws IOException {
        Exchange ex = new Exchange(http);
        String sessionId = ex.sessionId();
        SignInStore.User user = sessionId == null ? null : store.sessionUser(sessionId);
        if (user == null) {
            ex.send(401, Exchange.map("message", "Not signed in"));
            return;
        }
        synchronized (store) {
            if ("POST".equals(ex.method())) {
                Map<String, String> form = ex.form();
                if ("true".equals(form.get("privacyPolicyAccepted"))) user.privacyPolicyAccepted = true;
                if ("true".equals(form.get("termsAccepted"))) user.termsAccepted = true;
            }
            ex.send(200, Exchange.map("privacyPolicyAccepted", user.privacyPolicyAccepted,
                    "termsAccepted", user.termsAccepted));
        }
    }
}
