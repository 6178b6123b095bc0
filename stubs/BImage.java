// Stand-in for the sketch host's image: an RGB picture, its pixels one int each, row by row.
import java.awt.Image;
import java.awt.image.*;

public class BImage extends BufferedImage {
  public int[] pixels = ((DataBufferInt) getRaster().getDataBuffer()).getData();

  BImage(Image i, int w, int h) {
    super(w, h, TYPE_INT_RGB);
    getGraphics().drawImage(i, 0, 0, w, h, null);
  }

  BImage copy(int w, int h) {
    return new BImage(this, w, h);
  }
}
