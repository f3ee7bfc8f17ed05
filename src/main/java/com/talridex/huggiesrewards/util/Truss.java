/*
 * Builds styled text by appending pieces to a SpannableStringBuilder, while a stack records where
 * each pending span began. Spans nest: pushSpan opens one at the current length, popSpan closes
 * the most recent one, and build closes any still open.
 */
package com.talridex.huggiesrewards.util;

import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;
import java.util.Deque;

import static android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

public class Truss {
  private final SpannableStringBuilder builder;
  private final Deque<Span> stack;

  public Truss() {
    this.builder = new SpannableStringBuilder();
    this.stack = new ArrayDeque<>();
  }

  public Truss append(CharSequence text) {
    builder.append(text);
    return this;
  }

  public Truss append(String text) {
    builder.append(text);
    return this;
  }

  public Truss append(char text) {
    builder.append(text);
    return this;
  }

  public Truss append(int text) {
    builder.append(String.valueOf(text));
    return this;
  }

  public Truss pushSpan(Object span) {
    // Records the current length as the start; for example, after appending "ab" the span starts
    // at 2.
    stack.addLast(new Span(builder.length(), span));
    return this;
  }

  public Truss popSpan() {
    Span p = stack.removeLast();
    // The span covers start to the current end, so appending "cd" before popping gives the range 2
    // to 4. Popping with nothing pushed throws NoSuchElementException from ArrayDeque.removeLast.
    builder.setSpan(p.span, p.start, builder.length(), SPAN_INCLUSIVE_EXCLUSIVE);
    return this;
  }

  public CharSequence build() {
    // Spans still open are closed here, so each one runs to the end of the text.
    while (!stack.isEmpty()) {
      popSpan();
    }
    return builder;
  }

  private static final class Span {
    final int start;
    final Object span;

    public Span(int start, Object span) {
      this.start = start;
      this.span = span;
    }
  }
}
