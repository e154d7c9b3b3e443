// Stand-in for the eGym sign-in service (not available): POST /egym/auth/login (email, password, homeClubUuid), the
// call the eGym authentication SDK makes, and POST /egym/auth/magic-link (email), which emails an eGym account a
// sign-in link (counted in the store; 404 when there is no such account). Checks the eGym account's password, finds the member linked to it (a
// non-MMS sign-in with a home club makes that member, with the account's names, in the club's chain when there is none) and answers with the
// member's profile and a session, as the app's own login does; refusals name their cause.
package com.tortevo.standin.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

public class EgymLoginHandler implements HttpHandler {

    public static final String PATH = "/egym/auth/login";
    public static final String MAGIC_LINK_PATH = "/egym/auth/magic-link";

    private final SignInStore store;

    public EgymLoginHandler(SignInStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange http) throws IOException {
        Exchange ex = new Exchange(http);
        if (!"POST".equals(ex.method())) {
            ex.send(405, Exchange.map("message", "Method not allowed"));
            return;
        }
        Map<String, String> form = ex.form();
        String email = form.get("email");
        String password = form.get("password");
        String homeClubUuid = form.get("homeClubUuid");
        if (ex.path.equals(MAGIC_LINK_PATH)) {
            if (Exchange.isBlank(email) || store.egymPassword(email) == null) {
                ex.send(404, Exchange.map("message", "No eGym account with this email"));
                return;
            }
            store.magicLinkSent(email);
            ex.send(200, Exchange.map("sent", true));
            return;
        }
        synchronized (store) {
            String known = Exchange.isBlank(email) ? null : store.egymPassword(email);
            if (known == null || !known.equals(password)) {
                ex.send(401, Exchange.map("cause", "badCredentials", "message", "Wrong email or password"));
                return;
            }
            SignInStore.User user = store.userLinkedToEgym(email);
            SignInStore.Brand brand = Exchange.isBlank(homeClubUuid) ? null : store.brandOfClub(homeClubUuid);
            if (user == null && brand != null) {
                SignInStore.Club club = store.club(homeClubUuid);
                user = new SignInStore.User();
                user.email = email;
                user.password = password;
                user.egymEmail = email;
                user.firstName = store.egymName(email)[0];
                user.lastName = store.egymName(email)[1];
                user.chainUuid = brand.chainUuid;
                user.chainName = brand.chainName;
                user.homeClubUuid = club.uuid;
                user.homeClubName = club.name;
                store.addUser(user);
            }
            if (user == null) {
                ex.send(404, Exchange.map("cause", "profileNotFound", "message", "eGym user\u2019s profile not found"));
                return;
            }
            if (brand != null && !brand.chainUuid.equals(user.chainUuid)) {
                ex.send(400, Exchange.map("cause", "notInChain", "message", "User does not belong to chain"));
                return;
            }
            if (!"ACTIVE".equals(user.membershipStatus)) {
                ex.send(403, Exchange.map("cause", user.membershipStatus, "message", "Membership check failed"));
                return;
            }
            String sessionId = store.openSession(user);
            http.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/; HttpOnly");
            ex.send(200, LoginHandler.profile(user));
        }
    }
}
