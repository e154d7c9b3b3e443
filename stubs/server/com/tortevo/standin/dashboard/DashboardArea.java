// Stand-in for the app's backend (not available): what the dashboard loads for the signed-in user.
//   GET /np/exerciser/features                         the user's features (tiles, tabs, menu entries)
//   GET /np/exerciser/features/advancedWorkouts        the features of the workouts landing page
//   GET /np/exercisers/{uuid}/profile                  the user's profile (names, email, home club, ranking privacy)
//   GET /np/exercisers/{uuid}/companies[?withGeo=]     the clubs of the user's chain, with address, contacts, hours
//   GET /np/companies/{uuid}/contacts                  one club's phone, email and opening hours
// Every call needs the session of a signed-in user (401 otherwise); {uuid} must be that user's (403 otherwise).
// The membership (/np/exercisers/{uuid}/membership) is the check-in area's.
package com.tortevo.standin.dashboard;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.activity.ActivityArea;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import java.io.IOException;

public class DashboardArea implements Area {

    public static final String PATH_FEATURES = "/np/exerciser/features";
    public static final String PATH_ADVANCED_WORKOUTS_FEATURES = "/np/exerciser/features/advancedWorkouts";
    public static final String PATH_EXERCISERS = "/np/exercisers/";
    public static final String PATH_COMPANIES = "/np/companies/";

    /** The store the server holds. */
    public static DashboardStore store(StandInServer server) {
        return server.store(DashboardStore.class);
    }

    @Override
    public void register(StandInServer server) {
        DashboardStore store = store(server);
        server.http().createContext(PATH_FEATURES, exchange -> {
            SignInStore.User user = signedIn(server, exchange);
            if (user == null) {
                return;
            }
            String path = exchange.getRequestURI().getPath();
            if (path.equals(PATH_FEATURES)) {
                Http.sendJson(exchange, 200, store.features(user.email));
            } else if (path.equals(PATH_ADVANCED_WORKOUTS_FEATURES)) {
                Http.sendJson(exchange, 200, store.advancedWorkoutsFeatures());
            } else {
                Http.sendError(exchange, 404, "Not found");
            }
        });
        try {
            server.http().createContext(PATH_EXERCISERS, exchange -> {
                if (!handleExerciser(server, exchange)) {
                    Http.sendError(exchange, 404, "Not found");
                }
            });
        } catch (IllegalArgumentException alreadyServed) {
            // another area serves /np/exercisers/ (check-in): it hands profile and companies on to handleExerciser
        }
        server.http().createContext(PATH_COMPANIES, exchange -> {
            SignInStore.User user = signedIn(server, exchange);
            if (user == null) {
                return;
            }
            String[] parts = exchange.getRequestURI().getPath().substring(PATH_COMPANIES.length()).split("/");
            SignInStore.Club club = parts.length == 2 && parts[1].equals("contacts")
                    ? SignInArea.store(server).club(parts[0]) : null;
            if (club == null) {
                Http.sendError(exchange, 404, "No such club");
            } else {
                JsonNode details = store.clubDetails(club.name);
                ObjectNode contacts = Http.MAPPER.createObjectNode();
                contacts.put("uuid", club.uuid);
                contacts.put("name", club.name);
                contacts.set("phone", text(details, "phone"));
                contacts.set("email", text(details, "email"));
                contacts.set("workingHours", details.has("workingHours")
                        ? details.get("workingHours") : Http.MAPPER.createArrayNode());
                contacts.set("workingHoursFreeText", text(details, "workingHoursFreeText"));
                Http.sendJson(exchange, 200, contacts);
            }
        });
    }

    /**
     * Answers GET /np/exercisers/{uuid}/profile and /companies; @return false (nothing sent) for other paths, so
     * that an area sharing the /np/exercisers/ context can answer them.
     */
    public static boolean handleExerciser(StandInServer server, HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(PATH_EXERCISERS.length()).split("/");
        if (parts.length != 2 || !(parts[1].equals("profile") || parts[1].equals("companies"))) {
            return false;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            return false; // a profile update is the analysis area's
        }
        SignInStore.User user = signedIn(server, exchange);
        if (user == null) {
            return true;
        }
        if (!parts[0].equals(user.uuid)) {
            Http.sendError(exchange, 403, "Not your account");
        } else if (parts[1].equals("profile")) {
            Http.sendJson(exchange, 200, profile(server, user));
        } else {
            Http.sendJson(exchange, 200, companies(server, store(server), user,
                    !"false".equals(Http.query(exchange).get("withGeo"))));
        }
        return true;
    }

    private static JsonNode text(JsonNode details, String field) {
        JsonNode value = details.get(field);
        return value != null ? value : Http.MAPPER.nullNode();
    }

    /** The user of the request's session, or null after answering 401. */
    private static SignInStore.User signedIn(StandInServer server, HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            Http.sendError(exchange, 405, "Method not allowed");
            return null;
        }
        SignInStore.User user = SignInArea.store(server).sessionUser(Http.sessionId(exchange));
        if (user == null) {
            Http.sendError(exchange, 401, "Not signed in");
        }
        return user;
    }

    private static ObjectNode profile(StandInServer server, SignInStore.User user) {
        ObjectNode profile = Http.MAPPER.createObjectNode();
        profile.put("uuid", user.uuid);
        profile.put("firstname", user.firstName);
        profile.put("lastname", user.lastName);
        profile.put("email", user.email);
        profile.put("birthday", user.dateOfBirth);
        profile.put("homeClubUuid", user.homeClubUuid);
        profile.put("homeClubName", user.homeClubName);
        // whether the member's ranking entry is public (the activity area keeps it)
        profile.put("publicProfile", ActivityArea.store(server).join(user.uuid, user.email,
                (user.firstName + " " + user.lastName).trim()).isPublic);
        return profile;
    }

    /** The clubs of the user's chain, the home club first. */
    private static ArrayNode companies(StandInServer server, DashboardStore store, SignInStore.User user,
                                       boolean withGeo) {
        ArrayNode companies = Http.MAPPER.createArrayNode();
        SignInStore.Brand brand = SignInArea.store(server).brandOfClub(user.homeClubUuid);
        if (brand == null) {
            return companies;
        }
        for (SignInStore.Club club : brand.clubs) {
            JsonNode details = store.clubDetails(club.name);
            ObjectNode company = Http.MAPPER.createObjectNode();
            company.put("uuid", club.uuid);
            company.put("name", club.name);
            company.put("brandName", brand.chainName);
            company.set("phone", text(details, "phone"));
            company.set("email", text(details, "email"));
            company.set("workingHours", details.has("workingHours")
                    ? details.get("workingHours") : Http.MAPPER.createArrayNode());
            company.set("workingHoursFreeText", text(details, "workingHoursFreeText"));
            company.set("externalMappingId", text(details, "externalMappingId"));
            ObjectNode address = company.putObject("address");
            address.put("addressLine1", club.addressLine1);
            address.put("city", club.city);
            address.put("postalCode", club.postalCode);
            address.put("stateOrProvince", club.state);
            address.put("country", club.country);
            address.set("timezone", text(details, "timezone"));
            if (withGeo && details.has("lat")) {
                address.set("lat", details.get("lat"));
                address.set("lng", details.get("lng"));
            }
            if (club.uuid.equals(user.homeClubUuid)) {
                companies.insert(0, company);
            } else {
                companies.add(company);
            }
        }
        return companies;
    }
}
