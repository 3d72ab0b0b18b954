/*
 * Runs AppliMain on its own thread against the stub handset and checks the chapter menu. start
 * passes the cleared value as launch parameter S, turns each screen unlock into a semaphore
 * permit, captures printed output, and waits for the first frame. press and select then drive
 * keys, and shows samples pixel colours on the screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.IApplication;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Semaphore;
import org.junit.Test;

public class ChapterSelectTest {
  static final int UP = 17, DOWN = 19, SELECT = 20;
  final ByteArrayOutputStream out = new ByteArrayOutputStream();
  final Semaphore frames = new Semaphore(0);
  Thread handset;

  /** Starts the appli as the handset does, and waits for its first frame. */
  void start(String cleared) throws InterruptedException {
    IApplication.args = new String[] {"S=" + cleared};
    Graphics.shown = frames::release;
    System.setOut(new PrintStream(out, true));
    handset = new Thread(new AppliMain()::start);
    handset.start();
    frames.acquire();
  }

  /** Presses and releases a key once the game has read it. */
  void press(int key, int times) throws InterruptedException {
    for (int i = 0; i < times; i++) {
      // Drops permits from earlier frames, so acquire(2) waits for two frames drawn after this
      // press.
      frames.drainPermits();
      Display.current.processEvent(Display.KEY_PRESSED_EVENT, key);
      frames.acquire(2);
      Display.current.processEvent(Display.KEY_RELEASED_EVENT, key);
    }
  }

  /** Holds Select until the appli has ended, and returns its launch line. */
  String select() throws InterruptedException {
    Display.current.processEvent(Display.KEY_PRESSED_EVENT, SELECT);
    // Waits at most five seconds for the appli to end, then releases Select either way.
    handset.join(5000);
    Display.current.processEvent(Display.KEY_RELEASED_EVENT, SELECT);
    // Keeps only the final line if it starts with "launch"; otherwise the whole output is returned
    // and the assertion fails.
    return out.toString().replaceAll("(?s).*\n(launch [^\n]*)\n$", "$1");
  }

  boolean shows(int row, int color) {
    // Rows are 18 pixels tall, so row 2 scans y from 36 to 53, across x from 40 to 239.
    for (int y = row * 18; y < row * 18 + 18; y++) {
      for (int x = 40; x < 240; x++) {
        if (Display.current.screen.getRGB(x, y) == color) return true;
      }
    }
    return false;
  }

  @Test(timeout = 10000)
  public void choosesAChapterAfterScrolling() throws InterruptedException {
    start("10");
    press(DOWN, 14);
    assertEquals("launch 3 kt006i.jam chapter 50 title test map 2200 bank 0", select());
  }

  @Test(timeout = 10000)
  public void refusesALockedChapterAndShowsItGrey() throws InterruptedException {
    start("1");
    assertTrue(shows(0, Graphics.getColorOfRGB(0, 0, 0)));
    assertFalse(shows(2, Graphics.getColorOfRGB(0, 0, 0)));
    assertTrue(shows(2, Graphics.getColorOfRGB(128, 128, 128)));
    press(DOWN, 2);
    press(SELECT, 1);
    // Selecting the locked chapter must print no launch line.
    assertFalse(out.toString().contains("launch"));
    press(UP, 1);
    assertEquals("launch 3 kt006i.jam chapter 2 title test map 500 bank 0", select());
  }
}
