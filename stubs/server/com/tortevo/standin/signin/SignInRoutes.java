// Stand-in for the app's backend (not available): hangs the sign-in, registration and container
// handlers on a server at their paths.
package com.tortevo.standin.signin;

import com.sun.net.httpserver.HttpServer;

public final class SignInRoutes {

    private SignInRoutes() {
    }

    public static void register(HttpServer server, SignInStore store) {
        LoginHandler login = new LoginHandler(store);
        server.createContext(LoginHandler.PATH, login);
        server.createContext(RegistrationHandler.PATH, new RegistrationHandler(store));
        server.createContext(ConsentsHandler.PATH, new ConsentsHandler(store));
        server.createContext(PasswordResetHandler.PATH, new PasswordResetHandler(store));
        server.createContext(GuestLoginHandler.PATH, new GuestLoginHandler(store));
        server.createContext(LookupHandler.PATH, new LookupHandler(store));
        ContainerHandler container = new ContainerHandler(store);
        server.createContext(ContainerHandler.APP_SCREEN_PATH, container);
        server.createContext(ContainerHandler.CONTAINERS_PATH, container);
        server.createContext(ContainerHandler.BRANDS_PATH, container);
        EgymLinkingHandler egym = new EgymLinkingHandler(store);
        server.createContext(EgymLinkingHandler.LINKING_PATH, egym);
        server.createContext(EgymLinkingHandler.ACCOUNT_PATH, egym);
        EgymLoginHandler egymLogin = new EgymLoginHandler(store);
        server.createContext(EgymLoginHandler.PATH, egymLogin);
        server.createContext(EgymLoginHandler.MAGIC_LINK_PATH, egymLogin);
    }
}
