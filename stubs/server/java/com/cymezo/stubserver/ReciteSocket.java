/*
 * Part of the server stand-in: stands in for the backend's recite websocket, which checks the
 * recognised text of a spoken recitation against the chapter.
 *
 * /ws/recite (Chinese screen: paragraphs numbered from 1), /ws/recite_en (English screen: paragraphs
 * and tag-1 lines numbered from 0); "Authorization: JWT <token>" or HTTP 401. Query: chapter_id,
 * is_sys=1, paragraph ("all" or e.g. "1,3"), role (tag 1: a role or "all"), recite_task_id (> 0
 * links the record to that task), skip (ignored), task_id (resumes a timed-out or paused session
 * within 10 minutes).
 * In: {"status":1,"algo_res":text} recognised text (when it starts with the previous text only the
 * rest counts), {"status":0} hint, {"status":2} end, {"status":3} pause (the socket closes).
 * Out, on opening and after every frame, a full snapshot: {status: "start"|"reciting"|"end"|
 * "client end"|"time out", task_id, record_id (string; null until stored), current_paragraph,
 * current_p_world_index, sentence_total, right_total, tip_times, tip_text (the hinted word),
 * result: [{paragraph, words: [per token: 0 not yet, 1 right, 2 wrong, 3 hinted], sentences:
 * [per sentence: 0 not yet, 1 right, 2 wrong]}]}. A token is a character (Chinese) or a word
 * (English), punctuation included (always 0), indexed within its paragraph. "end" (last word
 * reached) and "client end" store the record, then close (1000); recite.idle.seconds (default 30)
 * without a frame: "time out" with a provisional record, then close. Setup errors come as plain
 * text (the app toasts it) before the close.
 */
package com.cymezo.stubserver;

import com.cymezo.stubserver.StubServer.Req;
import com.cymezo.stubserver.Texts.Chapter;
import com.cymezo.stubserver.Texts.Tok;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class ReciteSocket {
  private final Store store;
  private final Texts texts;
  private final Map<String, Session> sessions = new ConcurrentHashMap<>();
  private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "stub-server recite timer");
    t.setDaemon(true);
    return t;
  });

  ReciteSocket(Store store, Texts texts) { this.store = store; this.texts = texts; }

  /** The chosen paragraphs as data indexes ("all" or empty: all; tag 1: the role's lines); empty if invalid. */
  static Set<Integer> paragraphs(Chapter c, String param, int base, String role) {
    Set<Integer> out = new TreeSet<>();
    String p = param == null ? "all" : param.replaceAll("[\\[\\]\\s]", "");
    boolean allRoles = role == null || role.isBlank() || role.trim().equals("all");
    for (int i = 0; i < c.paragraphs.size(); i++) {
      if (c.tag == 1 ? allRoles || c.roles.get(i).equals(role.trim()) : p.isEmpty() || p.equals("all")) out.add(i);
    }
    if (c.tag == 1 || !out.isEmpty()) return out;
    for (String s : p.split("[,，]")) {
      int i = Api.parseInt(s, -1) - base;
      if (i < 0 || i >= c.paragraphs.size()) return new TreeSet<>();
      out.add(i);
    }
    return out;
  }

  MockResponse upgrade(Req r, boolean english) {
    if (r.user == null) return Api.unauthorized();
    Session s = sessions.get(String.valueOf(r.query("task_id")));
    String error = null;
    synchronized (store) {
      Chapter c = texts.get(Api.parseInt(r.query("chapter_id"), -1));
      if (s == null || s.userId != r.user.id || s.chapter != c) {
        Set<Integer> chosen = c == null ? Set.of() : paragraphs(c, r.query("paragraph"), english ? 0 : 1, r.query("role"));
        Store.Task t = store.tasks.get(Api.parseInt(r.query("recite_task_id"), -1));
        s = null;
        if (c == null || !String.valueOf(r.query("is_sys")).matches("1|true")) error = "课文不存在";
        else if (chosen.isEmpty()) error = "请选择要背诵的段落";
        else s = new Session(r.user.id, c, chosen, english ? 0 : 1,
            t != null && t.chapterId == c.id && t.members.contains(r.user.id) ? t.id : 0);
      }
    }
    Session session = s;
    String problem = error;
    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
      @Override public void onOpen(WebSocket ws, Response response) {
        if (session != null) {
          session.attach(ws);
        } else {
          ws.send(problem);
          ws.close(1008, null);
        }
      }

      @Override public void onMessage(WebSocket ws, String text) { if (session != null) session.onFrame(ws, text); }

      @Override public void onClosing(WebSocket ws, int code, String reason) {
        ws.close(1000, null);
        if (session != null) session.detach(ws);
      }

      @Override public void onFailure(WebSocket ws, Throwable t, Response response) { if (session != null) session.detach(ws); }
    });
  }

  /** A scored token of the target, with its place: paragraph (data index), sentence, index in paragraph and sentence. */
  private static final class Target {
    final int para, sentence, inPara, inSentence;
    final String norm, text;
    int state;
    Target(int para, int sentence, int inPara, int inSentence, Tok t) {
      this.para = para; this.sentence = sentence; this.inPara = inPara; this.inSentence = inSentence; norm = t.norm; text = t.text;
    }
  }

  private final class Session {
    final String id = UUID.randomUUID().toString();
    final int userId, base, taskId;
    final Chapter chapter;
    final boolean whole;
    final long startedAt = System.currentTimeMillis();
    final Map<Integer, List<Integer>> sentenceSizes = new LinkedHashMap<>(); // chosen paragraph -> tokens per sentence
    final List<Target> target = new ArrayList<>();
    int cursor, tipTimes, recordId;
    String tipText = "";
    List<String> lastHeard = List.of();
    WebSocket socket;
    ScheduledFuture<?> idle, expiry;
    boolean finished;

    Session(int userId, Chapter c, Set<Integer> chosen, int base, int taskId) {
      this.userId = userId; this.chapter = c; this.base = base; this.taskId = taskId;
      whole = chosen.size() == c.paragraphs.size();
      for (int p : chosen) {
        List<Integer> sizes = new ArrayList<>();
        for (int s = 0, inPara = 0; s < c.paragraphs.get(p).size(); s++) {
          List<Tok> toks = Texts.tokens(c, p, c.paragraphs.get(p).get(s));
          for (int i = 0; i < toks.size(); i++, inPara++)
            if (toks.get(i).norm != null) target.add(new Target(p, s, inPara, i, toks.get(i)));
          sizes.add(toks.size());
        }
        sentenceSizes.put(p, sizes);
      }
      sessions.put(id, this);
    }

    /** Aligns the heard tokens with the target after the cursor: match +2, skipped, extra or other word -1. */
    void feed(String raw) {
      List<String> all = Texts.heard(chapter.english(), raw);
      boolean grown = !lastHeard.isEmpty() && all.size() >= lastHeard.size() && all.subList(0, lastHeard.size()).equals(lastHeard);
      List<String> heard = grown ? all.subList(lastHeard.size(), all.size()) : all; // a growing text counts once
      lastHeard = all;
      int n = heard.size(), m = Math.min(target.size() - cursor, 3 * n + 10);
      int[][] dp = new int[n + 1][m + 1];
      for (int i = 0; i <= n; i++)
        for (int j = 0; j <= m; j++)
          dp[i][j] = i == 0 || j == 0 ? -i - j : Math.max(dp[i - 1][j - 1] + score(heard, i, j), Math.max(dp[i - 1][j], dp[i][j - 1]) - 1);
      int best = 0; // the shortest stretch of text with the best score
      for (int j = 1; j <= m; j++) if (dp[n][j] > dp[n][best]) best = j;
      for (int i = n, j = best; j > 0; ) {
        Target t = target.get(cursor + j - 1);
        if (i > 0 && dp[i][j] == dp[i - 1][j - 1] + score(heard, i, j)) {
          if (t.state != 3) t.state = score(heard, i, j) > 0 ? 1 : 2;
          i--;
          j--;
        } else if (dp[i][j] == dp[i][j - 1] - 1) {
          if (t.state != 3) t.state = 2;
          j--;
        } else {
          i--;
        }
      }
      cursor += best;
    }

    private int score(List<String> heard, int i, int j) { return heard.get(i - 1).equals(target.get(cursor + j - 1).norm) ? 2 : -1; }

    /** Sentence states by "paragraph/sentence": 0 not yet, 1 right, 2 wrong; when closing, what is left counts wrong. */
    Map<String, Integer> sentenceStates(boolean closing) {
      Map<String, Integer> out = new LinkedHashMap<>();
      for (Target t : target) {
        int st = t.state == 0 ? (closing ? 2 : 0) : t.state == 1 ? 1 : 2;
        out.merge(t.para + "/" + t.sentence, st, (a, b) -> a == 0 || b == 0 ? 0 : Math.max(a, b));
      }
      return out;
    }

    int paraSize(int p) { return sentenceSizes.get(p).stream().mapToInt(Integer::intValue).sum(); }

    Map<String, Object> snapshot(String status, boolean closing) {
      Map<String, Integer> sentences = sentenceStates(closing);
      Target at = target.get(Math.min(cursor, target.size() - 1));
      List<Object> result = new ArrayList<>();
      sentenceSizes.forEach((p, sizes) -> {
        int[] words = new int[paraSize(p)];
        for (Target t : target) if (t.para == p) words[t.inPara] = t.state == 0 && closing ? 2 : t.state;
        List<Integer> ss = new ArrayList<>();
        for (int s = 0; s < sizes.size(); s++) ss.add(sentences.getOrDefault(p + "/" + s, 1));
        result.add(Api.map("paragraph", p + base, "words", words, "sentences", ss));
      });
      return Api.map("status", status, "task_id", id, "record_id", recordId > 0 ? String.valueOf(recordId) : null,
          "current_paragraph", at.para + base,
          "current_p_world_index", cursor < target.size() ? at.inPara : paraSize(at.para),
          "sentence_total", sentences.size(), "right_total", (int) sentences.values().stream().filter(v -> v == 1).count(),
          "tip_times", tipTimes, "tip_text", tipText, "result", result);
    }

    /** Stores this session's record, or updates the provisional one of a time-out. */
    void saveRecord() {
      Map<String, Integer> sentences = sentenceStates(true);
      synchronized (store) {
        Store.Record rec = store.records.containsKey(recordId) ? store.records.get(recordId) : store.newRecord();
        recordId = rec.id;
        rec.userId = userId;
        rec.chapterId = chapter.id;
        rec.language = chapter.language;
        rec.taskId = taskId;
        rec.reciteType = 1;
        rec.whole = whole;
        rec.duration = (int) ((System.currentTimeMillis() - startedAt) / 1000);
        rec.sentenceTotal = sentences.size();
        rec.right = (int) sentences.values().stream().filter(v -> v == 1).count();
        rec.wrong = rec.sentenceTotal - rec.right;
        rec.time = Store.now();
        rec.errors = new ArrayList<>();
        List<int[]> ranges = new ArrayList<>();
        for (int i = 0; i < target.size(); i++) {
          Target t = target.get(i), next = i + 1 < target.size() ? target.get(i + 1) : null;
          int[] last = ranges.isEmpty() ? null : ranges.get(ranges.size() - 1);
          if (t.state != 1 && last != null && last[1] == t.inSentence) last[1]++;
          else if (t.state != 1) ranges.add(new int[]{t.inSentence, t.inSentence + 1});
          if ((next == null || next.para != t.para || next.sentence != t.sentence) && !ranges.isEmpty()) {
            rec.errors.add(new Store.SentenceError(t.para + base, t.sentence, ranges));
            ranges = new ArrayList<>();
          }
        }
        if (store.users.containsKey(userId)) store.records.put(rec.id, rec);
      }
    }

    void send(Map<String, Object> snapshot) { if (socket != null) socket.send(Api.GSON.toJson(snapshot)); }

    void armIdle() {
      if (idle != null) idle.cancel(false);
      idle = timer.schedule(this::timeOut, Long.getLong("recite.idle.seconds", 30), TimeUnit.SECONDS);
    }

    /** Closes the socket and keeps the session 10 minutes for a task_id. */
    void suspend() {
      if (socket != null) socket.close(1000, null);
      socket = null;
      if (idle != null) idle.cancel(false);
      expiry = timer.schedule(() -> sessions.remove(id), 10, TimeUnit.MINUTES);
    }

    synchronized void timeOut() {
      if (finished) return;
      saveRecord();
      send(snapshot("time out", false));
      suspend();
    }

    void finish(String status) {
      finished = true;
      sessions.remove(id);
      saveRecord();
      send(snapshot(status, true));
      suspend();
    }

    synchronized void attach(WebSocket ws) {
      if (expiry != null) expiry.cancel(false);
      socket = ws;
      send(snapshot("start", false));
      armIdle();
    }

    synchronized void detach(WebSocket ws) {
      if (socket == ws) socket = null; // the idle timer still ends it with a provisional record
    }

    synchronized void onFrame(WebSocket ws, String text) {
      if (finished || ws != socket) return;
      JsonObject o;
      try {
        o = JsonParser.parseString(text).getAsJsonObject();
        o.get("status").getAsInt();
      } catch (RuntimeException e) {
        ws.send("消息格式错误");
        return;
      }
      switch (o.get("status").getAsInt()) {
        case 1: // recognised text
          feed(o.has("algo_res") && !o.get("algo_res").isJsonNull() ? o.get("algo_res").getAsString() : "");
          tipText = "";
          if (cursor >= target.size()) finish("end");
          break;
        case 0: // hint: the next word not yet said becomes "hinted" (counts wrong)
          tipTimes++;
          tipText = target.stream().skip(cursor).filter(t -> t.state == 0).findFirst().map(t -> {
            t.state = 3;
            return t.text;
          }).orElse("");
          break;
        case 2:
          finish("client end");
          break;
        case 3:
          suspend();
          break;
        default:
          ws.send("未知的消息类型");
      }
      if (!finished && socket != null && o.get("status").getAsInt() <= 1) {
        send(snapshot("reciting", false));
        armIdle();
      }
    }
  }
}
