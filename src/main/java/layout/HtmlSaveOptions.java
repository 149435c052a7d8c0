/*
 * Holds the settings for saving HTML output and accepts exactly save formats 50, 51 and 52. The
 * constructor first fills in shared defaults, with mimeType "text/html". It then adjusts the CSS,
 * font and image modes and the round-trip flag for the chosen format. That format fixes
 * getSaveFormat and the values getWrapValue and usesImageMode derive from it. cloneOptions returns
 * a copy produced by clone.
 */
package layout;

import app.belrito.Utf8Codec;

public final class HtmlSaveOptions extends SaveOptionsBase implements Cloneable {
   public boolean wrapEnabled;
   public final ImageSaveOptions imageOptions = new ImageSaveOptions();
   public boolean exportEmbedded = false;
   public int cssMode;
   public int fontMode;
   public Utf8Codec encoding;
   public int imageMode;
   public final int headingLevels;
   public final boolean exportImages;
   public final int tocLevels;
   public String mimeType;
   public boolean exportPageSetup;
   public boolean exportComments;
   public final String resourceFolder;
   public boolean roundTrip;
   public final int saveFormat;

   public HtmlSaveOptions(int saveFormat) {
      this.cssMode = 1;
      this.fontMode = 0;
      this.encoding = new Utf8Codec(false);
      this.imageMode = 0;
      this.headingLevels = 2;
      this.exportImages = true;
      this.tocLevels = 3;
      this.mimeType = "text/html";
      this.exportPageSetup = false;
      this.exportComments = false;
      this.resourceFolder = "";
      this.imageOptions.antiAliasing = true;
      this.imageOptions.resolution = 96;
      this.imageOptions.highQuality = false;
      this.imageOptions.scale = 1.0F;
      this.roundTrip = true;
      // Format 50 keeps every default, including roundTrip true. Format 51 only turns roundTrip
      // off. Format 52 also switches cssMode to 0, fontMode to 2 and imageMode to 8. The final
      // saveFormat field is assigned only on this accepted path, which Java allows because the
      // default branch always throws.
      switch(saveFormat) {
      case 50:
      case 51:
      case 52:
         this.saveFormat = saveFormat;
         if (saveFormat != 51) {
            if (saveFormat != 52) {
               return;
            }

            this.cssMode = 0;
            this.fontMode = 2;
            this.imageMode = 8;
         }

         this.roundTrip = false;
         return;
      default:
         throw new IllegalArgumentException("An invalid SaveFormat for this options type was chosen.");
      }
   }

   @Override
   public final int getSaveFormat() {
      return this.saveFormat;
   }

   /**
    * Only format 50 can report true: a format-52 instance gets imageMode 8 from its constructor
    * yet still returns false here.
    */
   @Override
   public final boolean usesImageMode() {
      return this.saveFormat == 50 && this.imageMode != 0;
   }

   /**
    * Formats 50 and 51 follow wrapEnabled, giving 1 or 0, while format 52 always gives 3.
    */
   public final int getWrapValue() {
      switch(this.saveFormat) {
      case 50:
      case 51:
         return this.wrapEnabled ? 1 : 0;
      case 52:
         return 3;
      default:
         return 0;
      }
   }

   public final boolean isWrapped() {
      return this.getWrapValue() == 2;
   }

   /**
    * The checked CloneNotSupportedException from clone is rethrown unchecked as
    * IllegalStateException, so callers need no try block.
    */
   public final HtmlSaveOptions cloneOptions() {
      Object copy;
      try {
         copy = this.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }

      return (HtmlSaveOptions) copy;
   }
}
