package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MemInfoReaderTest {

    /** A field of /proc/meminfo reads as its number of kB (its second column); a missing one as -1. */
    @Test
    public void readsTheKilobytesOfAField() throws Exception {
        String line = Files.readAllLines(Paths.get("/proc/meminfo")).stream()
                .filter(l -> l.startsWith("MemTotal:")).findFirst().get();
        assertEquals(Long.parseLong(line.split("\\s+")[1]), MemInfoReader.INSTANCE.readValue("MemTotal"));
        assertEquals(-1L, MemInfoReader.INSTANCE.readValue("NoSuchField"));
    }
}
