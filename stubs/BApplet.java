// Stand-in for the sketch host: a canvas with a frame buffer, mouse and key state, and a frame loop.
import java.awt.*;
import java.awt.event.*;
import java.awt.image.*;
import javax.swing.*;

public class BApplet extends Canvas {
  int width, height, mouseX, mouseY, pmouseX;
  int[] pixels;
  boolean mousePressed;
  char key;
  BufferedImage frame;

  void setup() {}
  void loop() {}
  void keyPressed() {}

  public BApplet() {
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
  }

  void size(int w, int h) {
    width = w;
    height = h;
    frame = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    pixels = ((DataBufferInt) frame.getRaster().getDataBuffer()).getData();
    setPreferredSize(new Dimension(w, h));
  }

  void noStroke() {} // this stand-in draws no shapes

  /**
   * Processing ignores a point off the canvas, but this indexes directly, so an x past the width
   * lands on the next row.
   */
  void set(int x, int y, int c) {
    pixels[y * width + x] = c;
  }

  static int min(int a, int b) { return Math.min(a, b); }

  static int max(int a, int b) { return Math.max(a, b); }

  BImage loadImage(String name) {
    ImageIcon i = new ImageIcon(getClass().getResource(name));
    return new BImage(i.getImage(), i.getIconWidth(), i.getIconHeight());
  }

  protected void processEvent(AWTEvent e) {
    if (e instanceof MouseEvent) {
      mouseX = ((MouseEvent) e).getX();
      mouseY = ((MouseEvent) e).getY();
      if (e.getID() == MouseEvent.MOUSE_PRESSED) mousePressed = true;
      if (e.getID() == MouseEvent.MOUSE_RELEASED) mousePressed = false;
    } else if (e.getID() == KeyEvent.KEY_PRESSED) {
      key = ((KeyEvent) e).getKeyChar();
      keyPressed();
    }
  }

  public static void main(String[] args) throws Exception {
    BApplet a = (BApplet) Class.forName(args[0]).newInstance();
    a.setup();
    JFrame f = new JFrame();
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    f.add(a);
    f.pack();
    f.setVisible(true);
    a.requestFocus();
    for (;;) {
      a.loop();
      a.getGraphics().drawImage(a.frame, 0, 0, null);
      a.pmouseX = a.mouseX;
      Thread.sleep(20);
    }
  }
}
