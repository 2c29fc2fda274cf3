/*
 * Notified that the content identified by a slot and key has changed.
 */
package app.observer;

public interface ContentChangeListener {
    void notifyChanged(int slot, String key);
}
