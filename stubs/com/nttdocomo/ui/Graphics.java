// Stand-in for the handset's DoJa runtime: only what AppliMain and GameMain call.
package com.nttdocomo.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Graphics {
  /** Run at each unlock(). */
  public static Runnable shown = () -> { };
  private final BufferedImage screen;
  private final BufferedImage frame = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
  private final Graphics2D g = frame.createGraphics();

  Graphics(BufferedImage screen) {
    this.screen = screen;
  }

  public static int getColorOfRGB(int r, int g, int b) {
    return new Color(r, g, b).getRGB();
  }

  public void setColor(int color) {
    g.setColor(new Color(color));
  }

  public void fillRect(int x, int y, int width, int height) {
    g.fillRect(x, y, width, height);
  }

  public void drawString(String s, int x, int y) {
    g.drawString(s, x, y);
  }

  public void lock() {
  }

  /** Shows the frame drawn since lock(). */
  public void unlock(boolean forced) {
    screen.setData(frame.getRaster());
    shown.run();
  }
}
