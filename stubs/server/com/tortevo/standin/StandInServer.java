// Stand-in for the app's backend (not available): a small HTTP server on 127.0.0.1 that serves the paths the
// app's clients call, each area (brand, sign-in, ...) from data it keeps in memory.
package com.tortevo.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Starts with {@link #start()} on a free port of 127.0.0.1 with every area of {@link Areas#ALL}; {@link #url()} is
 * the base URL the app is pointed at. Areas hang their handlers on {@link #http()} and keep their data in stores,
 * shared by class through {@link #store(Class)} (so one area can look at another's data, e.g. who is signed in).
 * Areas whose paths share a prefix with another area's (e.g. /np/exercisers/{uuid}/...) register them with
 * {@link #route}: one handler per method and path template, dispatched from the server's root context.
 */
public final class StandInServer implements AutoCloseable {

    /**
     * Serves one request of a route: the exchange and the path parameters ({name} in the template).
     */
    public interface RouteHandler {
        void handle(HttpExchange exchange, Map<String, String> pathParameters) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] template;
        final RouteHandler handler;

        Route(String method, String template, RouteHandler handler) {
            this.method = method;
            this.template = template.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != template.length) {
                return null;
            }
            Map<String, String> parameters = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (template[i].startsWith("{") && template[i].endsWith("}")) {
                    parameters.put(template[i].substring(1, template[i].length() - 1), path[i]);
                } else if (!template[i].equals(path[i])) {
                    return null;
                }
            }
            return parameters;
        }
    }

    private final HttpServer http;
    private final Map<Class<?>, Object> stores = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(HttpServer http) {
        this.http = http;
        http.createContext("/", this::dispatch);
    }

    /**
     * Serves requests of this method whose path matches the template (e.g. "/np/exercisers/{uuid}/profile").
     */
    public synchronized void route(String method, String template, RouteHandler handler) {
        routes.add(new Route(method, template, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        List<Route> current;
        synchronized (this) {
            current = new ArrayList<>(routes);
        }
        boolean pathKnown = false;
        for (Route route : current) {
            Map<String, String> parameters = route.match(exchange.getRequestMethod(), path);
            if (parameters != null) {
                route.handler.handle(exchange, parameters);
                return;
            }
            pathKnown |= route.match(route.method, path) != null;
        }
        Http.sendError(exchange, pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    public static StandInServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        StandInServer server = new StandInServer(http);
        for (Area area : Areas.ALL) {
            area.register(server);
        }
        http.start();
        return server;
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    public HttpServer http() {
        return http;
    }

    /**
     * The store of this class, made (with its no-argument constructor) on first use.
     */
    public synchronized <T> T store(Class<T> type) {
        Object store = stores.get(type);
        if (store == null) {
            try {
                store = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't make store " + type, e);
            }
            stores.put(type, store);
        }
        return type.cast(store);
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
