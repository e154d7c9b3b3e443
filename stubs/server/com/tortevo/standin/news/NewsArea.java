// Stand-in for the app's backend (not available): the club news call.
//   GET /np/exercisers/{uuid}/club-news     the club's news and campaigns (dates in milliseconds)
//   GET /np/exercisers/{uuid}/social-feed   the club's social feed events (times in seconds)
package com.tortevo.standin.news;

import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Serves the news to the signed-in member (401 for another's uuid); other paths answer 404 (not ours). */
public class NewsArea implements Area {

    private static final Pattern NEWS = Pattern.compile("^/np/exercisers/([^/]+)/(club-news|social-feed)$");

    @Override
    public void register(StandInServer server) {
        NewsStore store = server.store(NewsStore.class);
        server.http().createContext("/np/exercisers/", exchange -> {
            Matcher m = NEWS.matcher(exchange.getRequestURI().getPath());
            if (!m.matches()) {
                Http.sendError(exchange, 404, "Not found");
                return;
            }
            SignInStore.User user = SignInArea.store(server).sessionUser(Http.sessionId(exchange));
            if (user == null || !user.uuid.equals(m.group(1))) {
                Http.sendError(exchange, 401, "Not signed in");
                return;
            }
            Http.sendJson(exchange, 200, m.group(2).equals("club-news") ? store.all() : store.socialFeed());
        });
    }
}
