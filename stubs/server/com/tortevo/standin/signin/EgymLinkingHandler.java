// Stand-in for the app's backend (not available): the signed-in user's link to an eGym account.
//   GET  /np/exerciser/egym/linking                    {status: linked|not_linked, egymEmail}
//   POST /np/exerciser/egym/linking (email, password)  links an existing eGym account (401 wrong password, 404 none)
//   POST /np/exerciser/egym/account (email, password)  creates an eGym account and links it (409 if it exists)
package com.tortevo.standin.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

public class EgymLinkingHandler implements HttpHandler {

    public static final String LINKING_PATH = "/np/exerciser/egym/linking";
    public static final String ACCOUNT_PATH = "/np/exerciser/egym/account";

    private final SignInStore store;

    public EgymLinkingHandler(SignInStore store) {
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
                String email = form.get("email");
                String password = form.get("password");
                if (Exchange.isBlank(email) || Exchange.isBlank(password)) {
                    ex.send(400, Exchange.map("message", "Email and password are required"));
                    return;
                }
                String known = store.egymPassword(email);
                if (ex.path.equals(ACCOUNT_PATH)) {
                    if (known != null) {
                        ex.send(409, Exchange.map("message", "An eGym account with this email exists"));
                        return;
                    }
                    store.addEgymAccount(email, password);
                } else if (known == null) {
                    ex.send(404, Exchange.map("message", "No eGym account with this email"));
                    return;
                } else if (!known.equals(password)) {
                    ex.send(401, Exchange.map("cause", "badCredentials", "message", "Wrong email or password"));
                    return;
                }
                user.egymEmail = email;
            }
            ex.send(200, Exchange.map("status", user.egymEmail != null ? "linked" : "not_linked",
                    "egymEmail", user.egymEmail));
        }
    }
}
