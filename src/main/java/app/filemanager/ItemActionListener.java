/*
 * A callback pair for list items: one method for a click and one for a change reported together
 * with the item's position.
 */
package app.filemanager;

public interface ItemActionListener<T> {
    void onItemClick(T item);
    void onItemChanged(T item, int position);
}
