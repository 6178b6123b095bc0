public class levels extends BApplet {
  
  int[] rLevels;
  int[] gLevels;
  int[] bLevels;
  
  char currChannel;
  
  BImage img;
  
  void setup(){
    size(256,256);
    noStroke();
    img = loadImage("milan_rubbish.jpg").copy(width, height);
    rLevels = new int[256];
    gLevels = new int[256];
    bLevels = new int[256];
    for (int i=0; i<256; ++i) {
      // Each table starts as the identity mapping, so the image is first shown unchanged.
      rLevels[i]=gLevels[i]=bLevels[i]=i;
    }
  }
  
  void loop(){
    // looks up the color of each pixel from the image in the various levels arrays
    for (int i=0, l= img.pixels.length; i<l; ++i) {
      int curr=img.pixels[i];
      pixels[i]=
            (rLevels[(curr>>16)&255]<<16)
          |    (gLevels[(curr>>8)&255]<<8)
          |      bLevels[curr&255]
          ;
    }
    // updates the level
    if (mousePressed) {
      int newval=min(max(mouseX,0),width-1);
      // The vertical position is clamped with width, which only matches the height because the
      // window is 256 by 256.
      int newvalH=min(max(mouseY,0),width-1);
      int oldval=min(max(pmouseX,0),width-1);
      // interpolates from the previous to the current mouse position to draw a complete line
      int step=oldval<newval?1:-1;
      
      // Any key other than r, g or b leaves red as the edited channel.
      int[] currLevel=rLevels;
      if (currChannel=='r') currLevel=rLevels;
      else if (currChannel=='g') currLevel=gLevels;
      else if (currChannel=='b') currLevel=bLevels;
      for (;oldval!=newval;oldval+=step){
        currLevel[oldval]=255-newvalH;
      }
      // The fill loop stops before newval, so this writes the final entry; when the mouse hasn't
      // moved it is the only write.
      currLevel[newval]=255-newvalH;
    }
    for (int i=0; i<256; ++i) {
      set(i,255-rLevels[i],0xFF0000);
      set(i,255-gLevels[i],0xFF00);
      set(i,255-bLevels[i],0xFF);
     }
  }
  
  void keyPressed(){
    // Setting bit 0x20 folds an ASCII upper-case letter to lower case, so 'R', 'G' and 'B' select
    // the same channel as 'r', 'g' and 'b'.
    currChannel= (char) (key | 0x20);
  }
  
  private final void resetChannel(){
    this.currChannel='r';
  }
  
  public levels(){
    resetChannel();
  }
}
