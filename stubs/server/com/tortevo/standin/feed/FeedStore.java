// Stand-in for the app's backend (not available): the club feed's items (members' workouts and challenge joins),
// with their likes and comments. Kept in memory; seeded from stubs/server/data/feed.json, tests add to it.
package com.tortevo.standin.feed;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.standin.signin.SignInStore;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FeedStore {

    /** A member as the feed shows them. */
    public static class Person {
        public final String uuid;
        public final String firstName;
        public final String lastName;
        public final String imageUrl;

        public Person(String uuid, String firstName, String lastName, String imageUrl) {
            this.uuid = uuid;
            this.firstName = firstName;
            this.lastName = lastName;
            this.imageUrl = imageUrl;
        }

        public String fullName() {
            return firstName + " " + lastName;
        }
    }

    /** One exercise of a workout item. */
    public static class Exercise {
        public String id = UUID.randomUUID().toString();
        public int activityId;
        public int duration;
        public int points;
        public int calories;
        public String dataSource = "MANUAL";
    }

    /** The challenge a JOIN_CHALLENGE item is about. */
    public static class Challenge {
        public long id;
        public String name;
        public double goal;
        public String unit;
        public Instant start;
        public Instant end;
        public final List<Person> joinedUsers = new ArrayList<>();
    }

    public static class Comment {
        public final String id = UUID.randomUUID().toString();
        public final Person author;
        public final String text;
        public final Instant createdAt;

        Comment(Person author, String text, Instant createdAt) {
            this.author = author;
            this.text = text;
            this.createdAt = createdAt;
        }
    }

    public static class Item {
        public String id = UUID.randomUUID().toString();
        public Person author;
        public String gymLocationId;
        /** "WORKOUT" or "JOIN_CHALLENGE". */
        public String type = "WORKOUT";
        public String title;
        public String content = "";
        public Instant createdAt;
        public Instant updatedAt;
        public final List<Exercise> exercises = new ArrayList<>();
        public Challenge challenge;
        /** Who liked the item, in the order they did. */
        public final Map<String, Person> likes = new LinkedHashMap<>();
        /** Comments, oldest first. */
        public final List<Comment> comments = new ArrayList<>();
    }

    private final Map<String, Item> items = new LinkedHashMap<>();
    /** Who joined a challenge item's challenge, latest first; the server's store asks the challenges area. */
    public java.util.function.Function<Challenge, List<Person>> joinedUsers = challenge -> challenge.joinedUsers;
    private Instant now;

    /** An empty store (tests fill it). */
    public FeedStore() {
    }

    /**
     * A store holding the items of a seed: each item's author is a user of the sign-in store (by "email") or a
     * member given by name and "uuid"; its club is the "club"-th club of "brand"; it was made "hoursAgo" hours ago.
     */
    public static FeedStore seeded(JsonNode seed, SignInStore signIn) {
        FeedStore store = new FeedStore();
        Instant now = store.now();
        for (JsonNode i : seed.path("items")) {
            Item item = new Item();
            item.author = person(i.path("author"), signIn);
            SignInStore.Brand brand = signIn.brand(i.path("brand").asText());
            if (item.author == null || brand == null) {
                continue;
            }
            item.gymLocationId = brand.clubs.get(i.path("club").asInt(0)).uuid;
            item.type = i.path("type").asText("WORKOUT");
            item.createdAt = now.minus(i.path("hoursAgo").asLong(0), ChronoUnit.HOURS);
            item.updatedAt = item.createdAt;
            for (JsonNode e : i.path("exercises")) {
                Exercise exercise = new Exercise();
                exercise.activityId = e.path("activityId").asInt();
                exercise.duration = e.path("duration").asInt();
                exercise.points = e.path("points").asInt();
                exercise.calories = e.path("calories").asInt();
                item.exercises.add(exercise);
            }
            JsonNode c = i.path("challenge");
            if (!c.isMissingNode()) {
                Challenge challenge = new Challenge();
                challenge.id = c.path("id").asLong();
                challenge.name = c.path("name").asText();
                challenge.goal = c.path("goal").asDouble();
                challenge.unit = c.path("unit").asText();
                challenge.start = now.minus(c.path("startedDaysAgo").asLong(0), ChronoUnit.DAYS);
                challenge.end = challenge.start.plus(c.path("days").asLong(30), ChronoUnit.DAYS);
                challenge.joinedUsers.add(item.author);
                item.challenge = challenge;
            }
            item.title = titleOf(item);
            for (JsonNode l : i.path("likedBy")) {
                Person liker = person(l, signIn);
                if (liker != null) item.likes.put(liker.uuid, liker);
            }
            for (JsonNode m : i.path("comments")) {
                Person commenter = person(m.path("author"), signIn);
                if (commenter != null) {
                    item.comments.add(new Comment(commenter, m.path("text").asText(),
                            item.createdAt.plus(m.path("minutesLater").asLong(1), ChronoUnit.MINUTES)));
                }
            }
            store.add(item);
        }
        return store;
    }

    private static Person person(JsonNode node, SignInStore signIn) {
        if (node.has("email")) {
            SignInStore.User user = signIn.user(node.path("email").asText());
            return user == null ? null : person(user);
        }
        if (!node.has("uuid")) {
            return null;
        }
        return new Person(node.path("uuid").asText(), node.path("firstName").asText(), node.path("lastName").asText(),
                node.path("imageUrl").asText(null));
    }

    public static Person person(SignInStore.User user) {
        return new Person(user.uuid, user.firstName, user.lastName, null);
    }

    /** The title the feed shows for an item, naming its author. */
    public static String titleOf(Item item) {
        if ("JOIN_CHALLENGE".equals(item.type) && item.challenge != null) {
            return item.author.fullName() + " joined the challenge " + item.challenge.name;
        }
        return item.author.fullName() + " completed a workout";
    }

    public synchronized Item add(Item item) {
        if (item.title == null) item.title = titleOf(item);
        if (item.updatedAt == null) item.updatedAt = item.createdAt;
        items.put(item.id, item);
        return item;
    }

    public synchronized Item item(String id) {
        return items.get(id);
    }

    /** Items of a club made between the two days (UTC, both included), newest first. */
    public synchronized List<Item> clubItems(String clubUuid, LocalDate from, LocalDate to) {
        return select(item -> clubUuid.equals(item.gymLocationId), from, to);
    }

    /** Items a member made between the two days (UTC, both included), newest first. */
    public synchronized List<Item> memberItems(String userUuid, LocalDate from, LocalDate to) {
        return select(item -> userUuid.equals(item.author.uuid), from, to);
    }

    private List<Item> select(java.util.function.Predicate<Item> filter, LocalDate from, LocalDate to) {
        List<Item> result = new ArrayList<>();
        for (Item item : items.values()) {
            LocalDate day = day(item.createdAt);
            if (filter.test(item) && !day.isBefore(from) && !day.isAfter(to)) {
                result.add(item);
            }
        }
        result.sort(Comparator.comparing((Item item) -> item.createdAt).reversed());
        return result;
    }

    public static LocalDate day(Instant instant) {
        return instant.atZone(ZoneOffset.UTC).toLocalDate();
    }

    /** Adds (liked) or removes the person's like; @return whether the likes changed. */
    public synchronized boolean setLiked(Item item, Person person, boolean liked) {
        if (liked) {
            return item.likes.putIfAbsent(person.uuid, person) == null;
        }
        return item.likes.remove(person.uuid) != null;
    }

    public synchronized boolean isLikedBy(Item item, String userUuid) {
        return item.likes.containsKey(userUuid);
    }

    /** The texts of an item's comments, oldest first. */
    public synchronized List<String> commentTexts(Item item) {
        List<String> texts = new ArrayList<>();
        for (Comment comment : item.comments) {
            texts.add(comment.text);
        }
        return texts;
    }

    public synchronized Comment addComment(Item item, Person person, String text) {
        Comment comment = new Comment(person, text, now());
        item.comments.add(comment);
        return comment;
    }

    /** Now, or the moment a test set. */
    public synchronized Instant now() {
        return now != null ? now : Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    public synchronized void setNow(Instant now) {
        this.now = now;
    }
}
