// Stand-in for the app's backend (not available): the container ("choose your gym") and brand calls.
//   GET /np/app-screen/config/{brandId}?locale=xx        welcome texts of a container app
//   GET /np/nfa/containers/{brandId}/gymChains           the chains (brands) it offers, with an address
//   GET /np/nfa/containers/{brandId}/brands/{code}       the brand a typed name or code stands for (404 if none)
//   GET /np/nfa/brands/{brandIdentifier}/config          a brand's look and clubs
// All answered from the brands and welcome configs the store keeps.
package com.tortevo.standin.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContainerHandler implements HttpHandler {

    public static final String APP_SCREEN_PATH = "/np/app-screen/config/";
    public static final String CONTAINERS_PATH = "/np/nfa/containers/";
    public static final String BRANDS_PATH = "/np/nfa/brands/";

    private final SignInStore store;

    public ContainerHandler(SignInStore store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange http) throws IOException {
        Exchange ex = new Exchange(http);
        String path = ex.path;
        if (path.startsWith(APP_SCREEN_PATH)) {
            welcomeConfig(ex, path.substring(APP_SCREEN_PATH.length()));
            return;
        }
        if (path.startsWith(CONTAINERS_PATH)) {
            String[] parts = path.substring(CONTAINERS_PATH.length()).split("/");
            SignInStore.WelcomeConfig container = store.welcomeConfig(parts[0]);
            if (container == null) {
                ex.send(404, Exchange.map("message", "No such container"));
            } else if (parts.length == 2 && parts[1].equals("gymChains")) {
                gymChains(ex, container);
            } else if (parts.length == 3 && parts[1].equals("brands")) {
                resolve(ex, container, parts[2]);
            } else {
                ex.send(404, Exchange.map("message", "Not found"));
            }
            return;
        }
        if (path.startsWith(BRANDS_PATH) && path.endsWith("/config")) {
            String id = path.substring(BRANDS_PATH.length(), path.length() - "/config".length());
            SignInStore.Brand brand = store.brand(id);
            if (brand == null) {
                ex.send(404, Exchange.map("message", "No such brand"));
            } else {
                ex.send(200, brandConfig(brand));
            }
            return;
        }
        ex.send(404, Exchange.map("message", "Not found"));
    }

    private void welcomeConfig(Exchange ex, String brandId) throws IOException {
        SignInStore.WelcomeConfig config = store.welcomeConfig(brandId);
        if (config == null) {
            ex.send(404, Exchange.map("message", "No such container"));
            return;
        }
        String locale = ex.query.getOrDefault("locale", "en");
        String[] texts = config.textsByLocale.get(locale);
        if (texts == null) texts = config.textsByLocale.get("en");
        if (texts == null) texts = new String[4];
        ex.send(200, Exchange.map("title", texts[0], "description", texts[1],
                "callToAction", texts[2], "localizedPlaceholder", texts[3]));
    }

    private void gymChains(Exchange ex, SignInStore.WelcomeConfig container) throws IOException {
        List<Object> chains = new ArrayList<>();
        for (String id : container.brandIdentifiers) {
            SignInStore.Brand brand = store.brand(id);
            if (brand == null) continue;
            SignInStore.Club first = brand.clubs.isEmpty() ? null : brand.clubs.get(0);
            chains.add(Exchange.map("gymChainName", brand.chainName,
                    "address", address(first),
                    "containerData", brandInfo(brand)));
        }
        ex.send(200, Exchange.map("gymChains", chains));
    }

    /** A brand of this container whose code, identifier or chain name equals the input (any case). */
    private void resolve(Exchange ex, SignInStore.WelcomeConfig container, String input) throws IOException {
        String wanted = input.trim().toLowerCase(Locale.ROOT);
        for (String id : container.brandIdentifiers) {
            SignInStore.Brand brand = store.brand(id);
            if (brand == null) continue;
            if (wanted.equals(lower(brand.code)) || wanted.equals(lower(brand.brandIdentifier))
                    || wanted.equals(lower(brand.chainName))) {
                ex.send(200, brandInfo(brand));
                return;
            }
        }
        ex.send(404, Exchange.map("message", "No brand for code " + input));
    }

    static Map<String, Object> brandInfo(SignInStore.Brand brand) {
        return Exchange.map("brandIdentifier", brand.brandIdentifier, "brandName", brand.chainName,
                "chainUuid", brand.chainUuid, "mobileApiUrl", brand.mobileApiUrl);
    }

    static Map<String, Object> brandConfig(SignInStore.Brand brand) {
        List<Object> clubs = new ArrayList<>();
        for (SignInStore.Club club : brand.clubs) {
            clubs.add(Exchange.map("uuid", club.uuid, "name", club.name, "address", address(club)));
        }
        return Exchange.map("brandIdentifier", brand.brandIdentifier, "appName", brand.chainName,
                "chainUuid", brand.chainUuid, "primaryColor", brand.primaryColor,
                "secondaryColor", brand.secondaryColor, "logoUrl", brand.logoUrl, "clubs", clubs);
    }

    private static Map<String, Object> address(SignInStore.Club club) {
        if (club == null) return Exchange.map();
        return Exchange.map("addressLine1", club.addressLine1, "city", club.city,
                "postalCode", club.postalCode, "state", club.state, "country", club.country);
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }
}
