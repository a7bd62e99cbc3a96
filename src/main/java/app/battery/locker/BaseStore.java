/*
 * Empty abstract base class that FlagStore extends.
 */
package app.battery.locker;

public abstract class BaseStore {
}
