/*
 * Checks that a mouse drag, after pressing G, sets the green lookup table to one value across the
 * dragged span and then recolours the image through it.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class levelsTest {
  @Test
  public void dragDrawsPickedChannelAndRecolours() {
    levels l = new levels();
    l.setup();
    l.img.pixels[0] = 0x104030;
    l.key = 'G';
    l.keyPressed();
    l.mousePressed = true;
    l.pmouseX = 90;
    l.mouseX = 40;
    l.mouseY = 100;
    l.loop();
    l.loop();
    assertEquals(155, l.gLevels[40]);
    assertEquals(155, l.gLevels[90]);
    assertEquals(91, l.gLevels[91]);
    assertEquals(90, l.rLevels[90]);
    // The pixel's green 0x40 is 64, which lies in the dragged span 40 to 90, so it becomes 155,
    // that is 0x9B.
    assertEquals(0x109B30, l.pixels[0]);
    assertEquals(0xFF00, l.pixels[100 * 256 + 40]);
  }
}
