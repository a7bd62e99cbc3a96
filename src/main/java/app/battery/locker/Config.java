/*
 * Empty final class; each Controller creates and holds one.
 */
package app.battery.locker;

public final class Config {
}
