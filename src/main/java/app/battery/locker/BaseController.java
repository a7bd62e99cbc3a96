package app.battery.locker;

/**
 * Base controller abstract class
 */
public abstract class BaseController {
}
