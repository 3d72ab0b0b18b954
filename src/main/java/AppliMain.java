/*
 * Shows the shared GameMain canvas, hands it the launch arguments, then runs its blocking menu
 * loop.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.IApplication;

public class AppliMain extends IApplication {
  static GameMain game = new GameMain();

  public final void start() {
    Display.setCurrent(game);
    game.args = getArgs();
    game.calc();
  }

  public final void resume() {
  }
}
