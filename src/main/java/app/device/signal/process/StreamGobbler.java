/*
 * Reads an input stream line by line on its own thread and appends each line to the given list, so
 * a process's output can be drained while the caller does other work.
 */
package app.device.signal.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class StreamGobbler extends Thread {
  public final BufferedReader reader;
  public List<String> output;

  public StreamGobbler(InputStream inputStream, List<String> output) {
    this.reader = new BufferedReader(new InputStreamReader(inputStream));
    this.output = output;
  }

  @Override
  public void run() {
    try {
      String line;
      while ((line = reader.readLine()) != null) {
        // With a null list, the stream is still read to the end and its lines are discarded.
        if (output != null) {
          output.add(line);
        }
      }
    } catch (IOException e) { }

    // An IOException only stops reading; the reader is closed in both cases.
    try { reader.close(); } catch(IOException e) {}
  }
}
