// Part of the server stand-in: stands in for the backend's text library (textbook versions and the
// chapters of /stubserver/texts.json) and its text audio (a generated WAV tone per paragraph).
package com.cymezo.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class Texts {

  /** A chapter, fields named as in the data file (language 1 Chinese, 2 English). */
  static final class Chapter {
    int id, language, tag, version, volume;
    String title, author, dynasty, main_title, subtitle, summary;
    boolean align_center;
    JsonElement details; // paragraphs of sentences; English tag 1: "Role: line"s
    transient String subject, sourceFrom;
    transient List<List<String>> paragraphs; // a tag-1 line is a paragraph of one sentence
    transient List<String> roles; // tag 1: the role of each line

    boolean english() { return language == 2; }
  }

  /** A character (Chinese) or word (English) of a sentence; norm is null if it isn't scored (punctuation). */
  static final class Tok {
    final String text, norm;

    Tok(String text, String norm) { this.text = text; this.norm = norm; }
  }

  final List<JsonObject> versions = new ArrayList<>();
  final Map<Integer, Chapter> chapters = new LinkedHashMap<>();

  Texts() {
    JsonObject root;
    try (Reader in = new InputStreamReader(Texts.class.getResourceAsStream("/stubserver/texts.json"), StandardCharsets.UTF_8)) {
      root = JsonParser.parseReader(in).getAsJsonObject();
    } catch (Exception e) {
      throw new IllegalStateException("stub server: cannot read /stubserver/texts.json", e);
    }
    root.getAsJsonArray("versions").forEach(v -> versions.add(v.getAsJsonObject()));
    for (JsonElement e : root.getAsJsonArray("chapters")) {
      Chapter c = new Gson().fromJson(e, Chapter.class);
      c.paragraphs = new ArrayList<>();
      c.roles = new ArrayList<>();
      for (JsonElement p : c.details.getAsJsonArray()) {
        if (p.isJsonArray()) {
          List<String> sentences = new ArrayList<>();
          p.getAsJsonArray().forEach(s -> sentences.add(s.getAsString()));
          c.paragraphs.add(sentences);
        } else {
          c.paragraphs.add(List.of(p.getAsString()));
          c.roles.add(p.getAsString().replaceAll(":.*", "").trim());
        }
      }
      for (JsonObject v : versions) {
        if (v.get("id").getAsInt() != c.version) continue;
        c.subject = v.get("subject").getAsString();
        for (JsonElement vol : v.getAsJsonArray("volumes")) {
          if (vol.getAsJsonObject().get("volume").getAsInt() == c.volume)
            c.sourceFrom = (c.english() ? "英语 " : "语文 ") + vol.getAsJsonObject().get("name").getAsString();
        }
      }
      chapters.put(c.id, c);
    }
  }

  Chapter get(int id) { return chapters.get(id); }

  /** The ClassTextBean view (details: paragraphs of sentences), or for english the EnglishClassBean view. */
  Map<String, Object> view(Chapter c, boolean english) {
    return Api.map("id", c.id, "title", c.title, "author", c.author, "dynasty", c.dynasty, "main_title", c.main_title,
        "subtitle", c.subtitle, "summary", c.summary, "source_from", c.sourceFrom, "align_center", c.align_center,
        "language", c.language, "tag", c.tag, "is_sys", true, "has_completed", false, "recite_amount", 0,
        "details", english ? c.details : c.paragraphs);
  }

  /** Case-insensitive substring search over title, main title, author and text. */
  List<Chapter> search(String text) {
    String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
    return chapters.values().stream().filter(c -> !t.isEmpty() && (c.title + "\n" + c.main_title + "\n" + c.author + "\n"
        + c.paragraphs.stream().flatMap(List::stream).collect(Collectors.joining())).toLowerCase(Locale.ROOT).contains(t))
        .collect(Collectors.toList());
  }

  /** A sentence's tokens, punctuation included: characters (Chinese) or words (English); a tag-1 line's "Role:" isn't scored. */
  static List<Tok> tokens(Chapter c, int paragraph, String sentence) {
    List<Tok> out = new ArrayList<>();
    if (!c.english()) {
      sentence.codePoints().forEach(cp -> out.add(new Tok(Character.toString(cp),
          Character.isLetterOrDigit(cp) ? Character.toString(cp).toLowerCase(Locale.ROOT) : null)));
      return out;
    }
    int unscored = c.tag == 1 ? c.roles.get(paragraph).split("\\s+").length : 0;
    for (String w : sentence.trim().split("\\s+")) out.add(new Tok(w, out.size() < unscored || norm(w).isEmpty() ? null : norm(w)));
    return out;
  }

  /** Recognised text as tokens to compare: characters or lower-case words, punctuation dropped. */
  static List<String> heard(boolean english, String text) {
    List<String> out = new ArrayList<>();
    if (english) {
      for (String w : text.split("[\\s,.!?;:\"()]+")) if (!norm(w).isEmpty()) out.add(norm(w));
    } else {
      text.codePoints().filter(Character::isLetterOrDigit).forEach(cp -> out.add(Character.toString(cp).toLowerCase(Locale.ROOT)));
    }
    return out;
  }

  private static String norm(String word) { return word.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", ""); }

  /** A clip's length: 0.3 s a character, 0.4 s an English word; paragraph -1 is the title and author. */
  static double seconds(Chapter c, int paragraph) {
    long n = paragraph < 0 ? (c.title + c.author).length() : c.paragraphs.get(paragraph).stream()
        .flatMap(s -> tokens(c, paragraph, s).stream()).filter(t -> t.norm != null).count();
    return Math.max(1.0, n * (c.english() ? 0.4 : 0.3));
  }

  /** A 16 kHz mono 16-bit WAV of a quiet 440 Hz tone with short fades. */
  static byte[] wav(double seconds) {
    int rate = 16000, samples = (int) (rate * seconds), fade = rate / 50;
    ByteArrayOutputStream out = new ByteArrayOutputStream(44 + 2 * samples);
    out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
    le(out, 36 + 2 * samples, 4);
    out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
    for (int[] field : new int[][] {{16, 4}, {1, 2}, {1, 2}, {rate, 4}, {2 * rate, 4}, {2, 2}, {16, 2}}) le(out, field[0], field[1]);
    out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
    le(out, 2 * samples, 4);
    for (int i = 0; i < samples; i++) {
      double envelope = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
      le(out, (int) (3000 * envelope * Math.sin(2 * Math.PI * 440 * i / rate)), 2);
    }
    return out.toByteArray();
  }

  private static void le(ByteArrayOutputStream out, int value, int bytes) {
    for (int i = 0; i < bytes; i++) out.write((value >> (8 * i)) & 0xff);
  }
}
