/*
 * A view model that adds nothing to DefaultViewModel and has no members of its own.
 */
package app.speedup;

import app.base.DefaultViewModel;

public final class EmptyTaskFragment extends DefaultViewModel {
}
