// Stand-in for the app's backend (not available): a small HTTP server on 127.0.0.1 that serves the paths the
// app's clients call, each area (brand, sign-in, ...) from data it keeps in memory.
package com.tortevo.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Starts with {@link #start()} on a free port of 127.0.0.1 with every area of {@link Areas#ALL}; {@link #url()} is
 * the base URL the app is pointed at. Areas hang their handlers on {@link #http()} and keep their data in stores,
 * shared by class through {@link #store(Class)} (so one area can look at another's data, e.g. who is signed in).
 * Areas may hang handlers on the same prefix (e.g. /np/exercisers/): each answers the paths it knows and 404 for
 * the others, and a request goes on to the next area's handler after a 404 (SharedContexts).
 */
public final class StandInServer implements AutoCloseable {

    private final HttpServer http;
    private final Map<Class<?>, Object> stores = new LinkedHashMap<>();

    private StandInServer(HttpServer http) {
        this.http = new SharedContexts(http);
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
