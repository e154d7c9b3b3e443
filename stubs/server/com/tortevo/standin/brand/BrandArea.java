// Stand-in for the app's backend (not available): the brand description the app loads at start.
//   GET /np/brands/{applicationId}/description   the brand's name, contacts, MMS, locale, enabled features
//                                                 and their settings (404 for an app the backend doesn't know)
package com.tortevo.standin.brand;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;

public class BrandArea implements Area {

    public static final String PATH = "/np/brands/";
    private static final String DESCRIPTION = "/description";

    @Override
    public void register(StandInServer server) {
        BrandStore store = server.store(BrandStore.class);
        server.http().createContext(PATH, exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                Http.sendError(exchange, 405, "Method not allowed");
            } else if (!path.endsWith(DESCRIPTION)) {
                Http.sendError(exchange, 404, "Not found");
            } else {
                String applicationId = path.substring(PATH.length(), path.length() - DESCRIPTION.length());
                ObjectNode description = store.description(applicationId);
                if (description == null) {
                    Http.sendError(exchange, 404, "No brand for " + applicationId);
                } else {
                    Http.sendJson(exchange, 200, description);
                }
            }
        });
    }
}
