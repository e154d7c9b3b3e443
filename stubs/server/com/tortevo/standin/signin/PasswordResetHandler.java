// Stand-in for the app's backend (not available): POST /np/exerciser/password/reset. Records that a reset
// email was asked for the user (the stand-in sends no mail); 404 when no user has that email.
package com.tortevo.standin.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class PasswordResetHandler implements HttpHandler {

    public static final String PATH = "/np/exerciser/password/reset";

    private final SignInStore store;

    public PasswordResetHandler(SignInStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange http) throws IOException {
        Exchange ex = new Exchange(http);
        if (!"POST".equals(ex.method())) {
            ex.send(405, Exchange.map("message", "Method not allowed"));
            return;
        }
        String username = ex.form().get("username");
        if (Exchange.isBlank(username) || !store.requestPasswordReset(username)) {
            ex.send(404, Exchange.map("message", "No user with this email"));
            return;
        }
        ex.send(200, Exchange.map("message", "Reset email sent"));
    }
}
