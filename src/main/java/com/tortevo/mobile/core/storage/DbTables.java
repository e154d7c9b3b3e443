/*
 * Each constant pairs a content path with its column list. createSql builds the table's CREATE
 * statement from them, and forPath maps a path back to its constant.
 */
package com.tortevo.mobile.core.storage;

/** The tables StorageProvider keeps, each under its StorageContract path; a row replaces the one with its key. */
public enum DbTables {
    ChallengeParticipants(StorageContract.ChallengeParticipants.PATH, Columns.PARTICIPANT),
    ChallengePrizeLeaders(StorageContract.ChallengePrizeLeaders.PATH, Columns.PARTICIPANT),
    ChallengePrize(StorageContract.ChallengePrize.PATH, "challengeId INTEGER PRIMARY KEY, title TEXT, description TEXT");

    public final String path;
    private final String columns;

    DbTables(String path, String columns) {
        this.path = path;
        this.columns = columns;
    }

    public String createSql() {
        // The path doubles as the table name, so ChallengePrize's path is followed by its three
        // columns in parentheses.
        return "CREATE TABLE " + path + " (" + columns + ")";
    }

    public static DbTables forPath(String path) {
        for (DbTables table : values()) {
            if (table.path.equals(path)) {
                return table;
            }
        }
        // An unknown path throws rather than returning null.
        throw new IllegalArgumentException("No table " + path);
    }

    private static final class Columns {
        /**
         * Both participant tables share these columns, and the composite key allows a participant
         * one row per challenge.
         */
        static final String PARTICIPANT = "id TEXT, challengeId INTEGER, name TEXT, rank INTEGER, groupedRank INTEGER, "
                + "workouts INTEGER, value REAL, homeClubUuid TEXT, profilePicture TEXT, publicProfile INTEGER, "
                + "displayAmounts TEXT, PRIMARY KEY (id, challengeId)";
    }
}
