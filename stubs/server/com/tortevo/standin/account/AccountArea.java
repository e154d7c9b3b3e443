// Stand-in for the app's backend (not available): the account part's calls.
//   POST /np/exercisers/{uuid}/trainer-request   {phone, goalType, comments, topic}: the club is asked for a trainer
//   POST /np/exercisers/{uuid}/my-account/purchases {itemId, quantity, cardId}: billing stand-in, answers 402 unpaid
//   GET  /np/exercisers/{uuid}/my-account/sessions   the member's sessions and their retrieval time
//   GET  /np/exercisers/{uuid}/my-account/info       the member's account info (the cards on file)
//   GET  /np/exercisers/{uuid}/my-account/expenses?from=&to=   the member's expenses in that range (ISO 8601)
package com.tortevo.standin.account;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import java.io.IOException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the trainer requests of signed-in members: a request needs the member's own session and a phone number
 * (400 without one); it is kept in the AccountStore. Other paths under the prefix answer 404 (not ours).
 */
public class AccountArea implements Area {

    private static final Pattern TRAINER_REQUEST = Pattern.compile("^/np/exercisers/([^/]+)/trainer-request$");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX");
    private static final Pattern PURCHASES = Pattern.compile("^/np/exercisers/([^/]+)/my-account/purchases$");
    private static final Pattern SESSIONS = Pattern.compile("^/np/exercisers/([^/]+)/my-account/(sessions|info)$");
    private static final Pattern EXPENSES = Pattern.compile("^/np/exercisers/([^/]+)/my-account/expenses$");

    @Override
    public void register(StandInServer server) {
        AccountStore store = server.store(AccountStore.class);
        server.http().createContext("/np/exercisers/", exchange -> {
            Matcher expenses = EXPENSES.matcher(exchange.getRequestURI().getPath());
            if (expenses.matches() && "GET".equals(exchange.getRequestMethod())) {
                expenses(exchange, expenses.group(1), SignInArea.store(server), store);
                return;
            }
            Matcher sessions = SESSIONS.matcher(exchange.getRequestURI().getPath());
            if (sessions.matches() && "GET".equals(exchange.getRequestMethod())) {
                SignInStore.User user = SignInArea.store(server).sessionUser(Http.sessionId(exchange));
                if (user == null || !user.uuid.equals(sessions.group(1))) {
                    Http.sendError(exchange, 401, "Not signed in");
                } else {
                    JsonNode found = sessions.group(2).equals("info") ? store.info(user.email) : store.sessions(user.email);
                    Http.sendJson(exchange, 200, found != null ? found : sessions.group(2).equals("info")
                            ? Map.of("creditCards", java.util.List.of())
                            : Map.of("sessions", java.util.List.of(), "lastRetrievalTime", ""));
                }
                return;
            }
            Matcher purchases = PURCHASES.matcher(exchange.getRequestURI().getPath());
            if (purchases.matches() && "POST".equals(exchange.getRequestMethod())) {
                purchase(exchange, purchases.group(1), SignInArea.store(server), store);
                return;
            }
            Matcher m = TRAINER_REQUEST.matcher(exchange.getRequestURI().getPath());
            if (!m.matches() || !"POST".equals(exchange.getRequestMethod())) {
                Http.sendError(exchange, 404, "Not found");
                return;
            }
            trainerRequest(exchange, m.group(1), SignInArea.store(server), store);
        });
    }

    private static void trainerRequest(HttpExchange exchange, String uuid, SignInStore users, AccountStore store)
            throws IOException {
        SignInStore.User user = users.sessionUser(Http.sessionId(exchange));
        if (user == null || !user.uuid.equals(uuid)) {
            Http.sendError(exchange, 401, "Not signed in");
            return;
        }
        String raw = Http.body(exchange);
        JsonNode body = Http.MAPPER.readTree(raw == null || raw.isEmpty() ? "{}" : raw);
        String phone = body.path("phone").asText("").trim();
        if (phone.isEmpty()) {
            Http.sendError(exchange, 400, "A phone number is required");
            return;
        }
        AccountStore.TrainerRequest request = new AccountStore.TrainerRequest();
        request.userUuid = user.uuid;
        request.phone = phone;
        request.goalType = body.path("goalType").asText("");
        request.topic = body.path("topic").asText("");
        request.comments = body.path("comments").asText("");
        store.addTrainerRequest(request);
        Http.sendJson(exchange, 200, Map.of("status", "sent"));
    }

    private static void expenses(HttpExchange exchange, String uuid, SignInStore users, AccountStore store)
            throws IOException {
        SignInStore.User user = users.sessionUser(Http.sessionId(exchange));
        if (user == null || !user.uuid.equals(uuid)) {
            Http.sendError(exchange, 401, "Not signed in");
            return;
        }
        Map<String, String> query = Http.query(exchange);
        Instant from;
        Instant to;
        try {
            from = OffsetDateTime.parse(query.get("from"), ISO).toInstant();
            to = OffsetDateTime.parse(query.get("to"), ISO).toInstant();
        } catch (RuntimeException e) {
            Http.sendError(exchange, 400, "from and to must be ISO 8601 dates");
            return;
        }
        Http.sendJson(exchange, 200, store.expenses(user.email, from, to));
    }

    private static void purchase(HttpExchange exchange, String uuid, SignInStore users, AccountStore store)
            throws IOException {
        SignInStore.User user = users.sessionUser(Http.sessionId(exchange));
        if (user == null || !user.uuid.equals(uuid)) {
            Http.sendError(exchange, 401, "Not signed in");
            return;
        }
        JsonNode body = Http.MAPPER.readTree(Http.body(exchange));
        AccountStore.Purchase purchase = new AccountStore.Purchase();
        purchase.userUuid = user.uuid;
        purchase.itemId = body.path("itemId").asText("");
        purchase.quantity = body.path("quantity").asInt(0);
        purchase.cardId = body.path("cardId").asText("");
        if (purchase.itemId.isEmpty() || purchase.quantity < 1 || purchase.cardId.isEmpty()) {
            Http.sendError(exchange, 400, "itemId, quantity and cardId are required");
            return;
        }
        if (store.purchase(purchase).paid) {
            Http.sendJson(exchange, 200, Map.of("status", "PAID"));
        } else {
            Http.sendJson(exchange, 402, Map.of("status", "UNPAID"));
        }
    }
}
