// Stand-in for the app's backend (not available): the club's activity points this month, from which the gym
// ranking is computed.
package com.tortevo.standin.activity;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The members with their points (seeded from activity.json), the signed-in users joining when they first ask.
 * The leaderboard orders them by points (most first; equal points by name); a member's rank is their place in it.
 */
public class ActivityStore {

    public static class Member {
        public final String exerciserId;
        public final String exerciserName;
        public int points;
        public Integer previousRank;
        /** Whether the member's entry is public (the app offers to make a private one public). */
        public boolean isPublic;

        Member(String exerciserId, String exerciserName, int points, Integer previousRank) {
            this.exerciserId = exerciserId;
            this.exerciserName = exerciserName;
            this.points = points;
            this.previousRank = previousRank;
        }
    }

    /** A level of the activity levels: its number, type and lowest points (seeded, lowest first). */
    public static class Level {
        public final int level;
        public final String levelType;
        public final int minPoints;

        Level(int level, String levelType, int minPoints) {
            this.level = level;
            this.levelType = levelType;
            this.minPoints = minPoints;
        }
    }

    private final List<Level> levels = new ArrayList<>();
    private final Map<String, Member> members = new LinkedHashMap<>();
    /** Seeded points of the app's users, by email, taken when the user first asks. */
    private final Map<String, JsonNode> userSeeds = new LinkedHashMap<>();

    static ActivityStore seeded(JsonNode seed) {
        ActivityStore store = new ActivityStore();
        for (JsonNode m : seed.path("members")) {
            store.members.put(m.path("exerciserId").asText(), new Member(m.path("exerciserId").asText(),
                    m.path("exerciserName").asText(), m.path("points").asInt(),
                    m.hasNonNull("previousRank") ? m.path("previousRank").asInt() : null));
        }
        for (JsonNode l : seed.path("levels")) {
            store.levels.add(new Level(l.path("level").asInt(), l.path("levelType").asText(), l.path("minPoints").asInt()));
        }
        seed.path("users").fields().forEachRemaining(e -> store.userSeeds.put(e.getKey(), e.getValue()));
        return store;
    }

    /** The signed-in user's entry, made on first use with the points and privacy seeded for their email (else none, private). */
    public synchronized Member join(String uuid, String email, String name) {
        return members.computeIfAbsent(uuid, id -> {
            JsonNode seed = userSeeds.get(email);
            Member member = new Member(id, name, seed == null ? 0 : seed.path("points").asInt(),
                    seed == null || !seed.hasNonNull("previousRank") ? null : seed.path("previousRank").asInt());
            member.isPublic = seed != null && seed.path("isPublic").asBoolean();
            return member;
        });
    }

    /** Adds points to a member (as a workout or a visit would). */
    public synchronized void addPoints(String exerciserId, int points) {
        Member member = members.get(exerciserId);
        if (member != null) {
            member.points += points;
        }
    }

    public synchronized List<Level> levels() {
        return new ArrayList<>(levels);
    }

    /** The leaderboard, best first. */
    public synchronized List<Member> leaderBoard() {
        List<Member> list = new ArrayList<>(members.values());
        list.sort(Comparator.comparingInt((Member m) -> -m.points).thenComparing(m -> m.exerciserName));
        return list;
    }
}
