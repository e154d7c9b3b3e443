// Stand-in for the app's backend (not available): GET /np/exerciser/lookup?email=. Whether a user with
// that email exists (guests don't count).
package com.tortevo.standin.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class LookupHandler implements HttpHandler {

    public static final String PATH = "/np/exerciser/lookup";

    private final SignInStore store;

    public LookupHandler(SignInStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange http) throws IOException {
        Exchange ex = new Exchange(http);
        String email = ex.query.get("email");
        SignInStore.User user = Exchange.isBlank(email) ? null : store.user(email);
        if (user == null || "GUEST".equals(user.membershipType)) {
            ex.send(404, Exchange.map("exists", false));
        } else {
            ex.send(200, Exchange.map("exists", true));
        }
    }
}
