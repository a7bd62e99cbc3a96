package common.data.source;

/**
 * The data source a page's view model may hold beside its DataRepo (PhoneNumberViewModel keeps one
 * and drops it when its page is destroyed). No caller reads anything from it.
 */
public class DataSource {
}
