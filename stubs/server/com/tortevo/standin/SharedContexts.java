// Stand-in for the app's backend (not available): lets several areas serve paths under the same prefix.
package com.tortevo.standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpPrincipal;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The HttpServer the areas see: a second handler for a path already served joins the first. A request goes to
 * the handlers of its context in the order they were added; an answer 404 means "not mine" and the next handler
 * is asked; the last handler's answer is sent.
 */
final class SharedContexts extends HttpServer {

    private final HttpServer server;
    private final Map<String, List<HttpHandler>> handlers = new LinkedHashMap<>();
    private final Map<String, HttpContext> contexts = new LinkedHashMap<>();

    SharedContexts(HttpServer server) {
        this.server = server;
    }

    @Override
    public synchronized HttpContext createContext(String path, HttpHandler handler) {
        List<HttpHandler> list = handlers.get(path);
        if (list != null) {
            list.add(handler);
            return contexts.get(path);
        }
        List<HttpHandler> chain = new ArrayList<>();
        chain.add(handler);
        handlers.put(path, chain);
        HttpContext context = server.createContext(path, exchange -> handle(path, exchange));
        contexts.put(path, context);
        return context;
    }

    private void handle(String path, HttpExchange exchange) throws IOException {
        List<HttpHandler> chain;
        synchronized (this) {
            chain = new ArrayList<>(handlers.get(path));
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        for (int i = 0; i < chain.size(); i++) {
            Buffered attempt = new Buffered(exchange, body);
            chain.get(i).handle(attempt);
            if (attempt.code != 404 || i == chain.size() - 1) {
                attempt.sendTo(exchange);
                return;
            }
        }
    }

    /**
     * An exchange whose answer is kept until the chain decides to send it.
     */
    private static final class Buffered extends HttpExchange {
        private final HttpExchange real;
        private final InputStream in;
        private final Headers responseHeaders = new Headers();
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int code = -1;

        Buffered(HttpExchange real, byte[] body) {
            this.real = real;
            this.in = new ByteArrayInputStream(body);
        }

        void sendTo(HttpExchange target) throws IOException {
            target.getResponseHeaders().putAll(responseHeaders);
            byte[] bytes = out.toByteArray();
            target.sendResponseHeaders(code < 0 ? 500 : code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream o = target.getResponseBody()) {
                o.write(bytes);
            }
        }

        @Override public Headers getRequestHeaders() { return real.getRequestHeaders(); }
        @Override public Headers getResponseHeaders() { return responseHeaders; }
        @Override public URI getRequestURI() { return real.getRequestURI(); }
        @Override public String getRequestMethod() { return real.getRequestMethod(); }
        @Override public HttpContext getHttpContext() { return real.getHttpContext(); }
        /**
         * Does nothing, whereas the JDK exchange's close ends the exchange; the chain still sends
         * the answer through sendTo.
         */
        @Override public void close() { }
        @Override public InputStream getRequestBody() { return in; }
        @Override public OutputStream getResponseBody() { return out; }
        /**
         * Only records the code and ignores the length; the JDK exchange would send the headers at
         * once. sendTo sends them later, with -1 (no body) when nothing was written and 500 when
         * no code was set.
         */
        @Override public void sendResponseHeaders(int rCode, long responseLength) { code = rCode; }
        @Override public InetSocketAddress getRemoteAddress() { return real.getRemoteAddress(); }
        @Override public int getResponseCode() { return code; }
        @Override public InetSocketAddress getLocalAddress() { return real.getLocalAddress(); }
        @Override public String getProtocol() { return real.getProtocol(); }
        @Override public Object getAttribute(String name) { return real.getAttribute(name); }
        @Override public void setAttribute(String name, Object value) { real.setAttribute(name, value); }
        @Override public void setStreams(InputStream i, OutputStream o) { throw new UnsupportedOperationException(); }
        @Override public HttpPrincipal getPrincipal() { return real.getPrincipal(); }
    }

    @Override public void bind(InetSocketAddress addr, int backlog) throws IOException { server.bind(addr, backlog); }
    @Override public void start() { server.start(); }
    @Override public void setExecutor(Executor executor) { server.setExecutor(executor); }
    @Override public Executor getExecutor() { return server.getExecutor(); }
    @Override public void stop(int delay) { server.stop(delay); }
    @Override public HttpContext createContext(String path) { return server.createContext(path); }
    @Override public synchronized void removeContext(String path) { handlers.remove(path); contexts.remove(path); server.removeContext(path); }
    @Override public void removeContext(HttpContext context) { removeContext(context.getPath()); }
    @Override public InetSocketAddress getAddress() { return server.getAddress(); }
}
