// Part of the server stand-in: stands in for the backend's database. In-memory state: users, tokens,
// SMS codes, certification uploads, tasks, groups, recitation records, recite caches, shares and
// the newest app release.
package com.cymezo.stubserver;

import com.google.gson.JsonElement;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

final class Store {

  static final class User {
    int id;
    String mobile, realName = "";
    int certStatus = -1; // -1 not certified, 0 under review, 1 certified
    final Map<String, byte[]> certFiles = new ConcurrentHashMap<>(); // ID_A, ID_B, teacher_cert
  }

  static final class Sms {
    final String code;
    final long sentAt;
    boolean used;

    Sms(String code, long sentAt) { this.code = code; this.sentAt = sentAt; }
  }

  static final class Task {
    int id, teacherId, chapterId, language;
    String code, title;
    long deadline, createdAt;
    final Set<Integer> members = ConcurrentHashMap.newKeySet();
  }

  static final class Group {
    int id, teacherId;
    String name;
    final Set<Integer> students = ConcurrentHashMap.newKeySet();
  }

  /** The wrong tokens of one sentence: [start, endExclusive) ranges over its tokens, punctuation counted. */
  static final class SentenceError {
    final int paragraph, sentence;
    final List<int[]> ranges;

    SentenceError(int paragraph, int sentence, List<int[]> ranges) {
      this.paragraph = paragraph;
      this.sentence = sentence;
      this.ranges = ranges;
    }
  }

  static final class Record {
    int id, userId, chapterId, language, taskId, reciteType, duration, right, wrong, sentenceTotal;
    boolean whole;
    long time;
    List<SentenceError> errors = new ArrayList<>();
  }

  static final class Share {
    int id, userId;
    byte[] image;
  }

  private final SecureRandom random = new SecureRandom();
  // shares take their ids from the record counter, so that an id names one thing
  private final AtomicInteger userIds = new AtomicInteger(), taskIds = new AtomicInteger(),
      groupIds = new AtomicInteger(), recordIds = new AtomicInteger();

  /** The newest release of the app that the server knows (GET /common/update_info/). */
  final Map<String, Object> lastVersion = Api.map("version_code", 2, "version_name", "1.0.1");
  final Map<Integer, User> users = new ConcurrentHashMap<>();
  final Map<String, Integer> tokens = new ConcurrentHashMap<>();
  final Map<String, Sms> sms = new ConcurrentHashMap<>();
  final Set<String> tickets = ConcurrentHashMap.newKeySet();
  final Map<String, String> imageCodes = new ConcurrentHashMap<>(); // key -> code
  final Map<String, String> uploads = new ConcurrentHashMap<>(); // upload id -> "userId/slot"
  final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
  final Map<Integer, Group> groups = new ConcurrentHashMap<>();
  final Map<Integer, Record> records = new ConcurrentHashMap<>();
  final Map<String, JsonElement> caches = new ConcurrentHashMap<>(); // "userId/is_sys/chapter/language"
  final Map<Integer, Share> shares = new ConcurrentHashMap<>();

  static long now() { return System.currentTimeMillis() / 1000; }

  String random(String alphabet, int n) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < n; i++) s.append(alphabet.charAt(random.nextInt(alphabet.length())));
    return s.toString();
  }

  /** "JWT <token>" to its user, or null. */
  User userByAuthorization(String header) {
    String t = header == null ? "" : header.trim();
    Integer id = tokens.get(t.regionMatches(true, 0, "JWT ", 0, 4) ? t.substring(4).trim() : t);
    return id == null ? null : users.get(id);
  }

  User findOrCreate(String mobile) {
    for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
    User u = new User();
    u.id = userIds.incrementAndGet();
    u.mobile = mobile;
    users.put(u.id, u);
    return u;
  }

  String issueToken(User u) {
    String t = random("0123456789abcdef", 32);
    tokens.put(t, u.id);
    return t;
  }

  /** Deletes the user with everything the user owns or belongs to, and revokes the tokens. */
  void deleteUser(User u) {
    users.remove(u.id);
    tokens.values().removeIf(id -> id == u.id);
    uploads.values().removeIf(v -> v.startsWith(u.id + "/"));
    tasks.values().removeIf(t -> t.teacherId == u.id);
    groups.values().removeIf(g -> g.teacherId == u.id);
    tasks.values().forEach(t -> t.members.remove(u.id));
    groups.values().forEach(g -> g.students.remove(u.id));
    records.values().removeIf(r -> r.userId == u.id);
    shares.values().removeIf(s -> s.userId == u.id);
    caches.keySet().removeIf(k -> k.startsWith(u.id + "/"));
  }

  Task newTask(int teacherId) {
    Task t = new Task();
    t.id = taskIds.incrementAndGet();
    t.teacherId = teacherId;
    do t.code = random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6); while (taskByCode(t.code) != null);
    tasks.put(t.id, t);
    return t;
  }

  Task taskByCode(String code) {
    return tasks.values().stream().filter(t -> t.code.equalsIgnoreCase(code)).findFirst().orElse(null);
  }

  List<Task> tasksOf(int teacherId) {
    return tasks.values().stream().filter(t -> t.teacherId == teacherId)
        .sorted(Comparator.comparingInt((Task t) -> t.id).reversed()).collect(Collectors.toList());
  }

  /** A teacher's students: the members of the teacher's tasks. */
  Set<Integer> studentsOf(int teacherId) {
    Set<Integer> ids = new TreeSet<>();
    tasksOf(teacherId).forEach(t -> ids.addAll(t.members));
    ids.retainAll(users.keySet());
    return ids;
  }

  List<Group> groupsOf(int teacherId) {
    return groups.values().stream().filter(g -> g.teacherId == teacherId)
        .sorted(Comparator.comparingInt(g -> g.id)).collect(Collectors.toList());
  }

  Group newGroup(int teacherId, String name) {
    Group g = new Group();
    g.id = groupIds.incrementAndGet();
    g.teacherId = teacherId;
    g.name = name;
    groups.put(g.id, g);
    return g;
  }

  Record newRecord() {
    Record r = new Record();
    r.id = recordIds.incrementAndGet();
    return r;
  }

  /** A user's records of a chapter and a task (0: any), newest first. */
  List<Record> recordsOf(int userId, int chapterId, int taskId) {
    return records.values().stream()
        .filter(r -> r.userId == userId && (chapterId <= 0 || r.chapterId == chapterId) && (taskId <= 0 || r.taskId == taskId))
        .sorted(Comparator.comparingLong((Record r) -> r.time).thenComparingInt(r -> r.id).reversed())
        .collect(Collectors.toList());
  }

  Share newShare() {
    Share s = new Share();
    s.id = recordIds.incrementAndGet();
    shares.put(s.id, s);
    return s;
  }
}
