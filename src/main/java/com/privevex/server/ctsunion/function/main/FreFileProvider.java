/*
 * Empty FileProvider subclass; @Keep stops shrinkers from removing or renaming it.
 */
package com.privevex.server.ctsunion.function.main;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

@Keep
public final class FreFileProvider extends FileProvider {
}
