/*
 * Declares one operation that takes an array of stack trace frames and returns a filtered array.
 */
package app.stacktrace;

public interface StackTraceFilter {
  StackTraceElement[] filter(StackTraceElement[] stack);
}
