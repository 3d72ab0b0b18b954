// Stand-in for the i-mode handset, not part of the appli: starts AppliMain with the launch
// parameters given as NAME=VALUE, shows its screen in a window and hands it the keyboard as
// the phone's keys (arrows: 16 to 19, Enter: Select, 20).
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.IApplication;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;

public class Handset {
  public static void main(String[] args) {
    IApplication.args = args;
    JComponent screen = new JComponent() {
      protected void paintComponent(java.awt.Graphics g) {
        if (Display.current != null) g.drawImage(Display.current.screen, 0, 0, null);
      }
    };
    screen.setPreferredSize(new Dimension(240, 240));
    screen.setFocusable(true);
    screen.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        hand(Display.KEY_PRESSED_EVENT, e);
      }

      public void keyReleased(KeyEvent e) {
        hand(Display.KEY_RELEASED_EVENT, e);
      }
    });
    Graphics.shown = screen::repaint;
    JFrame window = new JFrame("kt006i");
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    window.add(screen);
    window.pack();
    window.setVisible(true);
    new AppliMain().start();
    System.exit(0);
  }

  static void hand(int type, KeyEvent e) {
    int key = e.getKeyCode() == KeyEvent.VK_ENTER ? 20 : e.getKeyCode() - KeyEvent.VK_LEFT + 16;
    if (key >= 16 && key <= 20 && Display.current != null) Display.current.processEvent(type, key);
  }
}
