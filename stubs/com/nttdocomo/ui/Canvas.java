// Stand-in for the handset's DoJa runtime: only what AppliMain and GameMain call.
package com.nttdocomo.ui;

import java.awt.image.BufferedImage;

public abstract class Canvas {
  public final BufferedImage screen = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);

  public abstract void paint(Graphics g);

  public abstract void processEvent(int type, int param);

  public Graphics getGraphics() {
    return new Graphics(screen);
  }
}
