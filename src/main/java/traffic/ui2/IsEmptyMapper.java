/*
 * Despite its name, returns TRUE when the string is non-empty and FALSE for null or empty input.
 * TrafficSettingUiState uses it to derive warnEnabled.
 */
package traffic.ui2;

import androidx.arch.core.util.Function;

public final class IsEmptyMapper implements Function {

    public static final IsEmptyMapper instance = new IsEmptyMapper();

    @Override
    public final Object apply(Object obj) {
        String input = (String) obj;
        boolean empty = input == null || input.length() == 0;
        return empty ? Boolean.FALSE : Boolean.TRUE;
    }
}
