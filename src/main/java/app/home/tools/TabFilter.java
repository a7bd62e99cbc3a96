/*
 * Predicate deciding whether a tab index is accepted; HomeTabsController accepts only index 0.
 */
package app.home.tools;

public interface TabFilter {
    public boolean accept(int index);
}
