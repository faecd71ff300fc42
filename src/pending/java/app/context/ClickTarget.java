/*
 * Declares ClickTarget as a BaseTarget subtype with no members of its own.
 */
package app.context;

public interface ClickTarget extends BaseTarget {
}
