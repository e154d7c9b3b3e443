// Stand-in for the app's backend (not available): the users, sessions and brands that the sign-in,
// registration and container calls work on. Kept in memory; tests and the start command fill it.
package com.tortevo.standin.signin;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class SignInStore {

    /** Failed sign-ins in a row that lock an account for {@link #LOCKOUT_MINUTES}. */
    public static final int FAILURES_BEFORE_LOCK = 5;
    public static final int LOCKOUT_MINUTES = 15;
    /** Locks in a row after which the account stays locked until its password is reset. */
    public static final int LOCKS_BEFORE_BLOCK = 3;

    public static class User {
        public String uuid = UUID.randomUUID().toString();
        public String email;
        public String password;
        public String firstName;
        public String lastName;
        public String barcode;
        public String dateOfBirth;
        public String homeClubUuid;
        public String homeClubName;
        public String chainUuid;
        public String chainName;
        public String membershipType = "MEMBER";
        /** "ACTIVE", or a migration status the login answers with 403, e.g. "MEMBERSHIP_INACTIVE". */
        public String membershipStatus = "ACTIVE";
        public boolean verified = true;
        /** Whether the user agreed to the current privacy policy and terms of use. */
        public boolean privacyPolicyAccepted = true;
        public boolean termsAccepted = true;
        public int failedAttempts;
        public int locks;
        public long lockedUntil;
        public boolean blocked;
        /** The eGym account linked to this user, or null. */
        public String egymEmail;
    }

    public static class Club {
        public String uuid = UUID.randomUUID().toString();
        public String name;
        public String addressLine1;
        public String city;
        public String postalCode;
        public String state;
        public String country;
    }

    /** A brand (container entry) the app can be switched to: its chain, clubs, code and look. */
    public static class Brand {
        public String brandIdentifier;
        public String code;
        public String chainUuid = UUID.randomUUID().toString();
        public String chainName;
        public String primaryColor = "#1E88E5";
        public String secondaryColor = "#FFFFFF";
        public String logoUrl;
        public String mobileApiUrl;
        public final List<Club> clubs = new ArrayList<>();
    }

    /** What a container app (brandId) shows on its welcome screen. */
    public static class WelcomeConfig {
        public String brandId;
        public final Map<String, String[]> textsByLocale = new LinkedHashMap<>();
        public final List<String> brandIdentifiers = new ArrayList<>();
    }

    private final Map<String, User> usersByEmail = new LinkedHashMap<>();
    private final Map<String, Integer> passwordResetRequests = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, Brand> brands = new LinkedHashMap<>();
    private final Map<String, WelcomeConfig> welcomeConfigs = new LinkedHashMap<>();
    long now = -1;

    /** An empty store (tests fill it). */
    public SignInStore() {
    }

    /** A store holding the brands, containers and users of a seed (stubs/server/data/signin.json). */
    public static SignInStore seeded(JsonNode seed) {
        SignInStore store = new SignInStore();
        for (JsonNode b : seed.path("brands")) {
            Brand brand = new Brand();
            brand.brandIdentifier = b.path("brandIdentifier").asText();
            brand.code = b.path("code").asText(null);
            brand.chainName = b.path("chainName").asText(null);
            brand.primaryColor = b.path("primaryColor").asText(brand.primaryColor);
            brand.secondaryColor = b.path("secondaryColor").asText(brand.secondaryColor);
            for (JsonNode c : b.path("clubs")) {
                Club club = new Club();
                club.name = c.path("name").asText(null);
                club.addressLine1 = c.path("addressLine1").asText(null);
                club.city = c.path("city").asText(null);
                club.postalCode = c.path("postalCode").asText(null);
                club.state = c.path("state").asText(null);
                club.country = c.path("country").asText(null);
                brand.clubs.add(club);
            }
            store.addBrand(brand);
        }
        for (JsonNode c : seed.path("containers")) {
            WelcomeConfig config = new WelcomeConfig();
            config.brandId = c.path("brandId").asText();
            c.path("brandIdentifiers").forEach(id -> config.brandIdentifiers.add(id.asText()));
            c.path("texts").fields().forEachRemaining(e -> {
                String[] texts = new String[4];
                for (int i = 0; i < 4; i++) texts[i] = e.getValue().path(i).asText(null);
                config.textsByLocale.put(e.getKey(), texts);
            });
            store.addWelcomeConfig(config);
        }
        for (JsonNode a : seed.path("egymAccounts")) {
            store.addEgymAccount(a.path("email").asText(), a.path("password").asText());
            store.egymNames.put(key(a.path("email").asText()), new String[]{a.path("firstName").asText(null), a.path("lastName").asText(null)});
        }
        for (JsonNode u : seed.path("users")) {
            User user = new User();
            user.email = u.path("email").asText();
            user.password = u.path("password").asText();
            user.firstName = u.path("firstName").asText(null);
            user.lastName = u.path("lastName").asText(null);
            user.barcode = u.path("barcode").asText(null);
            Brand brand = store.brand(u.path("brand").asText());
            if (brand != null) {
                Club club = brand.clubs.get(u.path("club").asInt(0));
                user.chainUuid = brand.chainUuid;
                user.chainName = brand.chainName;
                user.homeClubUuid = club.uuid;
                user.homeClubName = club.name;
            }
            user.egymEmail = u.path("egymEmail").asText(null);
            store.addUser(user);
        }
        return store;
    }

    /** Records that a reset email was asked for (by the user's or their linked eGym account's email); @return false when no user has that email. */
    public synchronized boolean requestPasswordReset(String email) {
        User user = user(email) != null ? user(email) : userLinkedToEgym(email);
        if (user == null) return false;
        passwordResetRequests.merge(user.email, 1, Integer::sum);
        return true;
    }

    public synchronized int passwordResetRequests(String email) {
        return passwordResetRequests.getOrDefault(email, 0);
    }

    long now() {
        return now >= 0 ? now : System.currentTimeMillis();
    }

    public synchronized User addUser(User user) {
        usersByEmail.put(key(user.email), user);
        return user;
    }

    public synchronized User user(String email) {
        return email == null ? null : usersByEmail.get(key(email));
    }

    public synchronized Brand addBrand(Brand brand) {
        brands.put(brand.brandIdentifier, brand);
        return brand;
    }

    public synchronized Brand brand(String brandIdentifier) {
        return brands.get(brandIdentifier);
    }

    public synchronized List<Brand> brands() {
        return new ArrayList<>(brands.values());
    }

    public synchronized WelcomeConfig addWelcomeConfig(WelcomeConfig config) {
        welcomeConfigs.put(config.brandId, config);
        return config;
    }

    public synchronized WelcomeConfig welcomeConfig(String brandId) {
        return welcomeConfigs.get(brandId);
    }

    /** The club with this uuid in any brand, or null. */
    public synchronized Club club(String clubUuid) {
        for (Brand brand : brands.values()) {
            for (Club club : brand.clubs) {
                if (club.uuid.equals(clubUuid)) return club;
            }
        }
        return null;
    }

    public synchronized Brand brandOfClub(String clubUuid) {
        for (Brand brand : brands.values()) {
            for (Club club : brand.clubs) {
                if (club.uuid.equals(clubUuid)) return brand;
            }
        }
        return null;
    }

    /** eGym accounts (email to password) that the eGym sign-in and the account linking check. */
    private final Map<String, String> egymAccounts = new LinkedHashMap<>();

    public synchronized void addEgymAccount(String email, String password) {
        egymAccounts.put(key(email), password);
    }

    /** The eGym account's password, or null when there is no such account. */
    public synchronized String egymPassword(String email) {
        return egymAccounts.get(key(email));
    }

    /** The names (first, last) the eGym accounts hold, by email. */
    private final Map<String, String[]> egymNames = new LinkedHashMap<>();

    public synchronized String[] egymName(String email) {
        return egymNames.getOrDefault(key(email), new String[2]);
    }

    /** The user whose account is linked to this eGym account, or null. */
    public synchronized User userLinkedToEgym(String egymEmail) {
        for (User user : usersByEmail.values()) {
            if (user.egymEmail != null && key(user.egymEmail).equals(key(egymEmail))) return user;
        }
        return null;
    }

    /** Sign-in links sent to eGym accounts, by email. */
    private final Map<String, Integer> magicLinks = new LinkedHashMap<>();

    public synchronized void magicLinkSent(String egymEmail) {
        magicLinks.merge(key(egymEmail), 1, Integer::sum);
    }

    public synchronized int magicLinksSent(String egymEmail) {
        return magicLinks.getOrDefault(key(egymEmail), 0);
    }

    public synchronized String openSession(User user) {
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        sessions.put(id, user.uuid);
        return id;
    }

    /** Ends a session (it expired or the account was signed out elsewhere): the server no longer accepts it. */
    public synchronized void endSession(String sessionId) {
        sessions.remove(sessionId);
    }

    /** The user signed in with this session id, or null. */
    public synchronized User sessionUser(String sessionId) {
        String uuid = sessions.get(sessionId);
        if (uuid == null) return null;
        for (User user : usersByEmail.values()) {
            if (user.uuid.equals(uuid)) return user;
        }
        return null;
    }


    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }
}
