/*
 * Holds the standard and error output lines of a command; toString joins only the standard lines.
 */
package app.device.signal.process;

import java.util.List;

public class OutputLines {
  public final List<String> lines;
  public final List<String> errorLines;

  /**
   * The int argument is not stored.
   */
  public OutputLines(List<String> lines, List<String> errorLines, int i) {
    this.lines = lines;
    this.errorLines = errorLines;
  }

  @Override
  public String toString() {
    List<String> ls = lines;
    StringBuilder sb = new StringBuilder();

    // A null list gives an empty string. For [a, b] the result is a, a newline, then b, with no
    // trailing newline.
    if (ls != null) {
      String gap = "";
      for (String s : ls) {
        sb.append(gap);
        sb.append(s);
        gap = "\n";
      }
    }
    return sb.toString();
  }
}
