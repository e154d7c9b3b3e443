// Stand-in for the app's backend (not available): one area of the backend (brand, sign-in, ...).
package com.tortevo.standin;

/**
 * Registers its handlers on the server's HttpServer at the paths the app's clients call, working on its store.
 */
public interface Area {

    void register(StandInServer server);
}
