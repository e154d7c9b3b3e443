// Stand-in for the app's backend (not available): the users, sessions and brands that the sign-in,
// registration and container calls work on. Kept in memory; tests and the start command fill it.
package com.tortevo.standin.signin;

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
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, Brand> brands = new LinkedHashMap<>();
    private final Map<String, WelcomeConfig> welcomeConfigs = new LinkedHashMap<>();
    long now = -1;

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

    public synchronized String openSession(User user) {
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        sessions.put(id, user.uuid);
        return id;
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

    public synchronized void closeSession(String sessionId) {
        sessions.remove(sessionId);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }
}
