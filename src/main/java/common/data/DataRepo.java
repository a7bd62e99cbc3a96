package common.data;

/**
 * The data repository a page's view model may hold (PhoneNumberViewModel keeps one and drops it
 * when its page is destroyed). No caller reads anything from it.
 */
public class DataRepo {
}
