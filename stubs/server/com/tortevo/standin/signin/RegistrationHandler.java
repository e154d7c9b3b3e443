// Stand-in for the app's backend (not available): POST /np/exerciser/registration. Checks the form
// the registration screen sends (club, names, email, password, terms), refuses a taken email, stores
// the new user in its home club's chain and signs it in (JSESSIONID cookie), so the login then
// accepts the same credentials.
package com.tortevo.standin.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class RegistrationHandler implements HttpHandler {

    public static final String PATH = "/np/exerciser/registration";
    static final int MIN_PASSWORD_LENGTH = 6;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final SignInStore store;

    public RegistrationHandler(SignInStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange http) throws IOException {
        Exchange ex = new Exchange(http);
        if (!"POST".equals(ex.method())) {
            ex.send(405, Exchange.map("message", "Method not allowed"));
            return;
        }
        Map<String, Object> json = ex.json();
        String clubUuid = str(json, "homeClubUuid");
        String email = str(json, "email");
        String password = str(json, "password");
        String firstName = str(json, "firstName");
        String lastName = str(json, "lastName");

        Map<String, Object> errors = new LinkedHashMap<>();
        SignInStore.Club club = Exchange.isBlank(clubUuid) ? null : store.club(clubUuid);
        if (club == null) errors.put("homeClubUuid", "Unknown club");
        if (Exchange.isBlank(firstName)) errors.put("firstName", "may not be empty");
        if (Exchange.isBlank(lastName)) errors.put("lastName", "may not be empty");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) errors.put("email", "not a valid email");
        if (password == null || password.length() < MIN_PASSWORD_LENGTH)
            errors.put("password", "must have at least " + MIN_PASSWORD_LENGTH + " characters");
        if (!Boolean.TRUE.equals(json.get("termsAccepted"))) errors.put("termsAccepted", "must be accepted");

        synchronized (store) {
            if (errors.isEmpty() && store.user(email) != null) errors.put("email", "Email is already taken");
            if (!errors.isEmpty()) {
                ex.send(400, Exchange.map("message", "Validation failed", "errors", errors));
                return;
            }
            SignInStore.Brand brand = store.brandOfClub(clubUuid);
            SignInStore.User user = new SignInStore.User();
            user.email = email.trim();
            user.password = password;
            user.firstName = firstName.trim();
            user.lastName = lastName.trim();
            user.barcode = str(json, "barcode");
            user.dateOfBirth = str(json, "dateOfBirth");
            user.homeClubUuid = club.uuid;
            user.homeClubName = club.name;
            user.chainUuid = brand.chainUuid;
            user.chainName = brand.chainName;
            user.verified = false;
            store.addUser(user);
            String sessionId = store.openSession(user);
            http.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/; HttpOnly");
            ex.send(201, LoginHandler.profile(user));
        }
    }

    private static String str(Map<String, Object> json, String key) {
        Object value = json.get(key);
        return value == null ? null : value.toString();
    }
}
