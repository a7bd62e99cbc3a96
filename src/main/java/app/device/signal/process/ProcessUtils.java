/*
 * Starts a command with Runtime.exec, laying any extra environment entries over a copy of the
 * current process environment.
 */
package app.device.signal.process;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ProcessUtils {
  public static Process execWithEnv(String cmd, String[] env) throws IOException {
    // A null env is passed to exec as null, so the child inherits the current environment
    // unchanged.
    if (env != null) {
      HashMap<Object, Object> hash = new HashMap<>();
      hash.putAll(System.getenv());

      for(String kv : env) {
        int eq = kv.indexOf("=");
        // Entries without = are dropped. The split is at the first =, so A=b=c sets A to b=c, and
        // a later duplicate key overrides an earlier one.
        if (eq >= 0) {
          hash.put(kv.substring(0, eq), kv.substring(eq + 1));
        }
      }
      env = new String[hash.size()];

      int c = 0;
      for(Map.Entry<Object, Object> kv : hash.entrySet()) {
        env[c] = kv.getKey() + "=" + kv.getValue();
        c++;
      }
    }
    return Runtime.getRuntime().exec(cmd, env);
  }
}
