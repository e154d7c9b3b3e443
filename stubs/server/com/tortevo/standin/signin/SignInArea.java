// Stand-in for the app's backend (not available): the sign-in area (login, password reset, registration,
// consents, container and brand config), on the users and brands of its store, seeded from
// stubs/server/data/signin.json.
package com.tortevo.standin.signin;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.standin.Area;
import com.tortevo.standin.Http;
import com.tortevo.standin.StandInServer;

public class SignInArea implements Area {

    /** The store the server holds, seeded on first use. */
    public static SignInStore store(StandInServer server) {
        SeededStore holder = server.store(SeededStore.class);
        return holder.store;
    }

    /** Holder so that StandInServer can make the seeded store with a no-argument constructor. */
    public static class SeededStore {
        final SignInStore store = SignInStore.seeded(Http.readSeed("signin.json", JsonNode.class));
    }

    @Override
    public void register(StandInServer server) {
        SignInRoutes.register(server.http(), store(server));
    }
}
