// Stand-in for the app's backend (not available): POST /np/exerciser/guest-login. Signs in the guest with
// the given id again, or makes a new guest (no email, no password) in the first club of the first brand.
package com.tortevo.standin.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class GuestLoginHandler implements HttpHandler {

    public static final String PATH = "/np/exerciser/guest-login";

    private final SignInStore store;

    public GuestLoginHandler(SignInStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange http) throws IOException {
        Exchange ex = new Exchange(http);
        if (!"POST".equals(ex.method())) {
            ex.send(405, Exchange.map("message", "Method not allowed"));
            return;
        }
        String guestUuid = ex.form().get("guestUuid");
        synchronized (store) {
            SignInStore.User guest = Exchange.isBlank(guestUuid) ? null : store.user("guest-" + guestUuid);
            if (guest == null) {
                guest = new SignInStore.User();
                guest.email = "guest-" + guest.uuid;
                guest.password = "";
                guest.firstName = "Guest";
                guest.lastName = "";
                guest.membershipType = "GUEST";
                if (!store.brands().isEmpty() && !store.brands().get(0).clubs.isEmpty()) {
                    SignInStore.Brand brand = store.brands().get(0);
                    guest.chainUuid = brand.chainUuid;
                    guest.chainName = brand.chainName;
                    guest.homeClubUuid = brand.clubs.get(0).uuid;
                    guest.homeClubName = brand.clubs.get(0).name;
                }
                store.addUser(guest);
            }
            String sessionId = store.openSession(guest);
            http.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/; HttpOnly");
            ex.send(200, LoginHandler.profile(guest));
        }
    }
}
